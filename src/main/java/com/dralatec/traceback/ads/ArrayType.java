/*
 * Wraps one child node and stands for it: evaluating, comparing and hashing all defer to that
 * child. The text form places the child's own text between two constants that decodeString
 * rebuilds on each call from the static key tables below.
 */
package com.dralatec.traceback.ads;

public final class ArrayType extends Node {
    private Node child;

    public ArrayType(final Node child, final TypeNames typeNames) {
        super(typeNames);
        this.child = child;
    }

    /**
     * Adds no behaviour of its own and returns the child's resolve result unchanged, so the child
     * must be non-null by the time this runs.
     */
    @Override
    public final Value process(final ChainedScope chainedScope, final AdHandlerListener adHandlerListener) {
        return this.child.resolve(chainedScope, adHandlerListener);
    }

    @Override
    public final String toString() {
        // Both constants are decoded again on every call and then interned, so repeated toString
        // calls share the same constant instances.
        return decodeString((byte) -91, -1289442083, -1566384510, -28, (short) -28).intern() + this.child + decodeString((byte) 79, -1289442082, -1566384510, -28, (short) 64).intern();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ArrayType arrayType = (ArrayType) o;
        // Two instances are equal when their children are equal or both null, which matches
        // hashCode, since that also uses only the child.
        if (this.child != null) {
            return this.child.equals(arrayType.child);
        }
        return arrayType.child == null;
    }

    @Override
    public final int hashCode() {
        return (this.child != null) ? this.child.hashCode() : 0;
    }
    private static int opCounter;
    private static int stateCounter = 1;
    private static short[] shortKeys = null;
    private static byte[] byteKeys = {0, 0};
    private static int charOffset = 1289442123;
    private static int shiftKey = 29;
    private static int baseOffset = 1566384510;

    // Decodes an encoded string constant from the key tables.
    private static String decodeString(byte key, int charSeed, int indexSeed, int shiftOffset, short key2) {
        StringBuilder builder = new StringBuilder();
        // The string length is shiftKey plus shiftOffset; only when that sum is -1 is the length
        // read from a key table entry instead.
        int shiftKey2 = shiftKey + shiftOffset;
        boolean index = false;
        if (shiftKey2 == -1) {
            index = true;
        }
        if (index) {
            if (byteKeys != null) {
                int next = stateCounter + 93;
                opCounter = next % 128;
                int parity = next % 2;
                shiftKey2 = (byte) (parity != 0 ? byteKeys[indexSeed >>> baseOffset] << shiftKey : byteKeys[baseOffset + indexSeed] + shiftKey);
            } else {
                shiftKey2 = (short) (shortKeys[baseOffset + indexSeed] + shiftKey);
            }
        }
        // A length of zero or less yields an empty string. Otherwise the first char is charSeed
        // plus charOffset, and each later char adds (table entry plus key2) XOR key to the char
        // before it, moving position down one entry per char.
        if (shiftKey2 > 0) {
            int position = indexSeed + shiftKey2 - 2 + baseOffset + (index ? 1 : 0);
            char c = (char) (charSeed + charOffset);
            builder.append(c);
            for (int k = 1; k < shiftKey2; ++k) {
                if (byteKeys != null) {
                    opCounter = (stateCounter + 21) % 128;
                    c = (char) (c + ((byte) (byteKeys[position] + key2) ^ key));
                } else {
                    c = (char) (c + ((short) (shortKeys[position] + key2) ^ key));
                }
                --position;
                builder.append(c);
            }
        }
        return builder.toString();
    }
    private int super$hashCode() {
        return super.hashCode();
    }
}
