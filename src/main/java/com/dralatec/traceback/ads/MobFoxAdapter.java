package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public final class MobFoxAdapter implements SdkAdapter {

    // --- Fields ---

    private static int lastStep = 0;
    private static int stepCounter = 1;
    private static char[] tableChars = "".toCharArray();

    // --- Static methods ---

    // Decodes an obfuscated string from a slice of tableChars described by table.
    private static String decodeString(String codedString, int[] table, boolean reverse) {
        byte[] bytes = null;
        if (codedString != null) {
            int step = stepCounter + 53;
            lastStep = step % 128;
            try {
                bytes = codedString.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        int addOffset = table[0];
        int subOffset = table[1];
        int rotation = table[2];
        int splitPoint = table[3];
        char[] tempChars = new char[subOffset];
        System.arraycopy(tableChars, addOffset, tempChars, 0, subOffset);
        if (bytes != null) {
            char[] newChars = new char[subOffset];
            int step = stepCounter + 113;
            lastStep = step % 128;
            char lastValue = '\u0000';
            for (int i = 0; i < subOffset; i++) {
                if (bytes[i] == (byte) 1) {
                    newChars[i] = (char) (((tempChars[i] << 1) + 1) - lastValue);
                } else {
                    newChars[i] = (char) ((tempChars[i] << 1) - lastValue);
                }
                lastValue = newChars[i];
            }
            tempChars = newChars;
        }
        if (splitPoint > 0) {
            tempChars = rotateChars(tempChars, subOffset, splitPoint);
        }
        if (reverse) {
            tempChars = reverseChars(tempChars, subOffset);
        }
        if (rotation > 0) {
            for (int i = 0; i < subOffset; i++) {
                tempChars[i] = (char) (tempChars[i] - rotation);
            }
        }
        return new String(tempChars);
    }

    private static char[] rotateChars(char[] chars, int length, int splitPoint) {
        char[] rotatedPre = new char[length];
        System.arraycopy(chars, 0, rotatedPre, 0, length);
        int splitPos = length - splitPoint;
        System.arraycopy(rotatedPre, 0, chars, splitPos, splitPoint);
        System.arraycopy(rotatedPre, splitPoint, chars, 0, splitPos);
        return chars;
    }

    private static char[] reverseChars(char[] chars, int length) {
        int step = stepCounter + 73;
        lastStep = step % 128;
        char[] reversed = new char[length];
        int i = 0;
        while (i < length) {
            step = lastStep + 119;
            stepCounter = step % 128;
            reversed[i] = chars[(length - i) - 1];
            i++;
        }
        return reversed;
    }

    // --- Public methods ---

    @Override
    public final String getSdkName() {
        int step = lastStep + 39;
        stepCounter = step % 128;
        String sdkName;
        if (step % 2 != 0) {
            sdkName = decodeString("", new int[0], true).intern();
        } else {
            sdkName = decodeString("", new int[0], false).intern();
        }
        step = stepCounter + 11;
        lastStep = step % 128;
        if (step % 2 == 0) {
            return sdkName;
        }
        ((MobFoxAdapter) null).hashCode();
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = lastStep + 49;
        stepCounter = step % 128;
        Class cls = MobFoxReport.class;
        step = lastStep + 81;
        stepCounter = step % 128;
        return cls;
    }

    @Override
    public final SplitString getConfig() {
        int step = lastStep + 7;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            Object o = 73 / 0;
        }
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent traceback) {
        int step = stepCounter + 45;
        lastStep = step % 128;
        step = lastStep + 109;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final String getApiKey() {
        int step = lastStep + 85;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            Object obj = 53 / 0;
        }
        step = lastStep + 71;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }
}
