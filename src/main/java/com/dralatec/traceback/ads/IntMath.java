package com.dralatec.traceback.ads;

/** Final class holding static methods for integer arithmetic.
 */
public final class IntMath {
    public static int divide(int dividend, int divisor) {
        return dividend / divisor;
    }

    public static int remainder(int dividend, int divisor) {
        return dividend % divisor;
    }

    /** Returns the index before the given one, wrapping around within size. */
    public static int previousIndex(int index, int size) {
        return remainder(index - 1 + size, size);
    }

    public static int multiplyAdd(int a, int b, int c) {
        return a * c + b;
    }
}
