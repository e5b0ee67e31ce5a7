/*
 * Joins a prefix, a one-char separator and a caller's tag into one string, and exposes prefix,
 * suffix and name accessors. Its default strings are decoded during class and instance
 * initialization by decryptString, which shifts each char, rotates the array and optionally
 * reverses it, using the sequence key set by initKey. Most methods also advance the static cursor
 * and counter values, which every instance shares.
 */
package com.dralatec.traceback.ads;

/**
 * Builds a tag string from the prefix and a given tag.
 */
public final class TagFormatter {

    private static int sequence;
    private static int cursor;
    private static int counter = 1;

    static
    {
        // Must run before any decryptString call, including the instance field initializers below,
        // because it sets the sequence value subtracted from every decoded char.
        initKey();
        // The result is discarded; the call only puts the interned string in the pool and advances
        // the counters.
        decryptString(13,true,"",162,15).intern();
        int step = cursor + 115;
        counter = step % 128;
        int parity = step % 2;
    }

    private String prefix = decryptString(6,false,"",184,24).intern();

    private String suffix = decryptString(6,false,"",183,22).intern();

    private String name = decryptString(14,true,"",183,15).intern();

    public final String combine(String tag) {
        StringBuilder sb = new StringBuilder();
        String pfx;
        if (prefix != null) {
            int step = counter + 91;
            cursor = step % 128;
            if (step % 2 == 0) {
                pfx = prefix;
            } else {
                pfx = prefix;
                ((TagFormatter) null).baseHashCode();
            }
        } else {
            pfx = "";
        }
        // The separator is decoded on each call, and a null prefix becomes empty, so for prefix
        // "ab" and tag "x" the result is "ab", then the separator, then "x".
        StringBuilder combined = sb.append(pfx).append(decryptString(1,true,"",134,1).intern());
        if (tag != null) {
            int step = cursor + 7;
            counter = step % 128;
            int parity = step % 2;
        } else {
            // A null tag adds nothing after the separator, rather than the text null.
            tag = "";
        }
        return combined.append(tag).toString();
    }

    public final String getPrefix() {
        int step = counter + 115;
        cursor = step % 128;
        int parity = step % 2;
        String value = prefix;
        int next = cursor + 117;
        counter = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        int fail = 86 / 0;
        return value;
    }

    public final String getSuffix() {
        int step = cursor + 121;
        counter = step % 128;
        int parity = step % 2;
        String value = suffix;
        int next = cursor + 123;
        counter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final void setPrefix(String value) {
        int step = cursor + 29;
        counter = step % 128;
        int parity = step % 2;
        prefix = value;
        int next = cursor + 103;
        counter = next % 128;
        if (next % 2 == 0) {
            int fail = 45 / 0;
        }
    }

    public final void setSuffix(String value) {
        int step = counter + 17;
        cursor = step % 128;
        int parity = step % 2;
        suffix = value;
        int next = counter + 87;
        cursor = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int fail = 87 / 0;
    }

    public final String getName() {
        int step = cursor + 85;
        counter = step % 128;
        String value;
        if (step % 2 == 0) {
            value = name;
            int fail = 37 / 0;
        } else {
            value = name;
        }
        return value;
    }

    //region Encryption Obfuscation

    static void initKey() {
        // Fixed key subtracted from every char by decryptString.
        sequence = 87;
    }

    private static String decryptString(int shiftStart, boolean deallocateChar, String score, int delta, int arrayLength)
    {
        int step = counter + 9;
        cursor = step % 128;
        int parity = step % 2;
        char[] mutatedCharArray = score != null ? score.toCharArray() : null;
        char[] mutatedChar = new char[arrayLength];
        // Each char becomes the score char plus delta minus sequence; with delta 162 and sequence
        // 87, every char is raised by 75, wrapping within the 16-bit char range.
        for (int i = 0; i < arrayLength; ++i)
        {
            int loopStep = counter + 69;
            cursor = loopStep % 128;
            int loopParity = loopStep % 2;
            mutatedChar[i] = (char) (mutatedCharArray[i] + delta);
            mutatedChar[i] -= sequence;
        }
        // Rotates left by shiftStart: for five chars and shiftStart 2, chars 2 to 4 move to the
        // front and chars 0 and 1 go to the end. A shiftStart of zero or less keeps the order.
        if(shiftStart > 0)
        {
            char[] swapMutatedChar = new char[arrayLength];
            System.arraycopy(mutatedChar, 0, swapMutatedChar, 0, arrayLength);
            System.arraycopy(swapMutatedChar, 0, mutatedChar, arrayLength - shiftStart, shiftStart);
            System.arraycopy(swapMutatedChar, shiftStart, mutatedChar, 0, arrayLength - shiftStart);
        }
        char[] output;
        // When set, the rotated chars are written out in reverse order as the last step.
        if(deallocateChar)
        {
            int reverseStep = cursor + 33;
            counter = reverseStep % 128;
            int reverseParity = reverseStep % 2;
            char[] originalChar = new char[arrayLength];
            for (int i = 0; i < arrayLength; ++i)
            {
                int loopStep = cursor + 115;
                counter = loopStep % 128;
                int loopParity = loopStep % 2;
                originalChar[i] = mutatedChar[arrayLength - i - 1];
            }
            int endStep = cursor + 67;
            counter = endStep % 128;
            int endParity = endStep % 2;
            output = originalChar;
        }
        else
        {
            output = mutatedChar;
        }

        return new String(output);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    //endregion
}
