package com.sydadex;

/**
 * The next screen after the alphabet when the language is Polish: the same letter grid.
 */
public class Main2Activity extends Main3Activity {
}
