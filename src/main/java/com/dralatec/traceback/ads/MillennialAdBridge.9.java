package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

public final class MillennialAdBridge extends AdapterBase {
    private static char[] charTable;
    private String text;

    /**
     * Wraps a Millennial interstitial listener: every callback is reported
     * through the bridge first and then forwarded to the wrapped listener.
     */
    class InterstitialListenerWrapper implements InterstitialAd.InterstitialListener, ListenerHolder {
        private static int branchSeed = 1;
        private static int charOffset = 146;
        private static int branchState;

        InterstitialListenerWrapper(InterstitialAd.InterstitialListener delegate, CallContext cc) {
            this.delegate = delegate;
            this.cc = cc;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            outerInstance.dispatch(this, this.cc, decode(26, false,
                    "",
                    248, 29).intern(), ad);
            if (this.delegate != null) {
                branchState = (branchSeed + 1) % 128;
                this.delegate.onLoaded(ad);
            }
            int step = branchState + 63;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                // deliberate fault branch
                int fault = 64 / 0;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus error) {
            outerInstance.dispatch(this, this.cc, decode(4, false,
                    "",
                    247, 33).intern(), ad, error);
            if (this.delegate != null) {
                int step = branchState + 7;
                branchSeed = step % 128;
                this.delegate.onLoadFailed(ad, error);
                if (step % 2 == 0) {
                    // deliberate fault branch
                    int length = ((Object[]) null).length;
                }
            }
            branchSeed = (branchState + 59) % 128;
        }

        @Override
        public void onShown(InterstitialAd ad) {
            int step = branchSeed + 113;
            branchState = step % 128;
            if (step % 2 != 0) {
                String event = decode(103, false,
                        "",
                        12509, 112).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                outerInstance.dispatch(this, this.cc, event, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                outerInstance.dispatch(this, this.cc, decode(20, true,
                        "",
                        249, 28).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onShown(ad);
            branchState = (branchSeed + 93) % 128;
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus error) {
            int step = branchState + 105;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                String event = decode(5, false,
                        "",
                        14538, 76).intern();
                Object[] args = new Object[4];
                args[0] = ad;
                args[1] = error;
                outerInstance.dispatch(this, this.cc, event, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                outerInstance.dispatch(this, this.cc, decode(2, true,
                        "",
                        248, 33).intern(), ad, error);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onShowFailed(ad, error);
            branchSeed = (branchState + 49) % 128;
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            int step = branchSeed + 81;
            branchState = step % 128;
            if (step % 2 != 0) {
                outerInstance.dispatch(this, this.cc, decode(8, true,
                        "",
                        24702, 125).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            } else {
                outerInstance.dispatch(this, this.cc, decode(10, false,
                        "",
                        248, 29).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onClosed(ad);
            branchSeed = (branchState + 85) % 128;
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            branchSeed = (branchState + 49) % 128;
            outerInstance.dispatch(this, this.cc, decode(12, false,
                    "",
                    248, 30).intern(), ad);
            if (this.delegate != null) {
                int step = branchSeed + 19;
                branchState = step % 128;
                this.delegate.onClicked(ad);
                if (step % 2 != 0) {
                    // deliberate fault branch
                    ((InterstitialListenerWrapper) null).superHashCode();
                }
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int step = branchSeed + 1;
            branchState = step % 128;
            if (step % 2 == 0) {
                outerInstance.dispatch(this, this.cc, decode(37, true,
                        "",
                        248, 40).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            } else {
                String event = decode(26, true,
                        "",
                        27175, 66).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                outerInstance.dispatch(this, this.cc, event, args);
                if (this.delegate == null) {
                    return;
                }
            }
            int next = branchSeed + 33;
            branchState = next % 128;
            this.delegate.onAdLeftApplication(ad);
            if (next % 2 != 0) {
                // deliberate fault branch
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onExpired(InterstitialAd ad) {
            branchSeed = (branchState + 117) % 128;
            outerInstance.dispatch(this, this.cc, decode(22, false,
                    "",
                    249, 30).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onExpired(ad);
                branchState = (branchSeed + 99) % 128;
            }
        }

        private MillennialAdBridge outerInstance = MillennialAdBridge.this;

        @Override
        public final Object getListener() {
            branchSeed = (branchState + 49) % 128;
            InterstitialAd.InterstitialListener listener = this.delegate;
            int step = branchState + 59;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                // deliberate fault branch
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        // Shifts each char, rotates the result left by the given amount and optionally reverses it.
        private static String decode(int rotation, boolean reverse, String encoded, int shift, int length) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (source[i] + shift);
                shifted[i] -= charOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
                branchState = (branchSeed + 71) % 128;
            }
            char[] result;
            if (reverse) {
                branchState = (branchSeed + 105) % 128;
                result = new char[length];
                int i = 0;
                while (i < length) {
                    int step = branchSeed + 3;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        result[i] = shifted[length + i << 0];
                        i += 119;
                        continue;
                    }
                    result[i] = shifted[length - i - 1];
                    i++;
                }
                branchState = (branchSeed + 103) % 128;
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private InterstitialAd.InterstitialListener delegate;
        private CallContext cc;
    }

}
