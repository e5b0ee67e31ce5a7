package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionMapRunnable extends SafeRunnable {
    private static int slot = 1;
    private static char mask = (char) 27246;
    private static int cursor;
    private static int keyA;
    private static long keyB;
    private SingularAttributionTracker owner;
    private AttributionCallback callback;
    private Map params;

    AttributionMapRunnable(SingularAttributionTracker owner, AttributionCallback callback, Map map) {
        this.owner = owner;
        this.callback = callback;
        this.params = map;
    }

    @Override
    public final void safeRun() throws Exception {
        int i = cursor + 75;
        slot = i % 128;
        int i1 = i % 2;
        callback.onAttributionReceived(decodeString(0, "\u0000\u0000\u0000\u0000", "", "", 'S').intern(), params, null);
        SingularAttributionTracker.markAttributionRequested(owner);
        int i2 = cursor + 29;
        slot = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i3 = 12 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String decodeString(int i, String str, String str2, String str3, char c) {
        int i2 = (cursor + 7) % 128;
        slot = i2;
        int i3 = i2 % 2;
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] cArr = null;
        if ((str2 != null ? (char) 19 : 'E') != 'E') {
            int i4 = (slot + 41) % 128;
            cursor = i4;
            int i5 = i4 % 2;
            cArr = str2.toCharArray();
        }
        char[] charArray2 = (char[]) (str != null ? str.toCharArray() : null);
        char[] cArr2 = (char[]) charArray.clone();
        char[] cArr3 = (char[]) charArray2.clone();
        cArr2[0] = (char) (cArr2[0] ^ c);
        cArr3[2] = (char) (cArr3[2] + i);
        char[] cArr4 = new char[cArr.length];
        for (int i6 = 0; i6 < cArr4.length; i6++) {
            ArrayMixer.mix(cArr2, cArr3, i6);
            int i7 = i6 + 3;
            cArr4[i6] = (char) (cArr[i6] ^ cArr2[i7 % 4] ^ ((int) keyB) ^ keyA ^ ((int) mask));
        }
        return new String(cArr4);
    }
}
