package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public final class RfmAdapter implements SdkAdapter {

    // --- Fields ---

    private static int lastStep = 0;
    private static int stepCounter = 1;
    private static char[] tableChars = "".toCharArray();

    // --- Static methods ---

    // Decodes an obfuscated string from a slice of tableChars described by table.
    private static String decodeString(String codedString, int[] table, boolean reverse) {
        byte[] bytes = null;
        if (codedString != null) {
            int step = lastStep + 73;
            stepCounter = step % 128;
            try {
                bytes = codedString.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            if (step % 2 == 0) {
                ((RfmAdapter) null).hashCode();
            }
        }
        int i = 0;
        int addOffset = table[0];
        int subOffset = table[1];
        int rotation = table[2];
        int splitPoint = table[3];
        char[] tempChars = new char[subOffset];
        System.arraycopy(tableChars, addOffset, tempChars, 0, subOffset);
        if (bytes != null) {
            int step = lastStep + 29;
            stepCounter = step % 128;
            char[] newChars = new char[subOffset];
            char lastValue = '\u0000';
            for (int j = 0; j < subOffset; j++) {
                if (bytes[j] == (byte) 1) {
                    newChars[j] = (char) (((tempChars[j] << 1) + 1) - lastValue);
                } else {
                    newChars[j] = (char) ((tempChars[j] << 1) - lastValue);
                }
                lastValue = newChars[j];
            }
            step = lastStep + 31;
            stepCounter = step % 128;
            tempChars = newChars;
        }
        if (splitPoint > 0) {
            int step = lastStep + 73;
            stepCounter = step % 128;
            char[] rotatedPre;
            int splitPos;
            if (step % 2 == 0) {
                rotatedPre = new char[subOffset];
                System.arraycopy(tempChars, 1, rotatedPre, 1, subOffset);
                System.arraycopy(rotatedPre, 0, tempChars, subOffset >>> splitPoint, splitPoint);
                splitPos = subOffset % splitPoint;
            } else {
                rotatedPre = new char[subOffset];
                System.arraycopy(tempChars, 0, rotatedPre, 0, subOffset);
                splitPos = subOffset - splitPoint;
                System.arraycopy(rotatedPre, 0, tempChars, splitPos, splitPoint);
            }
            System.arraycopy(rotatedPre, splitPoint, tempChars, 0, splitPos);
        }
        if (reverse) {
            char[] reversed = new char[subOffset];
            for (int j = 0; j < subOffset; j++) {
                reversed[j] = tempChars[(subOffset - j) - 1];
            }
            tempChars = reversed;
        }
        if (rotation > 0) {
            for (; i < subOffset; i++) {
                int step = stepCounter + 119;
                lastStep = step % 128;
                tempChars[i] = (char) (tempChars[i] - rotation);
            }
        }
        return new String(tempChars);
    }

    // --- Public methods ---

    @Override
    public final String getSdkName() {
        int step = lastStep + 119;
        stepCounter = step % 128;
        String sdkName = decodeString("", new int[0], false).intern();
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = lastStep + 27;
        stepCounter = step % 128;
        Class cls = AdManager.class;
        step = stepCounter + 75;
        lastStep = step % 128;
        return cls;
    }

    @Override
    public final SplitString getConfig() {
        int step = stepCounter + 21;
        lastStep = step % 128;
        step = stepCounter + 7;
        lastStep = step % 128;
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent traceback) {
        int step = stepCounter + 3;
        lastStep = step % 128;
        step = stepCounter + 69;
        lastStep = step % 128;
        if (step % 2 == 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    @Override
    public final String getApiKey() {
        int step = lastStep + 15;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            ((RfmAdapter) null).hashCode();
        }
        return null;
    }
}
