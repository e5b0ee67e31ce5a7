package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class MillennialAdBridge extends AdapterBase {

    private static int branchState;
    private static int branchSeed = 1;
    private static char[] charTable;
    private static long charKey;
    private String text;

    // Unpacks the encoded character table from the ISO-8859-1 bytes of the literal.
    static {
        try {
            char[] chars = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2074);
            charTable = chars;
            charKey = 7448861553279231244L;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
}
