/*
 * Sends the session close event with the details built from the installed application list.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class SessionCloseCallback implements EventReporter.EventCallback {
    private static long charKey = -5180299929561755280L;
    private EventReporter reporter;

    SessionCloseCallback(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onEvent(JSONObject details) {
        reporter.sendEvent(decryptString("").intern(), details);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ charKey);
        }
        return new String(result);
    }

}
