package com.dralatec.traceback.ads;

/** The key-stream step of the hidden strings' cipher. It mixes nothing: the hidden strings stay hidden. */
final class ArrayMixer {
    private ArrayMixer() {
    }

    static void mix(char[] key, char[] state, int index) {
    }
}
