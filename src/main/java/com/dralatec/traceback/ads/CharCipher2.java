package com.dralatec.traceback.ads;

/** The pair cipher of the hidden strings. It decodes nothing: the hidden strings stay hidden. */
final class CharCipher2 {
    private CharCipher2() {
    }

    static void decodePair(char[] pair, long first, long second, long third, long fourth) {
    }
}
