/*
 * Evaluates an addition node by resolving both child nodes in the current scope, left before
 * right, and then choosing how to combine them. If either resolved value is a String, the two
 * values are concatenated. Otherwise the sum is widened to double, then to long, and then to int,
 * depending on the operand types. getSymbol builds its text at run time through decode, which
 * reads the static key, salt and mask fields.
 */
package com.dralatec.traceback.ads;

/**
 * The binary addition operator: adds numbers or concatenates strings.
 */
public final class Addition extends BinaryNode {

    private static char mask;
    private static long key;
    private static int salt;

    static {
        key = -9_140_664_217_362_526_935L;
        salt = 0;
    }

    public Addition(final Node aLeft, final Node aRight, final TypeNames aTypeNames) {
        super(aLeft, aRight, aTypeNames);
    }

    @Override
    public Value process(final ChainedScope aScope, final AdHandlerListener handlerListener) {
        // Both sides are always resolved, left first, before either result type is checked, so
        // both sides' effects always happen.
        final Value aLeftValue = getLeft().resolve(aScope, handlerListener);
        final Value aRightValue = getRight().resolve(aScope, handlerListener);
        // Concatenation wins if either side is a String, so 1 + "a" gives "1a". Only when neither
        // side is a String are both values converted with asNumber.
        if (!(aLeftValue.getValue() instanceof String) &&
            !(aRightValue.getValue() instanceof String)) {
            final Number aLeftNumber = aLeftValue.asNumber();
            final Number aRightNumber = aRightValue.asNumber();
            // A Double on either side forces double arithmetic. For example, Integer 1 + Double
            // 2.5 gives 3.5.
            if (aLeftNumber instanceof Double ||
                aRightNumber instanceof Double) {
                /* handle (possibly inexact) double-like operands */
                return new Value(aLeftNumber.doubleValue() + aRightNumber.doubleValue());
            }
            // A Long on either side gives long addition. Otherwise both values are narrowed with
            // intValue, and the int sum wraps on overflow under Java rules.
            if (aLeftNumber instanceof Long ||
                aRightNumber instanceof Long) {
                return new Value(aLeftNumber.longValue() + aRightNumber.longValue());
            }
            return new Value(aLeftNumber.intValue() + aRightNumber.intValue());
        }
        /* handle string operands/concatenation */
        return new Value(aLeftValue.getValue() + "" + aRightValue.getValue());
    }

    @Override
    public String getSymbol() {
        // Interning makes every call return the same String instance for equal text.
        return decode(-1203619035, "", "", "", '\uf777').intern();
    }

    /* decodes an obfuscated string constant */
    private static String decode(final int shift, final String state, final String data, final String keyState, final char firstMask) {
        final char[] keyChars = keyState != null ? keyState.toCharArray() : null;
        final char[] dataChars = data != null ? data.toCharArray() : null;
        final char[] stateChars = state != null ? state.toCharArray() : null;
        // Works on copies of the key and state arrays, so the tweaks below and ArrayMixer.mix
        // change only local arrays.
        final char[] mixKey = keyChars.clone();
        final char[] mixState = stateChars.clone();
        // Before the loop, the first key char is XORed with firstMask and the third state char is
        // offset by shift. State therefore needs at least three chars.
        mixKey[0] = (char) (firstMask ^ mixKey[0]);
        mixState[2] += (char) shift;
        final int length = dataChars.length;
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            ArrayMixer.mix(mixKey, mixState, i);
            // Each output char XORs the data char with one of the first four mixed key chars,
            // picked by (i + 3) % 4: i = 0 uses index 3 and i = 1 uses index 0. It also XORs in
            // key, salt and mask, and the cast keeps only the low 16 bits.
            result[i] = (char) (dataChars[i] ^ mixKey[(i + 3) % 4] ^ key ^ salt ^ mask);
        }
        return new String(result);
    }
}
