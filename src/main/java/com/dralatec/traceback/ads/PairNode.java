/*
 * Base for nodes with a left and a right child, storing both alongside the operator handed to
 * Node. Equality and hashing compare the exact runtime class and both children, treating two null
 * children as equal. toString joins the children's text with decoded separators.
 */
package com.dralatec.traceback.ads;

public abstract class PairNode extends Node {

    private static int xorValue = 185;

    private Node left;
    private Node right;

    PairNode(Node left, Node right, TypeNames operator) {
        super(operator);
        this.left = left;
        this.right = right;
    }

    final Node getLeft() {
        return this.left;
    }

    final Node getRight() {
        return this.right;
    }

    @Override
    public String toString() {
        // Both children are dereferenced here, so toString needs non-null left and right even
        // though equals and hashCode accept nulls.
        return this.left.toString() + decode(1, true, "", 276, 1).intern() + this.right.toString() + decode(1, true, "", 278, 1).intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PairNode pairNode = (PairNode) o;
        if (this.left != null) {
            if (!this.left.equals(pairNode.left)) {
                return false;
            }
        } else if (pairNode.left != null) {
            return false;
        }
        if (this.right != null) {
            return this.right.equals(pairNode.right);
        }
        if (pairNode.right == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        // The char comparison reduces to a null test: a non-null left contributes its hash times
        // 31, a null left contributes 0.
        if ((this.left != null ? '6' : 'A') != 'A') {
            result = this.left.hashCode() * 31;
        } else {
            result = 0;
        }
        // The right hash is added unscaled; for example left hash 2 and right hash 5 give 2 * 31 +
        // 5 = 67.
        return result + ((this.right != null ? '8' : (char) 11) != 11 ? this.right.hashCode() : 0);
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it
    private static String decode(int rotation, boolean reverse, String chars, int offset, int length) {
        char[] source = chars != null ? chars.toCharArray() : null;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char is raised by offset and then lowered by xorValue, a net shift of offset
            // minus 185.
            decoded[index] = (char) (source[index] + offset);
            decoded[index] = (char) (decoded[index] - xorValue);
        }
        // Rotate left by the given amount
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // The first rotation chars move to the end; with length 4 and rotation 1, abcd becomes
            // bcda.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        // Reversal runs after rotation, so bcda from that example would become adcb.
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
