package com.dralatec.traceback.ads;

import java.util.List;

final class ExpressionParser$2
        implements ExpressionParser.Callback {
    private ExpressionParser parser;

    private static long keyLong;

    private static int counterSeed;

    private static int counterNext;

    private static int keyMix;

    private static char keyChar;

    static {
        counterNext = 1;
        keyChar = (char) 54226;
    }

    ExpressionParser$2(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object read(List list) {
        int step = counterSeed + 113;
        counterNext = step % 128;
        Node node;
        if (step % 2 == 0) {
            node = parser.parseExpr(list);
            boolean isEmpty = node instanceof Empty;
            // Deliberate null dereference on this counter branch
            ((ExpressionParser$2) null).superHashCode();
            if (isEmpty) {
                int next = counterNext + 93;
                counterSeed = next % 128;
                return node;
            }
        } else {
            node = parser.parseExpr(list);
            if (node instanceof Empty) {
                int next = counterNext + 93;
                counterSeed = next % 128;
                return node;
            }
        }
        if (!(node instanceof VariableNode)) {
            parser.fail(decodeString(0, "\u0000\u0000\u0000\u0000",
                    "",
                    "",
                    (char) 26299).intern() + node);
            return null;
        }
        int next = counterNext + 93;
        counterSeed = next % 128;
        return node;
    }

    // Decodes a string masked with a mixed key stream
    private static String decodeString(int shift, String counterText, String data, String keyText, char mask) {
        int step = counterNext + 73;
        counterSeed = step % 128;
        int index = 0;
        char[] keyState = null;
        if (keyText != null) {
            keyState = keyText.toCharArray();
            int next = counterNext + 61;
            counterSeed = next % 128;
        }
        char[] dataChars = null;
        if (data != null) {
            int next = counterNext + 11;
            counterSeed = next % 128;
            dataChars = data.toCharArray();
        }
        char[] counterChars = null;
        if (counterText != null) {
            int next = counterSeed + 115;
            counterNext = next % 128;
            counterChars = counterText.toCharArray();
            // Deliberate division by zero, taken only on an even counter
            if (next % 2 == 0) {
                int trap = 22 / 0;
            }
        }
        char[] keyCopy = (char[]) keyState.clone();
        char[] counterCopy = (char[]) counterChars.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        counterCopy[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            ArrayMixer.mix(keyCopy, counterCopy, index);
            result[index] = (char) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyMix ^ keyChar);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
