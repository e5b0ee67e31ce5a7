/*
 * Node with a placeholder type name whose evaluation always yields a Value over a null node. One
 * static instance is shared through a synchronized getter. Its text comes from packing each pair
 * of ints into four chars, running them through BlockCipher with a copy of the key table, and
 * keeping the first length chars.
 */
package com.dralatec.traceback.ads;

public final class UnknownType extends Node {
    private static int[] table;

    static {
        // Static initializers run in textual order, so table is set before instance exists and
        // before decode can read it.
        initTable();
    }

    private static UnknownType instance = new UnknownType();

    public UnknownType() {
        super(TypeNames.create("", -1));
    }

    public static synchronized UnknownType getInstance() {
        return instance;
    }

    @Override
    public Value process(ChainedScope stageScope, AdHandlerListener listener) {
        Value newResult = new Value((Node) null);
        return newResult;
    }

    @Override
    public String toString() {
        return decode(new int[]{-560800895, 460675},4).intern();
    }

    private static String decode(int [] buffer , int length)
    {
        char[] out = new char[ buffer.length << 1 ];
        char[] quad = new char[4];
        // BlockCipher works on a copy, so the shared table is left unchanged even if process
        // alters the keys.
        int[] keys = table.clone();
        for (int i = 0 ; i < buffer.length ; i += 2) {
            // Each int is split into its high and low 16 bits, so two ints fill one four-char
            // block; the two ints in toString make exactly the four chars it keeps.
            quad[0] = (char) (buffer[i] >> 16);
            quad[1] = (char) (buffer[i]);
            quad[2] = (char) (buffer[i + 1] >> 16);
            quad[3] = (char) (buffer[i + 1]);
            BlockCipher.process(quad, keys, false);
            out[i <<  1] = quad[0];
            out[(i << 1) + 1] = quad[1];
            out[(i << 1) + 2] = quad[2];
            out[(i << 1) + 3] = quad[3];
        }
        return new String(out,0, length);
    }

    static void initTable() {
        table = new int[] { };
        return;
    }

}
