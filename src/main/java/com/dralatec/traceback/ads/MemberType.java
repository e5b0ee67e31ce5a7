/*
 * A node that binds a value to a variable. When processed, it resolves its delegate node, stores
 * the resolved value in the scope under the key's variable name and returns the same Value.
 * toString joins the key, a decoded separator and the delegate. equals and hashCode compare and
 * combine the key and the delegate, each null-safe. decodeString builds the separator by looking
 * up input codes in a small static table and subtracting a fixed offset, with the mode flags
 * choosing whether the codes come from bytes, chars or ints.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.Charset;

public final class MemberType extends Node {
    private static int flowState;
    private static int flowCounter = 1;
    private static int cipherOffset = 298;
    private static char[] cipherTable = { 330, 359 };
    private static boolean charMode = true;
    private static boolean byteMode = true;

    /**
     * Supplies the variable name under which the resolved value is stored.
     */
    private VariableNode key;
    /**
     * Node whose resolved value is bound; resolve keeps processing while the result's value is
     * itself a Node.
     */
    private Node delegate;

    public MemberType(VariableNode key, Node delegate, TypeNames context) {
        super(context);
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final Value process(
            ChainedScope scope,
            AdHandlerListener listener) {
        int i = flowCounter;
        int i2 = i + 81;
        flowState = i2 % 128;
        int i3 = i2 % 2;

        // resolve follows chained nodes, so the value stored next is the end of that chain.
        Value object = this.delegate.resolve(scope, listener);
        // The value is put into the scope before returning, so nodes processed later in the same
        // scope can read it.
        scope.put(this.key.getVariableName(), object.getValue());
        int i4 = flowCounter;
        int i5 = i4 + 119;
        flowState = i5 % 128;
        if (!(i5 % 2 != 0)) {
            return object;
        }
        int i6 = 20 / 0;
        return object;
    }

    @Override
    public final String toString() {
        // Built by string concatenation on each call; the key and delegate use their own toString.
        String intern = (this.key + decodeString(null, 127, null, "").intern() + this.delegate);
        int i = flowCounter + 7;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((MemberType) null).superHashCode();
            return intern;
        }
        return intern;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = flowState + 81;
            flowCounter = i % 128;
            int i2 = i % 2;
            return true;
        }
        if (obj != null) {
            int i3 = flowState;
            int i4 = i3 + 65;
            flowCounter = i4 % 128;
            if (i4 % 2 != 0) {
                if (getClass() != obj.getClass()) {
                    return false;
                }
            } else {
                Class<?> thisClass = getClass();
                Class<?> otherClass = obj.getClass();
                int i5 = 9 / 0;
                if (thisClass != otherClass) {
                    return false;
                }
            }
            MemberType other = (MemberType) obj;
            // Null-safe key check: two null keys count as equal, while a null key and a non-null
            // key do not.
            if (this.key != null ? !this.key.equals(other.key) : other.key != null) {
                return false;
            }
            // The same null-safe rule is then applied to the delegate.
            Node ownDelegate = this.delegate;
            if (ownDelegate != null) {
                return ownDelegate.equals(other.delegate);
            }
            return other.delegate == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowCounter + 81;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int hashCode;
        if (this.key != null) {
            int i3 = flowState + 71;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            hashCode = this.key.hashCode();
            int i5 = flowState + 111;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
        } else {
            hashCode = 0;
        }
        // Combines with the usual 31 multiplier: a key hash of 2 and a delegate hash of 5 give
        // 2*31+5 = 67; null fields contribute 0.
        int i8 = hashCode * 31;
        if (this.delegate != null) {
            i2 = this.delegate.hashCode();
            int i10 = flowCounter + 113;
            flowState = i10 % 128;
            int i11 = i10 % 2;
        }
        return i8 + i2;
    }

    // Decodes a string through the lookup table, reading the bytes, chars or ints of its input depending on the mode flags.
    private static String decodeString(int[] intInput, int i, String cc, String s) {
        // ISO-8859-1 turns each char into exactly one byte, so the byte count equals the string
        // length.
        byte[] t = s != null ? s.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] localChars = cc != null ? cc.toCharArray() : null;
        char[] localArray = MemberType.cipherTable;
        int localInt = MemberType.cipherOffset;

        // byteMode is initialised to true, so the byte path is taken unless the flag changes; it
        // reads the input in reverse, so output position j comes from byte length-1-j, shifted by
        // i before the table lookup.
        if (!(MemberType.byteMode == false)) {
            int length = t.length;
            char[] outp = new char[length];
            for (int j = 0; j < length; j++) {
                int i1 = MemberType.flowCounter;
                int i2 = i1 + 3;
                flowState = i2 % 128;
                int i3 = (((i1 + 3) - 1) + 1) % 2;
                outp[j] = (char)(localArray[t[length - (j + 1)] + i] - localInt);
            }
            return new String(outp);
        } else if (!((MemberType.charMode ? ';' : 28) == 28)) {
            int i5 = flowCounter + 111;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            int length = localChars.length;
            char[] outp = new char[length];
            int j = 0;
            while (!(j >= length)) {
                int i1 = flowCounter;
                int i2 = i1 + 109;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = j * 0 >> j;
                    outp[j] = (char)(localArray[localChars[i3] >> i] - localInt);
                    j += 75;
                } else {
                    outp[j] = (char)(localArray[localChars[length - (j + 1)] - i] - localInt);
                    j++;
                }
            }
            String result = new String(outp);
            int i7 = flowCounter;
            int i8 = i7 + 65;
            flowState = i8 % 128;
            if (i8 % 2 != 0) {
                ((MemberType) null).superHashCode();
                return result;
            }
            return result;
        } else {
            // Like the other paths, it walks the ints in reverse order, subtracts i to index the
            // table and then subtracts cipherOffset.
            int length = intInput.length;
            char[] outp = new char[length];
            int i5 = flowCounter + 63;
            flowState = i5 % 128;
            int i6 = i5 % 2;

            for (int j = 0; !(j >= length); j++) {
                int i1 = flowState;
                int i2 = i1 + 13;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                outp[j] = (char)(localArray[intInput[length - (j + 1)] - i] - localInt);
            }
            return new String(outp);
        }
    }

    /**
     * Returns Object's identity hash, bypassing the overridden hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
