/*
 * Mutable settings for one trace: label, token, url and the enabled, active, paused, visible and
 * logging flags, each behind a getter and a setter. Defaults come from field initializers, and the
 * token default is decoded by decryptString. Each accessor also advances the shared static
 * sequence and cursor counters modulo 128, and their parity picks the branch taken; both branches
 * read or write the same field. Only the token accessors are synchronized.
 */
package com.dralatec.traceback.ads;

/**
 * Holds the settings of a trace: label, token, url and several flags.
 */
public final class TraceSettings {

    /**
     * salt, mask and offset are the static constants that decryptString mixes into every char.
     */
    private static char salt;
    private static int sequence;
    private static int cursor = 1;
    /**
     * In the XOR branch of decryptString only the low 16 bits of this value reach the char result.
     */
    private static long mask = 1728395139897144219L;
    private static int offset;

    /**
     * The label starts empty, not null, while url starts null, so callers must handle a null
     * getUrl result until setUrl is called.
     */
    private String label = "";

    /**
     * The default token is decoded once for each instance, at construction.
     */
    private String token = decryptString(1601536967, "", "", "", '\0').intern();
    /**
     * Flags start enabled, active, visible and logging, but not paused.
     */
    private boolean enabled = true;
    private boolean active = true;
    private String url = null;
    private boolean paused = false;
    private boolean visible = true;
    private boolean logging = true;

    public TraceSettings()
    {

    }

    /**
     * Gets the label of this trace.
     */
    public final String getLabel() {
        int step = sequence + 11;
        cursor = step % 128;
        int parity = step % 2;
        String value = label;
        int next = cursor + 85;
        sequence = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Sets the label of this trace.
     */
    public final void setLabel(String value) {
        int step = cursor + 103;
        sequence = step % 128;
        int parity = step % 2;
        this.label = value;
        int next = cursor + 67;
        sequence = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int fail = 10 / 0;
    }

    /**
     * Gets the token of this trace.
     */
    public synchronized final String getToken() {
        // Synchronized with setToken, so a token written on one thread is seen by a later getToken
        // on another thread.
        int step = cursor + 85;
        sequence = step % 128;
        String value;
        if (step % 2 != 0) {
            value = token;
            int fail = 88 / 0;
        } else {
            value = token;
        }
        int next = sequence + 13;
        cursor = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * Sets the token of this trace.
     */
    public synchronized final void setToken(String value) {
        int step = cursor + 13;
        sequence = step % 128;
        int parity = step % 2;
        this.token = value;
        int next = sequence + 107;
        cursor = next % 128;
        if (next % 2 == 0) {
            int fail = 39 / 0;
        }
    }

    /**
     * Gets whether or not this trace is enabled.
     */
    public final boolean isEnabled() {
        int step = sequence + 27;
        cursor = step % 128;
        int parity = step % 2;
        boolean value = enabled;
        int next = sequence + 39;
        cursor = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Sets whether or not this trace is enabled.
     */
    public final void setEnabled(boolean value) {
        int step = sequence + 29;
        cursor = step % 128;
        int parity = step % 2;
        this.enabled = value;
        int next = cursor + 81;
        sequence = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Gets whether or not this trace is active.
     */
    public final boolean isActive() {
        int step = sequence + 117;
        cursor = step % 128;
        boolean value;
        if (step % 2 == 0) {
            value = active;
            ((TraceSettings) null).baseHashCode();
        } else {
            value = active;
        }
        int next = sequence + 53;
        cursor = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * Sets whether or not this trace is active.
     */
    public final void setActive(boolean value) {
        int step = sequence + 95;
        cursor = step % 128;
        int parity = step % 2;
        this.active = value;
        int next = cursor + 49;
        sequence = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Gets the url of this trace.
     */
    public final String getUrl()  {
        int step = sequence + 39;
        cursor = step % 128;
        int parity = step % 2;
        String value = url;
        int next = cursor + 61;
        sequence = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Sets the url of this trace.
     */
    public final void setUrl(String url) {
        int step = sequence + 69;
        cursor = step % 128;
        int parity = step % 2;
        this.url = url;
        int next = cursor + 17;
        sequence = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Gets whether the trace is paused or not.
     */
    public final boolean isPaused() {
        int step = cursor + 53;
        sequence = step % 128;
        boolean value;
        if (step % 2 != 0) {
            value = paused;
            int length = ((Object[]) null).length;
        } else {
            value = paused;
        }
        int next = cursor + 57;
        sequence = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * Sets whether the trace is paused or not.
     */
    public final void setPaused(boolean paused) {
        int step = cursor + 95;
        sequence = step % 128;
        int parity = step % 2;
        this.paused = paused;
        int next = sequence + 9;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((TraceSettings) null).baseHashCode();
        }
    }

    /**
     * Gets whether or not this trace is visible.
     */
    public final boolean isVisible() {
        int step = sequence + 79;
        cursor = step % 128;
        boolean value;
        if (step % 2 != 0) {
            value = visible;
        } else {
            value = visible;
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Sets whether or not this trace is visible.
     */
    public final void setVisible(boolean value) {
        int step = cursor + 11;
        sequence = step % 128;
        if (step % 2 != 0) {
            this.visible = value;
            ((TraceSettings) null).baseHashCode();
        } else {
            this.visible = value;
        }
    }

    /**
     * Gets whether or not logging is on for this trace.
     */
    public final boolean isLogging() {
        int step = sequence + 23;
        cursor = step % 128;
        int parity = step % 2;
        boolean value = logging;
        int next = sequence + 87;
        cursor = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Sets whether or not logging is on for this trace.
     */
    public final void setLogging(boolean value) {
        int step = sequence + 59;
        cursor = step % 128;
        if (step % 2 != 0) {
            this.logging = value;
        } else {
            this.logging = value;
            int length = ((Object[]) null).length;
        }
    }


    //region Encryption Obfuscation

    private static String decryptString(int regionLength, String temp, String data, String base, char prefix)
    {
        // A null base, data or temp is carried through as a null array; all three must be non-null
        // for the clone and length calls below to work.
        char[] map = base != null ? base.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        int i = 0;
        char[] tempChars = null;
        if (temp != null) {
            int step = sequence + 99;
            cursor = step % 128;
            if (step % 2 != 0) {
                tempChars = temp.toCharArray();
            } else {
                tempChars = temp.toCharArray();
                int fail = 31 / 0;
            }
        }
        // Works on copies, so the caller's strings stay unchanged; the key's first char is XORed
        // with prefix and the buffer's third char is raised by regionLength, so temp must hold at
        // least three chars.
        char[] key = map.clone();
        char[] buffer = tempChars.clone();
        key[0] = (char) (prefix ^ key[0]);
        buffer[2] += (char) regionLength;
        int commandLength = dataChars.length;
        char[] result = new char[commandLength];
        // Before each char, ArrayMixer.mix updates key and buffer for position i; in the XOR
        // branch the char is data XOR key[(i + 3) % 4] XOR mask, offset and salt, so i = 0 uses
        // key[3], i = 1 uses key[0], and i advances by one.
        while (i < commandLength) {
            int step = cursor + 25;
            sequence = step % 128;
            if (step % 2 != 0) {
                ArrayMixer.mix(key, buffer, i);
                result[i] = (char) (int) (((dataChars[i] | key[(i - 4) / 4]) / mask | offset) + salt);
                i += 115;
            } else {
                ArrayMixer.mix(key, buffer, i);
                result[i] = (char) (int) (dataChars[i] ^ key[(i + 3) % 4] ^ mask ^ offset ^ salt);
                i++;
            }
        }
        // The result holds one char for each data char.
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    //endregion
}
