package com.dralatec.traceback.ads;

public abstract class Node {
    private static int flowCounter = 1;
    private static int flowState;
    private static char[] cipherChars = {};
    private static long cipherMask = 5565795198077437774L;

    static String joinParts(final Object[] parts) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0, v = parts.length; i < v; i++) {
            int i5 = flowCounter;
            int i6 = i5 + 29;
            flowState = i6 % 128;
            int i7 = i6 % 2;

            final Object part = parts[i];
            if (!(i == 0)) {
                int i8 = flowCounter;
                int i9 = i8 + 63;
                flowState = i9 % 128;
                if (!(i8 % 2 != 0)) {
                    builder.append(decodeChars('\u0000', 4, 1) .intern());
                } else {
                    builder.append(decodeChars('\u0000', 2, 0) .intern());
                }
            }

            if (!(part instanceof String)) {
                builder.append(part);
                int i11 = flowCounter;
                int i12 = i11 + 53;
                flowState = i12 % 128;
                int i13 = i12 % 2;
            } else {
                builder.append(decodeChars('\ub2ed', 1, 2).intern());
                builder.append(part);
                builder.append(decodeChars('\ub2ed', 1, 2).intern());
            }
        }
        return builder.toString();
    }

    private TypeNames context;

    public Node(TypeNames context0) {
        context = context0;
    }

    // Processes this node and keeps following results whose value is another node.
    public final Value resolve(final ChainedScope parent, final AdHandlerListener handler) {
        Node yx = this;
        while (true) {
            Value zx = yx.process(parent, handler);
            if (zx == null) {
                return zx;
            }
            int l = flowState;
            int m = l + 101;
            flowCounter = m % 128;
            if (m % 2 == 0) {
                boolean isNode = zx.getValue() instanceof Node;
                int length = ((Object[]) null).length;
                if (!isNode) {
                    return zx;
                }
            } else if (!(zx.getValue() instanceof Node)) {
                return zx;
            }
            yx = (Node) zx.getValue();
            int i = flowState;
            int i2 = i + 55;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    public final int getStatus() {
        int i5 = flowState + 61;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        if (context != null) {
            int i7 = flowCounter + 15;
            flowState = i7 % 128;
            int i8 = i7 % 2;
            return context.getOffset();
        }
        return -1;
    }

    public final String describe() {
        int i = flowCounter;
        int i2 = i + 79;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        if (i3 == 0) {
            if (context == null) {
                return "";
            }
        } else {
            TypeNames current = context;
            ((Node) null).superHashCode();
            if (current == null) {
                return "";
            }
        }
        String xx = decodeChars('\u8b42', 11, 3).intern() + context;
        int i8 = flowCounter;
        int i9 = i8 + 21;
        flowState = i9 % 128;
        if (i9 % 2 == 0) {
            return xx;
        }
        int i10 = ((Object[]) null).length;
        return xx;
    }

    public abstract Value process(
            final ChainedScope parent,
            final AdHandlerListener handler);

    private static String decodeChars(char carsKey, int len, int start) {
        int i = flowCounter;
        int i2 = i + 1;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        char[] chars = new char[len];

        for (int j = 0; !(j >= len); j++) {
            chars[j] = (char) (cipherChars[start + j] ^ j * cipherMask ^ carsKey);
        }
        String str = new String(chars);
        int i9 = flowCounter;
        int i10 = i9 + 11;
        flowState = i10 % 128;
        if (i10 % 2 == 0) {
            return str;
        }
        ((Node) null).superHashCode();
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
