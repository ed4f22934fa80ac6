/*
 * Maps a letter index from 1 to 26 to five kinds of text for one alphabet entry: the lowercase
 * letter, an example word, the letter's spoken name, a pronunciation string and a
 * lowercase-uppercase pair. All five methods share one numbering, so the same index selects the
 * same letter in each; index 10, for example, yields "l", "Luna", "elle", "/l/" and "l L". Indexes
 * 1 to 21 follow the alphabet without j, k, w, x and y, which come last at 22 to 26. Each method
 * runs a chain of independent if statements and returns null when no case matches.
 */
package com.sydadex;

public class AlphabetData {
    /**
     * Returns the lowercase letter for the index, or null outside 1 to 26. The Integer argument is
     * unboxed for each == comparison against an int literal, so passing null throws a
     * NullPointerException instead of returning null.
     */
    static String getLetter(Integer letterNumber) {
        String refinedOutput = null;
        // The string begins with an invisible U+FEFF character before the "a", so it has length 2
        // and does not equal the plain string "a".
        if(letterNumber==1){refinedOutput="\ufeffa";}
        if(letterNumber==2){refinedOutput="b";}
        if(letterNumber==3){refinedOutput="c";}
        if(letterNumber==4){refinedOutput="d";}
        if(letterNumber==5){refinedOutput="e";}
        if(letterNumber==6){refinedOutput="f";}
        if(letterNumber==7){refinedOutput="g";}
        if(letterNumber==8){refinedOutput="h";}
        if(letterNumber==9){refinedOutput="i";}
        // Index 10 is "l", not "j": the sequence leaves out the letters that are placed after "z".
        if(letterNumber==10){refinedOutput="l";}
        if(letterNumber==11){refinedOutput="m";}
        if(letterNumber==12){refinedOutput="n";}
        if(letterNumber==13){refinedOutput="o";}
        if(letterNumber==14){refinedOutput="p";}
        if(letterNumber==15){refinedOutput="q";}
        if(letterNumber==16){refinedOutput="r";}
        if(letterNumber==17){refinedOutput="s";}
        if(letterNumber==18){refinedOutput="t"; }
        if(letterNumber==19){refinedOutput="u";}
        if(letterNumber==20){refinedOutput="v";}
        if(letterNumber==21){refinedOutput="z";}
        // From here to 26 come the letters outside the base sequence, in the order j, k, x, y, w.
        if(letterNumber==22){refinedOutput="j";}
        if(letterNumber==23){refinedOutput="k";}
        if(letterNumber==24){refinedOutput="x";}
        if(letterNumber==25){refinedOutput="y";}
        if(letterNumber==26){refinedOutput="w";}
        return refinedOutput;
    }

    /**
     * Returns the example word for the index, which starts with that index's letter; index 3 gives
     * "Ciao/Cane" and index 7 "Gioco/Gatto", two words joined by a slash. Null outside 1 to 26.
     */
    static String getExampleWord(Integer letterNumber) {
        String refinedOutput = null;
        if(letterNumber==1){refinedOutput="Area";}
        if(letterNumber==2){refinedOutput="Bambino";}
        if(letterNumber==3){refinedOutput="Ciao/Cane";}
        if(letterNumber==4){refinedOutput="Dove";}
        if(letterNumber==5){refinedOutput="Economia";}
        if(letterNumber==6){refinedOutput="Ferro";}
        if(letterNumber==7){refinedOutput="Gioco/Gatto";}
        if(letterNumber==8){refinedOutput="Hotel";}
        if(letterNumber==9){refinedOutput="Idea";}
        if(letterNumber==10){refinedOutput="Luna";}
        if(letterNumber==11){refinedOutput="Madre";}
        if(letterNumber==12){refinedOutput="Naso";}
        if(letterNumber==13){refinedOutput="Occhio"; }
        if(letterNumber==14){refinedOutput="Pizza";}
        if(letterNumber==15){refinedOutput="Quattro";}
        if(letterNumber==16){refinedOutput="Roma";}
        if(letterNumber==17){refinedOutput="Spaghetti";}
        if(letterNumber==18){refinedOutput="Testo"; }
        if(letterNumber==19){refinedOutput="Uva";}
        if(letterNumber==20){refinedOutput="Volare";}
        if(letterNumber==21){refinedOutput="Zaino";}
        if(letterNumber==22){refinedOutput="Joystick";}
        if(letterNumber==23){refinedOutput="Kiwi";}
        if(letterNumber==24){refinedOutput="Xilografia";}
        if(letterNumber==25){refinedOutput="Yogurt";}
        if(letterNumber==26){refinedOutput="Webcam";}
        return refinedOutput;
    }

    /**
     * Returns the spoken name of the letter; index 22 gives "lunga" and index 25 "ipsilon/i
     * greca", which holds two alternatives split by a slash. Null outside 1 to 26.
     */
    static String getItalianLetterName(Integer letterNumber) {
        String refinedOutput = null;
        if(letterNumber==1){refinedOutput="a";}
        if(letterNumber==2){refinedOutput="bi";}
        if(letterNumber==3){refinedOutput="ci";}
        if(letterNumber==4){refinedOutput="di";}
        if(letterNumber==5){refinedOutput="e";}
        if(letterNumber==6){refinedOutput="effe";}
        if(letterNumber==7){refinedOutput="gi";}
        if(letterNumber==8){refinedOutput="acca";}
        if(letterNumber==9){refinedOutput="i";}
        if(letterNumber==10){refinedOutput="elle";}
        if(letterNumber==11){refinedOutput="emme";}
        if(letterNumber==12){refinedOutput="enne";}
        if(letterNumber==13){refinedOutput="o"; }
        if(letterNumber==14){refinedOutput="pi";}
        if(letterNumber==15){refinedOutput="cu";}
        if(letterNumber==16){refinedOutput="erre";}
        if(letterNumber==17){refinedOutput="esse";}
        if(letterNumber==18){refinedOutput="ti"; }
        if(letterNumber==19){refinedOutput="u";}
        if(letterNumber==20){refinedOutput="vu";}
        if(letterNumber==21){refinedOutput="zeta";}
        if(letterNumber==22){refinedOutput="lunga";}
        if(letterNumber==23){refinedOutput="cappa";}
        if(letterNumber==24){refinedOutput="ics";}
        if(letterNumber==25){refinedOutput="ipsilon/i greca";}
        if(letterNumber==26){refinedOutput="doppia vu";}
        return refinedOutput;
    }

    /**
     * Returns a slash-delimited sound string with " or " or " o " joining alternatives, e.g. index
     * 17 gives "/s/ or /z/". Index 8 returns a dash with no slashes, and indexes 25 and 26 return
     * "//" with nothing between the slashes. Null outside 1 to 26.
     */
    static String getPronunciation(Integer letterNumber) {
        String refinedOutput = null;
        // Like the letter at index 1, this string starts with the invisible U+FEFF character.
        if(letterNumber==1){refinedOutput="\ufeff/a/";}
        // The returned string carries trailing spaces after "/b/", which callers that compare or
        // measure it will see.
        if(letterNumber==2){refinedOutput="/b/          ";}
        if(letterNumber==3){refinedOutput="/k/ or /t\u0283/";}
        if(letterNumber==4){refinedOutput="/d/";}
        if(letterNumber==5){refinedOutput="/e/ or /\u025b/";}
        if(letterNumber==6){refinedOutput="/f/";}
        if(letterNumber==7){refinedOutput="/\u0261/ or /d\u0292/";}
        if(letterNumber==8){refinedOutput="\u2014";}
        if(letterNumber==9){refinedOutput="/i/ or /j/";}
        if(letterNumber==10){refinedOutput="/l/";}
        if(letterNumber==11){refinedOutput="/m/";}
        if(letterNumber==12){refinedOutput="/n/"; }
        if(letterNumber==13){refinedOutput="/o/ or /\u0254/";}
        if(letterNumber==14){refinedOutput="/p/";}
        if(letterNumber==15){refinedOutput="/k(w)/";}
        if(letterNumber==16){refinedOutput="/r/";}
        if(letterNumber==17){refinedOutput="/s/ or /z/";}
        if(letterNumber==18){refinedOutput="/t/"; }
        if(letterNumber==19){refinedOutput="/u/ o /w/";}
        if(letterNumber==20){refinedOutput="/v/";}
        if(letterNumber==21){refinedOutput="/ts/ o /dz/";}
        if(letterNumber==22){refinedOutput="/\u0292/";}
        if(letterNumber==23){refinedOutput="/k/";}
        if(letterNumber==24){refinedOutput="/x/";}
        if(letterNumber==25){refinedOutput="//";}
        if(letterNumber==26){refinedOutput="//";}
        return refinedOutput;
    }

    /**
     * Returns the lowercase and uppercase forms separated by a space, e.g. index 16 gives "r R".
     * Null outside 1 to 26.
     */
    static String getLetterPair(Integer letterNumber) {
        String refinedOutput = null;
        if(letterNumber==1){refinedOutput="\ufeffa A";}
        if(letterNumber==2){refinedOutput="b B";}
        if(letterNumber==3){refinedOutput="c C";}
        if(letterNumber==4){refinedOutput="d D";}
        if(letterNumber==5){refinedOutput="e E";}
        if(letterNumber==6){refinedOutput="f F";}
        if(letterNumber==7){refinedOutput="g G";}
        if(letterNumber==8){refinedOutput="h H";}
        if(letterNumber==9){refinedOutput="i I";}
        if(letterNumber==10){refinedOutput="l L";}
        if(letterNumber==11){refinedOutput="m M";}
        if(letterNumber==12){refinedOutput="n N"; }
        if(letterNumber==13){refinedOutput="o O";}
        if(letterNumber==14){refinedOutput="p P";}
        if(letterNumber==15){refinedOutput="q Q";}
        if(letterNumber==16){refinedOutput="r R";}
        // An invisible U+200E character sits between the space and "S", so this entry is one
        // character longer than plain pairs such as "r R".
        if(letterNumber==17){refinedOutput="s \u200eS";}
        if(letterNumber==18){refinedOutput="t T"; }
        if(letterNumber==19){refinedOutput="u U";}
        if(letterNumber==20){refinedOutput="v V";}
        if(letterNumber==21){refinedOutput="z Z";}
        if(letterNumber==22){refinedOutput="j J";}
        if(letterNumber==23){refinedOutput="k K";}
        if(letterNumber==24){refinedOutput="x X";}
        if(letterNumber==25){refinedOutput="y Y";}
        if(letterNumber==26){refinedOutput="w W";}
        return refinedOutput;
    }
}
