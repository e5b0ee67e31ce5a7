package com.dralatec.traceback.ads;
import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

final public class MillennialAdBridge extends AdapterBase {

    private String label;
    private static long cacheKey;
    private static char[] keyChars;
    private static int callIndex;
    private static int callSeed = 1;

    // Reports each inline ad callback to the owner, then forwards it to the wrapped listener.
    class InlineListenerBridge implements InlineAd.InlineListener, ListenerHolder {

        private MillennialAdBridge owner = MillennialAdBridge.this;

        private InlineAd.InlineListener listener;
        private CallContext request;

        private static int[] cipherKey = {};
        private static int stepIndex;
        private static int stepCounter = 1;

        InlineListenerBridge(InlineAd.InlineListener listener, CallContext request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int i = stepIndex + 61;
            stepCounter = i % 128;
            if (i % 2 == 0) {
                String name = decode(new int[]{}, 57).intern();
                Object[] args = new Object[0];
                args[0] = inlineAd;
                owner.reportEvent(this, request, name, args);
                if (listener != null) {
                    listener.onRequestSucceeded(inlineAd);
                }
            } else {
                owner.reportEvent(this, request, decode(new int[]{}, 33).intern(), inlineAd);
                if (listener != null) {
                    listener.onRequestSucceeded(inlineAd);
                }
            }
            int i2 = stepCounter + 31;
            stepIndex = i2 % 128;
            if (i2 % 2 != 0) {
                // throws NullPointerException on purpose
                ((InlineListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            int i = stepIndex + 31;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                owner.reportEvent(this, request, decode(new int[]{}, 30).intern(), inlineAd, inlineErrorStatus);
            } else {
                String name = decode(new int[]{}, 61).intern();
                Object[] args = new Object[5];
                args[0] = inlineAd;
                args[0] = inlineErrorStatus;
                owner.reportEvent(this, request, name, args);
            }
            if (listener != null) {
                int i2 = stepIndex + 125;
                stepCounter = i2 % 128;
                listener.onRequestFailed(inlineAd, inlineErrorStatus);
                if (i2 % 2 == 0) {
                    ((InlineListenerBridge) null).superHashCode();
                }
            }
            int i3 = stepIndex + 17;
            stepCounter = i3 % 128;
            if (i3 % 2 == 0) {
                ((InlineListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            owner.reportEvent(this, request, decode(new int[]{}, 24).intern(), inlineAd);
            if (listener != null) {
                stepCounter = (stepIndex + 105) % 128;
                listener.onClicked(inlineAd);
                stepIndex = (stepCounter + 121) % 128;
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int i, int i2) {
            owner.reportEvent(this, request, decode(new int[]{}, 23).intern(), inlineAd,
                    Integer.valueOf(i), Integer.valueOf(i2));
            if (listener != null) {
                stepIndex = (stepCounter + 105) % 128;
                listener.onResize(inlineAd, i, i2);
            }
            stepIndex = (stepCounter + 95) % 128;
        }

        @Override
        public void onResized(InlineAd inlineAd, int i, int i2, boolean z) {
            stepIndex = (stepCounter + 57) % 128;
            owner.reportEvent(this, request, decode(new int[]{}, 24).intern(), inlineAd,
                    Integer.valueOf(i), Integer.valueOf(i2), Boolean.valueOf(z));
            if (listener != null) {
                stepCounter = (stepIndex + 75) % 128;
                listener.onResized(inlineAd, i, i2, z);
                stepCounter = (stepIndex + 91) % 128;
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            owner.reportEvent(this, request, decode(new int[]{}, 25).intern(), inlineAd);
            if (listener != null) {
                stepIndex = (stepCounter + 5) % 128;
                listener.onExpanded(inlineAd);
                stepCounter = (stepIndex + 75) % 128;
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            int i = stepIndex + 41;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                owner.reportEvent(this, request, decode(new int[]{}, 26).intern(), inlineAd);
                if (listener != null) {
                    listener.onCollapsed(inlineAd);
                }
            } else {
                String name = decode(new int[]{}, 79).intern();
                Object[] args = new Object[0];
                args[1] = inlineAd;
                owner.reportEvent(this, request, name, args);
                if (listener != null) {
                    listener.onCollapsed(inlineAd);
                }
            }
            stepCounter = (stepIndex + 43) % 128;
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            int i = stepIndex + 117;
            stepCounter = i % 128;
            if (i % 2 == 0) {
                String name = decode(new int[]{}, 10).intern();
                Object[] args = new Object[0];
                args[1] = inlineAd;
                owner.reportEvent(this, request, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.reportEvent(this, request, decode(new int[]{}, 34).intern(), inlineAd);
                if (listener == null) {
                    return;
                }
            }
            stepCounter = (stepIndex + 61) % 128;
            listener.onAdLeftApplication(inlineAd);
        }

        @Override
        public final Object getWrappedListener() {
            stepIndex = (stepCounter + 3) % 128;
            InlineAd.InlineListener wrapped = this.listener;
            stepIndex = (stepCounter + 47) % 128;
            return wrapped;
        }

        private static String decode(int[] iArr, int i) {
            stepCounter = (stepIndex + 85) % 128;
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] iArr2 = (int[]) cipherKey.clone();
            int i3 = 0;
            while (i3 < iArr.length) {
                stepIndex = (stepCounter + 23) % 128;
                cArr[0] = (char) (iArr[i3] >> 16);
                cArr[1] = (char) iArr[i3];
                int i4 = i3 + 1;
                cArr[2] = (char) (iArr[i4] >> 16);
                cArr[3] = (char) iArr[i4];
                BlockCipher.transform(cArr, iArr2, false);
                cArr2[i3 << 1] = cArr[0];
                cArr2[(i3 << 1) + 1] = cArr[1];
                cArr2[(i3 << 1) + 2] = cArr[2];
                cArr2[(i3 << 1) + 3] = cArr[3];
                i3 += 2;
                stepCounter = (stepIndex + 33) % 128;
            }
            return new String(cArr2, 0, i);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    // Reports each incentivized event to the owner, then forwards it to the wrapped listener.
    class IncentivizedListenerBridge implements XIncentivizedEventListener, ListenerHolder {

        private MillennialAdBridge owner = MillennialAdBridge.this;

        private XIncentivizedEventListener listener;
        private CallContext request;
        private static char keyMask;
        private static int keyOffset;
        private static long xorSeed = 8528431843632319128L;
        private static int opCounter = 1;
        private static int opIndex;

        IncentivizedListenerBridge(XIncentivizedEventListener listener, CallContext request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public boolean onVideoComplete() {
            int i = opIndex + 107;
            opCounter = i % 128;
            if (i % 2 == 0) {
                owner.reportEvent(this, request, decode(1, "", "", "", '\u5a72').intern());
                if (this.listener != null) {
                    return this.listener.onVideoComplete();
                }
            } else {
                owner.reportEvent(this, request, decode(0, "", "", "", '\u5a72').intern());
                if (this.listener != null) {
                    return this.listener.onVideoComplete();
                }
            }
            int i2 = opCounter + 125;
            opIndex = i2 % 128;
            if (i2 % 2 != 0) {
                // throws NullPointerException on purpose
                int length = ((Object[]) null).length;
            }
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            owner.reportEvent(this, request, decode(0, "", "", "", '\ua03f').intern(), xIncentiveEvent);
            if (this.listener != null) {
                int i = opCounter + 49;
                opIndex = i % 128;
                if (i % 2 != 0) {
                    boolean handled = this.listener.onCustomEvent(xIncentiveEvent);
                    ((IncentivizedListenerBridge) null).superHashCode();
                    return handled;
                }
                return this.listener.onCustomEvent(xIncentiveEvent);
            }
            int i2 = opCounter + 11;
            opIndex = i2 % 128;
            if (i2 % 2 != 0) {
                ((IncentivizedListenerBridge) null).superHashCode();
            }
            return false;
        }

        @Override
        public final Object getWrappedListener() {
            opCounter = (opIndex + 13) % 128;
            XIncentivizedEventListener wrapped = this.listener;
            int i = opIndex + 111;
            opCounter = i % 128;
            if (i % 2 != 0) {
                return wrapped;
            }
            int length = ((Object[]) null).length;
            return wrapped;
        }

        private static String decode(int i, String str, String str2, String str3, char c) {
            Object keySource = str3;
            Object dataSource = str2;
            Object stateSource = str;
            if (str3 != null) {
                opIndex = (opCounter + 25) % 128;
                keySource = str3.toCharArray();
                if (opIndex % 2 != 0) {
                    ((IncentivizedListenerBridge) null).superHashCode();
                }
            }
            char[] cArr = (char[]) keySource;
            char[] cArr2 = (char[]) (str2 != null ? str2.toCharArray() : dataSource);
            if (str != null) {
                opCounter = (opIndex + 121) % 128;
                stateSource = str.toCharArray();
                if (opCounter % 2 == 0) {
                    ((IncentivizedListenerBridge) null).superHashCode();
                }
            }
            char[] cArr3 = (char[]) stateSource;
            char[] cArr4 = (char[]) cArr.clone();
            char[] cArr5 = (char[]) cArr3.clone();
            cArr4[0] = (char) (c ^ cArr4[0]);
            cArr5[2] += (char) i;
            int length = cArr2.length;
            char[] cArr6 = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                ArrayMixer.mix(cArr4, cArr5, i2);
                cArr6[i2] = (char) (cArr2[i2] ^ cArr4[(i2 + 3) % 4] ^ xorSeed ^ keyOffset ^ keyMask);
            }
            return new String(cArr6);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }

}
