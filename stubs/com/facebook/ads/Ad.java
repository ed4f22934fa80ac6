/* Stand-in for the Audience Network ad SDK: it shows no real ads. See README. */
package com.facebook.ads;

public interface Ad {
}
