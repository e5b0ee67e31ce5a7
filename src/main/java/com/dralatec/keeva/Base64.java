/*
 * A thin wrapper over android.util.Base64 with NO_WRAP; decode throws IllegalArgumentException on
 * malformed text, and Keeva's decrypt catches that.
 */
package com.dralatec.keeva;

// Base64 (RFC 4648, standard alphabet, no line breaks).
public final class Base64 {
    private Base64() { }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }
}
