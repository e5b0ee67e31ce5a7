package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageAdapter2 implements SdkAdapter {

    // --- Fields ---

    private static int lastStep = 1;
    private static int stepCounter = 0;
    private static char[] keyChars = "".toCharArray();
    private static long keyLong = -4801698897414384269L;

    // --- Static methods ---

    // Decodes an obfuscated string by XOR-ing a slice of keyChars.
    private static String decode(char key, int length, int charIndex) {
        int step = lastStep + 113;
        stepCounter = step % 128;
        int i2 = 0;
        char[] res = new char[length];
        if (step % 2 != 0) {
            i2 = 1;
        }
        step = stepCounter + 115;
        lastStep = step % 128;
        while (i2 < length) {
            step = stepCounter + 21;
            lastStep = step % 128;
            if (step % 2 == 0) {
                res[i2] = (char) ((int) ((((long) keyChars[charIndex >>> i2]) + (((long) i2) - keyLong)) ^ ((long) key)));
                i2 += 84;
            } else {
                res[i2] = (char) ((int) ((((long) keyChars[charIndex + i2]) ^ (((long) i2) * keyLong)) ^ ((long) key)));
                i2++;
            }
        }
        return new String(res);
    }

    // --- Public methods ---

    @Override
    public final String getSdkName() {
        int step = stepCounter + 9;
        lastStep = step % 128;
        String sdkName;
        if (step % 2 == 0) {
            sdkName = decode('\u0000', 114, 1).intern();
        } else {
            sdkName = decode('\u0000', 18, 0).intern();
        }
        step = stepCounter + 119;
        lastStep = step % 128;
        if (step % 2 == 0) {
            Object obj = 93 / 0;
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = stepCounter + 113;
        lastStep = step % 128;
        Class cls = Presage.class;
        step = stepCounter + 11;
        lastStep = step % 128;
        if (step % 2 == 0) {
            Object obj = 49 / 0;
        }
        return cls;
    }

    @Override
    public final SplitString.PrefixedPart getConfig() {
        SplitString.PrefixedPart prefixedPair = new SplitString.PrefixedPart(decode('\u0000', 16, 18).intern(), decode('\udb7c', 3, 34).intern());
        int step = lastStep + 33;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            return prefixedPair;
        }
        Object obj = 13 / 0;
        return prefixedPair;
    }

    @Override
    public final AdapterBase createTracker(IAgent traceback) {
        PresageAdapter tracker = new PresageAdapter(decode('\u0000', 5, 37).intern(), traceback);
        int step = stepCounter + 101;
        lastStep = step % 128;
        if (step % 2 == 0) {
            Object obj = 37 / 0;
        }
        return tracker;
    }

    @Override
    public final String getApiKey() {
        int step = stepCounter + 11;
        lastStep = step % 128;
        int length;
        int charOffset;
        if (step % 2 == 0) {
            length = 4;
            charOffset = 114;
        } else {
            length = 5;
            charOffset = 37;
        }
        return decode('\u0000', length, charOffset).intern();
    }
}
