package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Holds a typed and (possibly) active value during expression processing
 */
public final class Value {

    private Object rawValue;

    private boolean negated;
    private boolean active;
    private boolean flagged;

    public Value(Object value) {

        this.rawValue = value;
    }

    public final Object getValue() {

        return rawValue;
    }

    /**
     * Get the value as a boolean value
     * @return the boolean value
     */
    public final boolean asBoolean() {

        if (rawValue == null) {

            return false;
        }
        else if (rawValue instanceof Boolean) {

            return (Boolean) rawValue;
        }
        else if (rawValue instanceof Integer) {

            return ((Integer) rawValue) != 0;
        }
        else if (rawValue instanceof Long) {

            return ((Long) rawValue) != 0L;
        }
        else if (rawValue instanceof Double) {

            return ((Double) rawValue) != 0.0;
        }
        else if (rawValue instanceof String) {

            return !TextUtils.isEmpty((String) rawValue);
        }
        return true;
    }

    /**
     * Get the value as a number
     * @return a number for the value or null
     */
    public final Number asNumber() {

        if (rawValue instanceof Integer) {

            return (Integer) rawValue;
        }
        else if (rawValue instanceof Long) {

            return (Long) rawValue;
        }
        else if (rawValue instanceof Double) {

            return (Double) rawValue;
        }
        return null;
    }

    public final boolean isNegated() {

        return negated;
    }

    public final Value setNegated(boolean negated) {

        this.negated = negated;
        return this;
    }

    public final boolean isActive() {

        return active;
    }

    public final Value activate() {

        this.active = true;
        return this;
    }

    /**
     * Checks whether or not this value is flagged
     * @return a boolean value that states if this value is flagged or not
     */
    public final boolean isFlagged() {

        return flagged;
    }

    /**
     * Flags this value
     * @return this instance
     */
    public final Value flag() {

        this.flagged = true;
        return this;
    }

    @Override
    public final String toString() {

        if (rawValue instanceof String) {

            return decodeText(1, false, "", 153, 1).intern() + rawValue
                    + decodeText(1, false, "", 153, 1).intern();
        }
        return rawValue + "";
    }

    // Decodes an obfuscated string literal: shifts each char, rotates and optionally reverses
    private static String decodeText(int offset, boolean reverse, String rawText, int salt,
                                     int saltScale) {
        char[] charText = rawText == null ? null : rawText.toCharArray();

        char[] decodedText = new char[saltScale];

        for (int i = 0; i < saltScale; i++) {

            decodedText[i] = (char) ((charText[i] + salt) - decodeShift);
        }

        if (offset > 0) {

            char[] bakText = new char[saltScale];

            System.arraycopy(decodedText, 0, bakText, 0, saltScale);
            System.arraycopy(bakText, 0, decodedText, saltScale - offset, offset);
            System.arraycopy(bakText, offset, decodedText, 0, saltScale - offset);
        }

        if (reverse) {

            char[] reversedText = new char[saltScale];

            for (int i = 0; i < saltScale; i++) {

                reversedText[i] = decodedText[(saltScale - i) - 1];
            }

            decodedText = reversedText;
        }

        return new String(decodedText);
    }

    private static int decodeShift = 119;
}
