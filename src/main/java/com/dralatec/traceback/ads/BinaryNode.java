/*
 * Base for nodes with a left and a right operand, where subclasses supply only the operator text
 * through getSymbol. The text form is left, a separator constant, the symbol, the same separator,
 * then right. Equality and hashing combine both operands null-safely, so two nodes match only when
 * they are of the same class and both operands match.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryNode extends Node {
    private Node left;
    private Node right;

    public BinaryNode(final Node left, final Node right, final TypeNames typeNames) {
        super(typeNames);
        this.left = left;
        this.right = right;
    }

    public final Node getLeft() {
        return this.left;
    }

    public final Node getRight() {
        return this.right;
    }

    /**
     * Called by toString between the operands; the symbol takes no part in equals or hashCode, so
     * nodes that differ only in symbol are told apart by their class alone.
     */
    public abstract String getSymbol();

    @Override
    public String toString() {
        // Both separators come from identical decodeString arguments and so give the same text;
        // each one is decoded again on every call.
        return this.left + decodeString((byte) 0, 1089791436, 1695946969, -24, (short) -77).intern() + this.getSymbol() + decodeString((byte) 0, 1089791436, 1695946969, -24, (short) -77).intern() + this.right;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity returns true at once; otherwise the left operands are checked first, and any
        // mismatch returns before the right side is looked at.
        if (this != o) {

            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            final BinaryNode binaryNode = (BinaryNode) o;
            if (this.left != null) {

                if (!this.left.equals(binaryNode.left)) {
                    return false;
                }
            } else if (binaryNode.left != null) {
                return false;
            }
            if (this.right != null) {
                return this.right.equals(binaryNode.right);
            }
            if (binaryNode.right != null) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final boolean b = this.left != null ? true : false;
        int hashCode = 0;
        if (b) {
            hashCode = this.left.hashCode();
        }
        // Combines as 31 * hash(left) + hash(right), with a null side contributing 0; for example,
        // a left hash of 2 and a right hash of 5 give 67.
        return 31 * hashCode + ((right != null) ? this.right.hashCode() : 0);
    }
    private static short[] shortKeys = null;
    private static byte[] byteKeys = {0};
    private static int charOffset = -1089791404;
    private static int shiftKey = 25;
    private static int baseOffset = -1695946969;
    private static int opCounter;
    private static int stateCounter = 1;

    // Decodes an encoded string constant from the key tables.
    private static String decodeString(byte key, int charSeed, int indexSeed, int shiftOffset, short key2) {
        StringBuilder builder = new StringBuilder();
        // The length comes from shiftKey plus shiftOffset, unless that sum is -1, in which case a
        // key table entry plus shiftKey supplies it.
        int shiftKey2 = shiftKey + shiftOffset;
        int index = 0;
        if (shiftKey2 == -1) {
            index = 1;
        } else {
            int next = stateCounter + 9;
            opCounter = next % 128;
            int parity = next % 2;
        }
        if (index != 0) {
            int next = opCounter + 49;
            stateCounter = next % 128;
            int parity = next % 2;
            if (byteKeys != null) {
                stateCounter = (opCounter + 89) % 128;
                shiftKey2 = (byte) (byteKeys[baseOffset + indexSeed] + shiftKey);
            } else {
                shiftKey2 = (short) (shortKeys[baseOffset + indexSeed] + shiftKey);
            }
        }
        // Chars are built as running sums: the first is charSeed plus charOffset, and each later
        // one adds (table entry plus key2) XOR key, reading the table downward from position. A
        // length that is not positive returns an empty string.
        if (shiftKey2 > 0) {
            int position = indexSeed + shiftKey2 - 2 + baseOffset;
            if (index != 0) {
                int next = stateCounter + 109;
                opCounter = next % 128;
                if (next % 2 == 0) {
                    ++position;
                }
            }
            char c = (char) (charSeed + charOffset);
            builder.append(c);
            int i = 1;
            while (true) {
                if (i >= shiftKey2) {
                    break;
                }
                if (byteKeys != null) {
                    stateCounter = (opCounter + 77) % 128;
                    c = (char) (c + ((byte) (byteKeys[position] + key2) ^ key));
                } else {
                    c = (char) (c + ((short) (shortKeys[position] + key2) ^ key));
                }
                --position;
                builder.append(c);
                ++i;
            }
        }
        String s = builder.toString();
        int next = opCounter + 69;
        stateCounter = next % 128;
        int parity = next % 2;
        return s;
    }
}
