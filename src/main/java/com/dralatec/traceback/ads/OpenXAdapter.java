/*
 * Implements SdkAdapter for another ad SDK, identified by returning OXSettings.class from
 * getSdkClass. Only getSdkName builds a string, using decodeString, while getConfig, createTracker
 * and getApiKey return null. The shared static step counters are advanced on calls and select
 * branches by parity.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXAdapter implements SdkAdapter {

    // --- Fields ---

    private static int lastStep = 1;
    private static int stepCounter = 0;
    /**
     * Only its low 16 bits affect the output, because each result is narrowed to char.
     */
    private static long keyLong = -7550852709278480938L;

    // --- Static methods ---

    // Decodes an obfuscated string; its first char is the XOR key.
    private static String decodeString(String codedString) {
        char[] c = null;
        if (codedString != null) {
            int step = lastStep + 97;
            stepCounter = step % 128;
            c = codedString.toCharArray();
            if (step % 2 != 0) {
                Object obj = 23 / 0;
            }
        }
        // The first input char is the key and is not emitted, so the output is one char shorter; a
        // one-char input yields an empty string.
        char key = c[0];
        int i = 1;
        char[] chars = new char[(c.length - 1)];
        while (i < c.length) {
            // Char i is XORed with i * key and then with keyLong, so position 1 uses the key
            // itself, position 2 uses twice the key, and so on.
            chars[i - 1] = (char) ((int) (((long) (c[i] ^ (i * key))) ^ keyLong));
            i++;
            int step = lastStep + 29;
            stepCounter = step % 128;
        }
        return new String(chars);
    }

    // --- Public methods ---

    @Override
    public final String getSdkName() {
        int step = lastStep + 65;
        stepCounter = step % 128;
        String sdkName;
        if (step % 2 != 0) {
            sdkName = decodeString("").intern();
            int length = ((Object[]) null).length;
        } else {
            sdkName = decodeString("").intern();
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = lastStep + 83;
        stepCounter = step % 128;
        Class cls = OXSettings.class;
        step = stepCounter + 99;
        lastStep = step % 128;
        if (step % 2 == 0) {
            Object obj = 81 / 0;
        }
        return cls;
    }

    @Override
    public final SplitString getConfig() {
        int step = lastStep + 71;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent traceback) {
        int step = lastStep + 65;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            ((OpenXAdapter) null).hashCode();
        }
        step = stepCounter + 87;
        lastStep = step % 128;
        if (step % 2 == 0) {
            ((OpenXAdapter) null).hashCode();
        }
        return null;
    }

    @Override
    public final String getApiKey() {
        int step = lastStep + 95;
        stepCounter = step % 128;
        // No key is produced; the counters are still advanced before returning null.
        String str = null;
        step = stepCounter + 99;
        lastStep = step % 128;
        return str;
    }
}
