package com.dralatec.traceback.ads;

import android.view.View;

/**
 * 	Wraps a {@link View.OnClickListener} so that clicks are reported to a handler
 * 	before being passed on to the wrapped listener.
 */
public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {
    public interface ClickHandler {
        void onWrappedClick(ClickListenerWrapper clickListenerWrapper, View view);
    }

    private static char[] table = {};
    private static int seed;
    private static char width = '\u0005';
    private static int cursor = 1;
    private ClickHandler handler;

    public ClickListenerWrapper(View.OnClickListener onClickListener, ClickHandler clickHandler) {
        super(onClickListener);
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.handler.onWrappedClick(this, view);
        } catch (Throwable th) {
            AppLogger.logError(decode(31,
                    "",
                    (byte) 57).intern(),
                    decode(28,
                    "",
                    (byte) 105).intern(), th, false);
        }
        if ((getListener() != null ? 0 : 1) != 1) {
            getListener().onClick(view);
            seed = (cursor + 31) % 128;
        }
        int next = seed + 109;
        cursor = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int zero = 18 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** Decodes an obfuscated string literal pairwise through the lookup grid. */
    private static String decode(int length, String data, byte offset) {
        char[] chars = (char[]) ((data != null ? 0 : 1) == 0 ? data.toCharArray() : data);
        char[] lookup = table;
        char size = width;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int next = seed + 41;
            cursor = next % 128;
            if (next % 2 == 0) {
                length += 33;
                result[length] = (char) (chars[length] * offset);
            } else {
                length--;
                result[length] = (char) (chars[length] - offset);
            }
        }
        if ((length > 1 ? 1 : 0) == 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                int nextIndex = index + 1;
                char second = chars[nextIndex];
                if ((first == second ? 0 : 1) != 0) {
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if ((firstColumn == secondColumn ? 45 : 66) != 66) {
                        int shiftedFirst = IntMath.previousIndex(firstRow, size);
                        int shiftedSecond = IntMath.previousIndex(secondRow, size);
                        int firstPosition = IntMath.multiplyAdd(shiftedFirst, firstColumn, size);
                        int secondPosition = IntMath.multiplyAdd(shiftedSecond, secondColumn, size);
                        result[index] = lookup[firstPosition];
                        result[nextIndex] = lookup[secondPosition];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = IntMath.previousIndex(firstColumn, size);
                        int shiftedSecond = IntMath.previousIndex(secondColumn, size);
                        int firstPosition = IntMath.multiplyAdd(firstRow, shiftedFirst, size);
                        int secondPosition = IntMath.multiplyAdd(secondRow, shiftedSecond, size);
                        result[index] = lookup[firstPosition];
                        result[nextIndex] = lookup[secondPosition];
                        cursor = (seed + 69) % 128;
                    } else {
                        int firstPosition = IntMath.multiplyAdd(firstRow, secondColumn, size);
                        int secondPosition = IntMath.multiplyAdd(secondRow, firstColumn, size);
                        result[index] = lookup[firstPosition];
                        result[nextIndex] = lookup[secondPosition];
                    }
                } else {
                    result[index] = (char) (first - offset);
                    result[nextIndex] = (char) (second - offset);
                }
            }
        }
        return new String(result);
    }
}
