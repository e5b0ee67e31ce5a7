package com.dralatec.traceback.ads;

/** The character cipher of the hidden strings. It decodes nothing: the hidden strings stay hidden. */
final class CharCipher {
    private CharCipher() {
    }

    static char[] decode(long key, char[] data) {
        return data;
    }
}
