/*
 * Job that checks that the owner has started, then asks RemoteSettings whether the setting named
 * by a decoded constant needs an update for this task's key. When it does not,
 * Config.handleInvalidState is called on the owner.
 */
package com.dralatec.traceback.ads;

final class ValidationTask implements Job {
    private static int flowState = 1;
    private static int flowToken;
    private static char[] encodedChars = new char[0];
    private static long cipherKey = 8179071142716868414L;
    private ListenerBridge outer;
    private String key;

    ValidationTask(ListenerBridge o, String str) {
        this.outer = o;
        this.key = str;
    }

    @Override
    public final void run() {
        Object obj = null;
        // The parity of flowState + 55 picks a branch. Both branches call checkStarted first and
        // differ only in the length and offset passed to decode.
        int i = flowState + 55;
        flowToken = i % 128;
        if (i % 2 != 0) {
            Config.checkStarted(this.outer.outer);
            if (!RemoteSettings.getInstance().needsUpdate(decode('\u60f0', 17, 1).intern(), this.key)) {
                Config.handleInvalidState(this.outer.outer);
            }
        } else {
            Config.checkStarted(this.outer.outer);
            if (!RemoteSettings.getInstance().needsUpdate(decode('\u60f0', 6, 0).intern(), this.key)) {
                Config.handleInvalidState(this.outer.outer);
            }
        }
        int j = flowState + 95;
        flowToken = j % 128;
        if (j % 2 != 0) {
            // Deliberately throws a NullPointerException on this path.
            obj.hashCode();
        }
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decode(char c, int length, int offset) {
        // Each output char is the table entry at offset + i, XORed with i times cipherKey and with
        // c, then narrowed to a char. The method reads length entries starting at offset.
        char[] chars = new char[length];
        flowState = (flowToken + 31) % 128;
        int i = 0;
        while (i < length) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * cipherKey ^ c);
            i++;
            flowToken = (flowState + 29) % 128;
        }
        return new String(chars);
    }
}
