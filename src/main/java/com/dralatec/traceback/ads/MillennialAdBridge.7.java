package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class MillennialAdBridge extends AdapterBase {

    private static char[] cipherChars;

    private String label;

    class InterstitialListener implements InterstitialAdapter.InterstitialAdapterListener, ListenerHolder {

        private static int flowCounter = 1;

        private static char thirdKey = 52049;

        private static int flowIndex;

        private static char fourthKey = 64812;

        private static char firstKey = 35573;

        private static char secondKey = 26027;

        private InterstitialAdapter.InterstitialAdapterListener delegate;

        private CallContext context;

        private MillennialAdBridge outer = MillennialAdBridge.this;

        InterstitialListener(InterstitialAdapter.InterstitialAdapterListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void initSucceeded() {
            int step1 = InterstitialListener.flowCounter + 61;

            InterstitialListener.flowIndex = step1 % 128;

            int parity1 = step1 % 2;

            this.outer.dispatch(this, this.context, decodeString("").intern());

            if ((this.delegate == null ? 1 : 0) == 1) {
                return;
            } else {
                int step2 = InterstitialListener.flowCounter + 95;

                InterstitialListener.flowIndex = step2 % 128;

                int parity2 = step2 % 2;

                this.delegate.initSucceeded();

            }
        }

        public void initFailed() {
            int step1 = InterstitialListener.flowIndex + 43;

            InterstitialListener.flowCounter = step1 % 128;

            if (step1 % 2 == 0 ? true : false) {
                this.outer.dispatch(this, this.context, decodeString("").intern(), new Object[1]);

                if ((this.delegate == null ? 1 : 0) == 1) {
                    return;
                }
            } else {
                this.outer.dispatch(this, this.context, decodeString("").intern());

                if ((this.delegate == null) ? true : false) {
                    return;
                }
            }

            int step2 = InterstitialListener.flowIndex + 73;

            InterstitialListener.flowCounter = step2 % 128;

            int parity2 = step2 % 2;

            this.delegate.initSucceeded();

            int step3 = InterstitialListener.flowCounter + 27;

            InterstitialListener.flowIndex = step3 % 128;

            int parity3 = step3 % 2;

        }

        public void shown() {
            int step1 = InterstitialListener.flowCounter + 39;

            InterstitialListener.flowIndex = step1 % 128;

            int parity1 = step1 % 2;

            this.outer.dispatch(this, this.context, decodeString("").intern());

            if ((this.delegate != null ? 88 : 21) == 21) {
                return;
            }

            int step2 = InterstitialListener.flowIndex + 77;
            InterstitialListener.flowCounter = step2 % 128;
            boolean isOdd = step2 % 2 == 0 ? false : true;

            if ((!isOdd ? 88 : 64) != 64) {
                this.delegate.initSucceeded();
                try {
                    int i = 70 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.delegate.initSucceeded();
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus code) {
            int step1 = InterstitialListener.flowCounter + 53;

            InterstitialListener.flowIndex = step1 % 128;

            if (step1 % 2 != 0 ? true : false) {

                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = code;
                this.outer.dispatch(this, this.context, name, args);

                if ((this.delegate != null ? 5 : 48) != 5) {
                    int step2 = InterstitialListener.flowCounter + 73;
                    InterstitialListener.flowIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                this.outer.dispatch(this, this.context, decodeString("").intern(), code);

                if ((this.delegate != null ? 35 : 89) == 89) {
                    int step2 = InterstitialListener.flowCounter + 73;
                    InterstitialListener.flowIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }

            int step3 = InterstitialListener.flowCounter + 15;

            InterstitialListener.flowIndex = step3 % 128;

            if (step3 % 2 == 0 ? false : true) {

                this.delegate.showFailed(code);
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.delegate.showFailed(code);
            }

            int step4 = InterstitialListener.flowCounter + 73;

            InterstitialListener.flowIndex = step4 % 128;

            int parity4 = step4 % 2;

        }

        @Override
        public void onClosed() {
            this.outer.dispatch(this, this.context, decodeString("").intern());

            if ((this.delegate != null ? true : false) == true) {
                int step1 = InterstitialListener.flowIndex + 3;

                InterstitialListener.flowCounter = step1 % 128;

                if (step1 % 2 == 0 ? false : true) {
                    this.delegate.onClosed();
                } else {
                    this.delegate.onClosed();
                    try {
                        ((InterstitialListener) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            int step2 = InterstitialListener.flowIndex + 17;

            InterstitialListener.flowCounter = step2 % 128;

            if (step2 % 2 != 0) {
            } else {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onClicked() {
            int step1 = InterstitialListener.flowCounter + 43;

            InterstitialListener.flowIndex = step1 % 128;

            if (step1 % 2 != 0) {

                this.outer.dispatch(this, this.context, decodeString("").intern());

                if ((this.delegate != null ? 54 : 76) != 54) {
                } else {
                    this.delegate.onClicked();
                }
            } else {
                this.outer.dispatch(this, this.context, decodeString("").intern());
                if ((this.delegate != null ? 77 : 34) != 34) {
                    this.delegate.onClicked();
                }
            }

            int step2 = InterstitialListener.flowIndex + 65;

            InterstitialListener.flowCounter = step2 % 128;

            int parity2 = step2 % 2;

        }

        @Override
        public void onExpired() {
            int step1 = InterstitialListener.flowIndex + 29;

            InterstitialListener.flowCounter = step1 % 128;

            if (step1 % 2 == 0) {

                this.outer.dispatch(this, this.context, decodeString("").intern());
                if ((this.delegate != null ? 83 : 28) == 28) {
                    return;
                }
            } else {

                this.outer.dispatch(this, this.context, decodeString("").intern());

                if ((this.delegate != null) ? false : true) {
                    return;
                }
            }

            int step2 = InterstitialListener.flowIndex + 119;

            InterstitialListener.flowCounter = step2 % 128;

            if (step2 % 2 == 0) {

                this.delegate.onExpired();
                try {
                    int i = 59 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.delegate.onExpired();
            }

        }

        @Override
        public void onAdLeftApplication() {
            int step1 = InterstitialListener.flowIndex + 49;

            InterstitialListener.flowCounter = step1 % 128;

            int parity1 = step1 % 2;

            this.outer.dispatch(this, this.context, decodeString("").intern());

            if ((this.delegate != null ? false : true) == false) {
                int step2 = InterstitialListener.flowIndex + 59;
                InterstitialListener.flowCounter = step2 % 128;
                int branch = step2 % 2 == 0 ? 10 : 99;

                if (branch != 99) {
                    this.delegate.onAdLeftApplication();
                    try {
                        ((InterstitialListener) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.delegate.onAdLeftApplication();
                }
                int step3 = InterstitialListener.flowIndex + 5;

                InterstitialListener.flowCounter = step3 % 128;

                if (step3 % 2 == 0) {
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            int step1 = InterstitialListener.flowIndex + 33;

            InterstitialListener.flowCounter = step1 % 128;

            if (step1 % 2 == 0) {

                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = incentiveEvent;
                this.outer.dispatch(this, this.context, name, args);
                if ((this.delegate != null ? false : true) == true) {
                    return;
                }
            } else {

                this.outer.dispatch(this, this.context, decodeString("").intern(), incentiveEvent);
                if ((this.delegate != null ? 92 : 90) == 90) {
                    return;
                }
            }

            int step2 = InterstitialListener.flowCounter + 13;

            InterstitialListener.flowIndex = step2 % 128;

            if ((step2 % 2 != 0 ? 92 : 90) != 92) {
                this.delegate.onIncentiveEarned(incentiveEvent);
            } else {
                this.delegate.onIncentiveEarned(incentiveEvent);
                try {
                    int i = 94 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }

        }

        @Override
        public void onUnload() {
            this.outer.dispatch(this, this.context, decodeString("").intern());

            if ((this.delegate != null ? 81 : 69) == 81) {
                int step1 = InterstitialListener.flowIndex + 103;
                InterstitialListener.flowCounter = step1 % 128;
                int parity1 = step1 % 2;

                this.delegate.onUnload();

            }

            int step2 = InterstitialListener.flowCounter + 53;

            InterstitialListener.flowIndex = step2 % 128;

            if ((step2 % 2 != 0) == false) {
            } else {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }

        }

        @Override
        public final Object getListener() {
            int step1 = InterstitialListener.flowCounter + 111;

            InterstitialListener.flowIndex = step1 % 128;

            int parity1 = step1 % 2;

            InterstitialAdapter.InterstitialAdapterListener listener = this.delegate;

            int step2 = InterstitialListener.flowIndex + 43;

            InterstitialListener.flowCounter = step2 % 128;

            int parity2 = step2 % 2;

            return listener;

        }

        // Decodes the input two chars at a time; the first decoded char holds the string's length.
        private static String decodeString(String encStr) {
            char[] chars = encStr != null ? encStr.toCharArray() : null;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int step1 = InterstitialListener.flowIndex + 79;
            InterstitialListener.flowCounter = step1 % 128;
            if (step1 % 2 == 0) {
            }

            int i = 0;

            while ((i < chars.length ? 1 : 0) != 0) {
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];

                CharCipher2.decodePair(pair, InterstitialListener.firstKey, InterstitialListener.secondKey, InterstitialListener.thirdKey, InterstitialListener.fourthKey);
                decoded[i] = pair[0];
                decoded[next] = pair[1];
                i += 2;
                int step2 = InterstitialListener.flowCounter + 7;
                InterstitialListener.flowIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
