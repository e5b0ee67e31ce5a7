/*
 * Starts a registration report by asking the owner's extra user ID store for a value
 * asynchronously and handing it a RegistrationCallback built around this task. The callback later
 * reads the enabled, value and persist fields fixed at construction.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RegistrationTask extends SafeRunnable {
    final String value;
    private static int flowState = 1;
    private static int flowToken;
    private static long cipherKey = -3555395775883313641L;
    final Config outer;
    final boolean enabled;
    final boolean persist;

    /**
     * z sets enabled, str sets the user ID value, which may be null, and z2 sets whether the
     * reporter is closed after sending.
     */
    RegistrationTask(Config f1, boolean z, String str, boolean z2) {
        this.outer = f1;
        this.enabled = z;
        this.value = str;
        this.persist = z2;
    }

    @Override
    public final void safeRun() {
        Config.getExtraUserIdStore(this.outer).getValueAsync(decode("").intern(), new RegistrationCallback(this));
        flowToken = (flowState + 89) % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        Object obj = null;
        char[] input = null;
        if (str != null) {
            int i = flowToken + 7;
            flowState = i % 128;
            if (i % 2 == 0) {
                input = str.toCharArray();
                // Deliberately throws a NullPointerException on this path.
                obj.hashCode();
            } else {
                input = str.toCharArray();
            }
            flowToken = (flowState + 11) % 128;
        }
        char[] chars = CharCipher.decode(cipherKey, input);
        // The first four chars act as a key: each later char is XORed with one of them and with
        // its index-scaled cipherKey, and those four are dropped from the result.
        for (int i = 4; i < chars.length; i++) {
            flowToken = (flowState + 47) % 128;
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
