package com.dralatec.traceback.ads;

/**
 * A base class for {@link SplitString} decoders. Each decoder takes two strings and joins them
 * with two decoded parts of its own.
 */
public class SplitString {

    private String partTwo, partThree;
    private String partOne, partFour;
    private static char[] alphabet = {};
    private static int counter = 1;
    private static char salt = 4;
    private static int lastValue;

    SplitString(String partOne, String partTwo, String partThree, String partFour, byte marker) {
        this(partOne, partTwo, partThree, partFour);
    }

    private SplitString(String partOne, String partTwo, String partThree, String partFour) {
        this.partOne = partOne;
        this.partTwo = partTwo;
        this.partThree = partThree;
        this.partFour = partFour;
    }

    public final String joinParts() {
        String ret = new StringBuilder()
                .append(decode(9, "", (byte) 39).intern())
                .append(partOne)
                .append(decode(1, "", (byte) 50).intern())
                .append(partTwo)
                .append(decode(5, "", (byte) 0).intern())
                .append(partThree)
                .append(decode(1, "", (byte) 33).intern())
                .append(partFour)
                .toString();
        counter = (lastValue + 77) % 128;
        byte b = (byte) (counter % 2);
        return ret;
    }

    public final String getPartThree() {
        String string;
        int temp = counter + 43;
        lastValue = temp % 128;
        if (temp % 2 != 0) {
            string = partThree;
            try {
                ((SplitString) null).baseHashCode();
                return string;
            } finally {

            }
        } else {
            string = partThree;
            return string;
        }
    }

    public final String getPartOne() {
        String string;
        lastValue = (counter + 5) % 128;
        string = partOne;
        counter = (lastValue + 39) % 128;
        if (counter % 2 == 0) {
            try {
                ((SplitString) null).baseHashCode();
                return string;
            } finally {

            }
        } else {
            return string;
        }
    }

    // Decodes character pairs by moving them within the alphabet grid.
    private static String decode(int length, String source, byte shift) {
        Object chars = source;
        counter = (lastValue + 31) % 128;
        int index = 0;
        if (source != null) {
            lastValue = (counter + 83) % 128;
            chars = source.toCharArray();
        }
        char[] input = (char[]) chars;
        char[] table = alphabet;
        char gridSize = salt;
        char[] output = new char[length];
        if (length % 2 != 0) {
            counter = (lastValue + 9) % 128;
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (; index < length; index += 2) {
                char first = input[index];
                int pairIndex = index + 1;
                char second = input[pairIndex];
                if (first == second) {
                    counter = (lastValue + 61) % 128;
                    output[index] = (char) (first - shift);
                    output[pairIndex] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, gridSize);
                    int firstColumn = IntMath.remainder(first, gridSize);
                    int secondRow = IntMath.divide(second, gridSize);
                    int secondColumn = IntMath.remainder(second, gridSize);
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = IntMath.previousIndex(firstRow, gridSize);
                        int nextSecondRow = IntMath.previousIndex(secondRow, gridSize);
                        int firstCell = IntMath.multiplyAdd(nextFirstRow, firstColumn, gridSize);
                        int secondCell = IntMath.multiplyAdd(nextSecondRow, secondColumn, gridSize);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        lastValue = (counter + 7) % 128;
                        int nextFirstColumn = IntMath.previousIndex(firstColumn, gridSize);
                        int nextSecondColumn = IntMath.previousIndex(secondColumn, gridSize);
                        int firstCell = IntMath.multiplyAdd(firstRow, nextFirstColumn, gridSize);
                        int secondCell = IntMath.multiplyAdd(secondRow, nextSecondColumn, gridSize);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                    } else {
                        int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, gridSize);
                        int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, gridSize);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                    }
                }
            }
        }
        return new String(output);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    public static final class XorPart extends SplitString {
        private static int lastIndex;
        private static int counter2 = 1;
        private static long key = -5439212736261070396L;

        public XorPart(String partOne, String partThree) {
            super(partOne, decodeXor("").intern(), partThree, decodeXor("").intern(), (byte) 0);
        }

        private static String decodeXor(String keyParam) {
            Object charParam = keyParam;
            if (keyParam != null) {
                int temp = lastIndex + 47;
                counter2 = temp % 128;
                if (temp % 2 == 0) {
                    charParam = keyParam.toCharArray();
                    try {
                        ((XorPart) null).baseHashCode();
                    } finally {

                    }
                } else {
                    charParam = keyParam.toCharArray();
                }
            }
            char[] sourceChars = (char[]) charParam;
            char[] decodeXorStringTest = CharCipher.decode(key, sourceChars);
            int dxst = 4;
            while (dxst < decodeXorStringTest.length) {
                int temp = lastIndex + 77;
                counter2 = temp % 128;
                if (temp % 2 == 0) {
                    decodeXorStringTest[dxst] = (char) (int) (decodeXorStringTest[dxst] & decodeXorStringTest[dxst >> 3] & (dxst >>> 2) % key);
                    dxst += 101;
                    continue;
                }
                decodeXorStringTest[dxst] = (char) (int) (decodeXorStringTest[dxst] ^ decodeXorStringTest[dxst % 4] ^ (dxst - 4) * key);
                dxst++;
            }
            String keyString = new String(decodeXorStringTest, 4, decodeXorStringTest.length - 4);
            return keyString;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    public static final class RotatedPart extends SplitString {
        private static char[] alphabet2 = {};
        private static int multiplier = 267;
        private static int seed = 1;
        private static int tick;
        private static boolean flagA = true;
        private static boolean flagB = true;

        public RotatedPart(String partOne, String partThree) {
            super(partOne, decodeRotated(null, 127, null, "").intern(), partThree, decodeRotated(null, 127, null, "").intern(), (byte) 0);
        }

        private static String decodeRotated(int[] intParam, int offset, String charParam, String byteParam) {
            try {
                Object bytes = byteParam;
                if (byteParam != null) {
                    bytes = byteParam.getBytes("");
                    seed = (tick + 57) % 128;
                }
                byte[] bytesChar = (byte[]) bytes;
                int rv = 0;
                char[] decodeTString = charParam != null ? charParam.toCharArray() : null;
                char[] tf2V = alphabet2;
                int mult = multiplier;
                if (flagB) {
                    seed = (tick + 29) % 128;
                    int len = bytesChar.length;
                    char[] rotTStr = new char[len];
                    while (rv < len) {
                        rotTStr[rv] = (char) (tf2V[bytesChar[(len - 1) - rv] + offset] - mult);
                        rv++;
                        seed = (tick + 77) % 128;
                    }
                    return new String(rotTStr);
                }
                if (!flagA) {
                    int len = intParam.length;
                    char[] rotTStr = new char[len];
                    while (rv < len) {
                        int temp = seed + 89;
                        tick = temp % 128;
                        if (temp % 2 != 0) {
                            rotTStr[rv] = (char) (tf2V[intParam[(len * 0) + rv] << offset] % mult);
                            rv += 6;
                            continue;
                        }
                        rotTStr[rv] = (char) (tf2V[intParam[(len - 1) - rv] - offset] - mult);
                        rv++;
                    }
                    return new String(rotTStr);
                }
                seed = (tick + 11) % 128;
                int len = decodeTString.length;
                char[] rotTStr = new char[len];
                while (rv < len) {
                    int temp = tick + 23;
                    seed = temp % 128;
                    if (temp % 2 == 0) {
                        rotTStr[rv] = (char) (tf2V[decodeTString[(len >> 1) >> rv] << offset] - mult);
                        rv += 105;
                        continue;
                    }
                    rotTStr[rv] = (char) (tf2V[decodeTString[(len - 1) - rv] - offset] - mult);
                    rv++;
                }
                return new String(rotTStr);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class PrefixedPart extends SplitString {
        private static int index;
        private static int seed = 1;
        private static int offset = 62;

        public PrefixedPart(String partOne, String partThree) {
            super(partOne, decodeShifted(3, true, "", 169, 4).intern(), partThree, decodeShifted(2, false, "", 161, 8).intern(), (byte) 0);
        }

        private static String decodeShifted(int rStart, boolean rotate, String converterParam, int start, int end) {
            Object byteChar = converterParam;
            int temp = seed + 101;
            index = temp % 128;
            if (temp % 2 == 0) {
                if (converterParam != null) {
                    byteChar = converterParam.toCharArray();
                }
            } else {
                boolean r;
                try {
                    int i = 20 / 0;
                    r = converterParam != null;
                } finally {
                }
                if (r) {
                    byteChar = converterParam.toCharArray();
                }
            }
            char[] sourceChars = (char[]) byteChar;
            char[] charRetval = new char[end];
            for (int rdshI = 0; !(rdshI >= end); rdshI++) {
                charRetval[rdshI] = (char) (sourceChars[rdshI] + start);
                charRetval[rdshI] = (char) (charRetval[rdshI] - offset);
            }
            char[] charTemp;
            if (rStart > 0) {
                charTemp = new char[end];
                System.arraycopy(charRetval, 0, charTemp, 0, end);
                System.arraycopy(charTemp, 0, charRetval, end - rStart, rStart);
                System.arraycopy(charTemp, rStart, charRetval, 0, end - rStart);
            }
            if (rotate) {
                index = (seed + 83) % 128;
                charTemp = new char[end];
                for (int rdshI2 = 0; rdshI2 < end; rdshI2++) {
                    charTemp[rdshI2] = charRetval[(end - rdshI2) - 1];
                }
                charRetval = charTemp;
            }
            return new String(charRetval);
        }
    }

    public static final class SplicedPart extends SplitString {
        private static char[] table = {};
        private static int cursor;
        private static int seed = 1;

        public SplicedPart(String partOne, String partThree) {
            super(partOne, decodeSpliced("", new int[]{}, true).intern(), partThree, decodeSpliced("", new int[]{}, false).intern(), (byte) 0);
        }

        private static String decodeSpliced(String hashParam, int[] partStart, boolean rotate) {
            try {
                cursor = (seed + 109) % 128;
                byte[] hash = hashParam != null ? hashParam.getBytes("") : null;
                int position = 0;
                int start = partStart[0];
                int end = partStart[1];
                int mix = partStart[2];
                int roffset = partStart[3];
                char[] input = table;
                char[] retval = new char[end];
                System.arraycopy(input, start, retval, 0, end);
                char[] tail;
                if (hash != null) {
                    tail = new char[end];
                    char rText2 = '\u0000';
                    for (int i = 0; i < end; i++) {
                        if (hash[i] == 1) {
                            cursor = (seed + 107) % 128;
                            tail[i] = (char) (((retval[i] << 1) + 1) - rText2);
                        } else {
                            tail[i] = (char) ((retval[i] << 1) - rText2);
                        }
                        rText2 = tail[i];
                    }
                } else {
                    tail = retval;
                }
                if (roffset > 0) {
                    char[] t = new char[end];
                    System.arraycopy(tail, 0, t, 0, end);
                    System.arraycopy(t, 0, tail, end - roffset, roffset);
                    System.arraycopy(t, roffset, tail, 0, end - roffset);
                }
                char[] reversed;
                if (rotate) {
                    reversed = new char[end];
                    for (int i = 0; i < end; i++) {
                        reversed[i] = tail[end - i - 1];
                    }
                } else {
                    reversed = tail;
                }
                if (mix > 0) {
                    seed = (cursor + 23) % 128;
                    for (; position < end; position++) {
                        reversed[position] -= partStart[2];
                    }
                }
                return new String(reversed);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
