package com.dralatec.traceback.ads;

/** The block cipher of the hidden strings. It decodes nothing: the hidden strings stay hidden. */
final class BlockCipher {
    private BlockCipher() {
    }

    static void process(char[] block, int[] key, boolean encrypt) {
    }
}
