/*
 * Sends the session open event with the details built from the installed application list.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class SessionOpenCallback implements EventReporter.EventCallback {
    private static char[] encodedChars = {};
    private static long charKey = 4881740415508617865L;
    private EventReporter reporter;

    SessionOpenCallback(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onEvent(JSONObject details) {
        reporter.sendEvent(decryptString(0, '\u3511', 13).intern(), details);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }

}
