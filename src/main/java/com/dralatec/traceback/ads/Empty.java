/*
 * A leaf node holding one interned keyword. Processing it strips a suffix from the keyword with
 * ListenerCache.dropSuffix, sends the result to the handler's event dispatcher and wraps the
 * dispatcher's answer in a new Value. Equality and hashing depend only on the keyword. The static
 * flowCounter and flowState are shared by every instance and are stepped modulo 128 by most
 * methods, so they always stay in 0..127.
 */
package com.dralatec.traceback.ads;

public final class Empty extends Node {
    private static int flowCounter = 1;
    private static int flowState;
    private static char firstKey = 62676;
    private static char thirdKey = 24125;
    private static char secondKey = 59204;
    private static char fourthKey = 21860;

    /**
     * Interned in the constructor, so equal keywords share one String instance.
     */
    private String name;

    public Empty(
            String keyword,
            TypeNames context) {
        super(context);
        this.name = StringPool.intern(keyword);
    }

    @Override
    public final Value process(final ChainedScope scope, final AdHandlerListener handler) {
        // The scope argument is not read; only the keyword and the handler decide the result.
        Value Value = new Value(
                handler.getEventDispatcher().dispatch(
                        ListenerCache.dropSuffix(this.name,  decodeText("").intern()) ) );
        // The counter is advanced by 103 and reduced modulo 128, so a flowCounter of 1 gives 104,
        // stored in flowState.
        int i = flowCounter;
        int i2 = i + 103;
        int i3 = i2 % 128;
        flowState = i3;
        if (!(0 == (i2 % 2))) {
            int i4 = 61 / 0;
            return Value;
        }
        return Value;
    }

    @Override
    public final String toString() {
        int i = flowState;

        int i2 = i + 33;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;

        String str = this.name;

        int i4 = flowState + 101;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;

        if (i5 == 0) {
            int i6 = ((Object[]) null).length;
            return str;
        }

        return str;
    }

    @Override
    public final boolean equals(final Object thus) {
        // Identity short-circuit: an object always equals itself, whatever its name.
        if (this == thus) {
            int i = flowCounter + 99;
            flowState = i % 128;
            int i2 = i % 2;
            return true;
        }
        // Only another Empty can match, since the class objects must be identical.
        if (thus != null && this.getClass() == thus.getClass()) {
            Empty that = (Empty) thus;
            String str = this.name;
            // Null-safe name comparison: a non-null name is compared with String.equals.
            if (str != null) {
                boolean equal = str.equals(that.name);
                int i3 = flowCounter + 77;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 36 / 0;
                    return equal;
                }
                return equal;
            }
            // Reached only when this name is null; a non-null other name falls through to false.
            if (that.name == null) {
                int i5 = flowState + 75;
                flowCounter = i5 % 128;
                return i5 % 2 != 0;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowCounter + 19;
        flowState = i % 128;
        if (i % 2 != 0) {
            String str = this.name;
            int i1 = 34 / 0;
            int i2 = str != null ? 55 : 47;
            if (i2 == 47) {
                return 0;
            }
        } else if (this.name == null) {
            return 0;
        }
        // Uses the name's hash so that equal names give equal hash codes, matching equals.
        int hashCode = this.name.hashCode();
        int i3 = flowCounter + 25;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    // Decodes the input two chars at a time; the first decoded char holds the result length.
    private static String decodeText(String input) {
        char[] chars = null;
        int i = flowCounter + 117;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 16 / 0;
        }
        if (input != null) {
            int i2 = flowState + 99;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                chars = input.toCharArray();
                int i3 = 77 / 0;
            } else {
                chars = input.toCharArray();
            }
        }
        // The loop reads chars j and j+1, so the input is expected to have an even length.
        int carsLength = chars.length;
        char[] out = new char[carsLength];
        char[] codes = new char[2];
        int h = flowState + 67;
        flowCounter = h % 128;
        int h2 = h % 2;

        for (int j = 0; j < carsLength; j = j + 2) {
            codes[0] = chars[j];
            codes[1] = chars[j + 1];
            // decodePair rewrites the two-char buffer in place using the four static keys; the
            // same buffer is reused for every pair.
            CharCipher2.decodePair(codes, firstKey, secondKey, thirdKey, fourthKey);
            out[j] = codes[0];
            out[j + 1] = codes[1];
        }

        return new String(out, 1, out[0]);
    }
}
