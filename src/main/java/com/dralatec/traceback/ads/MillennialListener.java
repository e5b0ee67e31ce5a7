package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class MillennialListener extends AdapterBase {

    private static int callSeed = 1;
    private static char[] keyChars;

    private String label;

    // Wraps a bid request listener, reports each callback and then forwards it.
    class BidListenerWrapper implements BidRequestListener, ListenerHolder {

        private static int stateA = 1;
        private static int stateB;
        private static char[] table = {};
        private BidRequestListener listener;
        private CallContext context;
        private MillennialListener owner;

        BidListenerWrapper(BidRequestListener l, CallContext ctx) {
            this.owner = MillennialListener.this;
            this.listener = l;
            this.context = ctx;

        }

        @Override
        public void onRequestSucceeded(String bidRequest) {
            int guard1 = stateB + 9;
            stateA = guard1 % 128;
            boolean guard2 = guard1 % 2 == 0;
            if (guard2) {
                String name = decodeString("", new int[]{}, false).intern();
                Object[] args = new Object[0];
                args[0] = bidRequest;
                owner.dispatch(this, context, name, args);
                if (listener == null) {
                    int guard3 = stateB + 101;
                    stateA = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeString("", new int[]{}, false).intern(), bidRequest);
                if (listener == null) {
                    int guard3 = stateB + 101;
                    stateA = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            }
            int guard5 = stateA + 17;
            stateB = guard5 % 128;
            if (guard5 % 2 == 0) {
                listener.onRequestSucceeded(bidRequest);
            } else {
                listener.onRequestSucceeded(bidRequest);
                Object[] objects = null;
                int length = objects.length;
            }
            int guard6 = stateB + 101;
            stateA = guard6 % 128;
            int guard7 = guard6 % 2;
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            int guard1 = stateB + 7;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            if (guard2 == 0) {
                String name = decodeString("", new int[]{}, true).intern();
                Object[] args = new Object[0];
                args[1] = status;
                owner.dispatch(this, context, name, args);
                if (listener == null) {
                    int guard3 = stateA + 23;
                    stateB = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeString("", new int[]{}, false).intern(), status);
                if (listener == null) {
                    int guard3 = stateA + 23;
                    stateB = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            }
            int guard5 = stateA + 73;
            stateB = guard5 % 128;
            int guard6 = guard5 % 2;
            listener.onRequestFailed(status);
            int guard7 = stateA + 23;
            stateB = guard7 % 128;
            int guard8 = guard7 % 2;
        }

        @Override
        public final Object getListener() {
            int guard1 = stateA + 41;
            stateB = guard1 % 128;
            int guard2 = guard1 % 2;
            BidRequestListener l = this.listener;
            int guard3 = stateA + 61;
            stateB = guard3 % 128;
            int guard4 = guard3 % 2;
            if (guard4 != 0) {
                BidListenerWrapper nulll = null;
                nulll.superHashCode();
            }
            return l;
        }

        // Decodes an obfuscated string from the char table.
        private static String decodeString(String s, int[] array, boolean flag) {
            int guard = stateB + 97;
            stateA = guard % 128;
            if (guard % 2 == 0) {
                Object[] objects = null;
                int length = objects.length;
            }
            byte[] abyte0 = null;
            if (s != null) {
                try {
                    abyte0 = s.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            int j = array[0];
            int k = array[1];
            int l = array[2];
            int i1 = array[3];
            char[] ac = new char[k];
            System.arraycopy(table, j, ac, 0, k);
            if (abyte0 != null) {
                char[] ac1 = new char[ac.length];
                char c = '\0';
                int j1 = 0;
                for (; j1 < ac.length; j1++) {
                    boolean guard1 = abyte0[j1] == 1;
                    if (guard1) {
                        ac1[j1] = (char) (((ac[j1] << 1) + 1) - c);
                    } else {
                        ac1[j1] = (char) ((ac[j1] << 1) - c);
                    }
                    c = ac1[j1];
                }
                int guard2 = stateA + 63;
                stateB = guard2 % 128;
                int guard3 = guard2 % 2;
                ac = ac1;
            }
            if (i1 > 0) {
                char[] ac2 = Arrays.copyOf(ac, ac.length);
                System.arraycopy(ac2, 0, ac, ac.length - i1, i1);
                System.arraycopy(ac2, i1, ac, 0, ac.length - i1);
            }
            if (flag) {
                char[] ac3 = new char[ac.length];
                int k1 = 0;
                while (k1 < ac.length) {
                    int guard4 = stateA + 107;
                    stateB = guard4 % 128;
                    int guard5 = guard4 % 2;
                    if (guard5 != 0) {
                        ac3[k1] = ac[(ac.length + k1) % 1];
                        k1 += 91;
                    } else {
                        ac3[k1] = ac[ac.length - k1 - 1];
                        k1++;
                    }
                }

                ac = ac3;
            }
            if (l > 0) {
                for (int l1 = 0; l1 < ac.length; l1++) {
                    int guard6 = stateB + 91;
                    stateA = guard6 % 128;
                    int guard7 = guard6 % 2;
                    ac[l1] -= array[2];
                }

            }
            return new String(ac);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Wraps a web view listener, reports each callback and then forwards it.
    class WebViewListenerWrapper implements MMWebView.MMWebViewListener, ListenerHolder {

        private static int stateC = 1;
        private static int stateA;
        private MMWebView.MMWebViewListener listener;
        private MillennialListener owner;
        private CallContext context;

        WebViewListenerWrapper(MMWebView.MMWebViewListener l, CallContext ctx) {
            this.owner = MillennialListener.this;
            this.listener = l;
            this.context = ctx;
        }

        @Override
        public void onLoaded() {
            int guard1 = stateC + 43;
            stateA = guard1 % 128;
            boolean guard2 = guard1 % 2 != 0;
            if (guard2) {
                owner.dispatch(this, context, decodeChars('\u6ee9', 61, 0).intern(), new Object[1]);
                if (listener != null) {
                    listener.onLoaded();
                }
            } else {
                owner.dispatch(this, context, decodeChars('\u6ee9', 26, 0).intern());
                if (listener != null) {
                    listener.onLoaded();
                }
            }
            int guard5 = stateA + 49;
            stateC = guard5 % 128;
            if (guard5 % 2 == 0) {
                Object[] objects = null;
                int length = objects.length;
            }
        }

        @Override
        public void onFailed() {
            owner.dispatch(this, context, decodeChars('\ud0c6', 26, 26).intern());
            if (listener != null) {
                int guard1 = stateA + 63;
                stateC = guard1 % 128;
                boolean guard2 = guard1 % 2 == 0;
                if (guard2) {
                    listener.onFailed();
                    int c = 18 / 0;
                } else {
                    listener.onFailed();
                }
            }
            int guard3 = stateA + 51;
            stateC = guard3 % 128;
            int guard4 = guard3 % 2;
        }

        @Override
        public void onReady() {
            int guard1 = stateC + 17;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatch(this, context, decodeChars('\0', 25, 52).intern());
            if (listener != null) {
                listener.onReady();
            }
            int guard3 = stateA + 17;
            stateC = guard3 % 128;
            int guard4 = guard3 % 2;
        }

        @Override
        public void onClicked() {
            int guard1 = stateC + 77;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatch(this, context, decodeChars('\0', 27, 77).intern());
            if (listener != null) {
                int guard3 = stateC + 3;
                stateA = guard3 % 128;
                boolean guard4 = guard3 % 2 != 0;
                if (guard4) {
                    listener.onClicked();
                    WebViewListenerWrapper nullobj = null;
                    nullobj.superHashCode();
                } else {
                    listener.onClicked();
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int guard1 = stateA + 17;
            stateC = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatch(this, context, decodeChars('\u0DF9', 37, 104).intern());
            if (listener != null) {
                listener.onAdLeftApplication();
                int guard3 = stateC + 33;
                stateA = guard3 % 128;
                int guard4 = guard3 % 2;
            }
        }

        @Override
        public void onUnload() {
            int guard1 = stateC + 39;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatch(this, context, decodeChars('\0', 26, 141).intern());
            if (listener != null) {
                listener.onUnload();
                int guard3 = stateA + 39;
                stateC = guard3 % 128;
                int guard4 = guard3 % 2;
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int guard1 = stateA + 95;
            stateC = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatch(this, context, decodeChars('\0', 24, 167).intern(), params);
            if (listener != null) {
                int guard3 = stateC + 83;
                stateA = guard3 % 128;
                boolean guard4 = guard3 % 2 != 0;
                if (guard4) {
                    boolean bool = listener.expand(params);
                    int c = 3 / 0;
                    return bool;
                } else {
                    return listener.expand(params);
                }
            } else {
                return false;
            }
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int guard1 = stateA + 125;
            stateC = guard1 % 128;
            boolean guard2 = guard1 % 2 != 0;
            owner.dispatch(this, context, decodeChars('\0', 24, 191).intern(), params);
            if (listener != null) {
                int guard3 = stateC + 125;
                stateA = guard3 % 128;
                int guard4 = guard3 % 2;
                boolean bool = listener.resize(params);
                int guard5 = stateC + 69;
                stateA = guard5 % 128;
                boolean guard6 = guard5 % 2 != 0;
                if (guard6) {
                    WebViewListenerWrapper nulll = null;
                    nulll.superHashCode();
                }
                return bool;
            } else {
                return false;
            }
        }

        @Override
        public void close() {
            int guard1 = stateA + 107;
            stateC = guard1 % 128;
            int guard2 = guard1 % 2;
            if (guard2 == 0) {
                owner.dispatch(this, context, decodeChars('\0', 0, 25880).intern());
                if (listener == null) {
                    int guard3 = stateC + 91;
                    stateA = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeChars('\0', 23, 215).intern());
                if (listener == null) {
                    int guard3 = stateC + 91;
                    stateA = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            }
            listener.close();
            int guard5 = stateA + 117;
            stateC = guard5 % 128;
            int guard6 = guard5 % 2;
            int guard7 = stateC + 91;
            stateA = guard7 % 128;
            int guard8 = guard7 % 2;
        }

        @Override
        public void setOrientation(int orientation) {
            int guard1 = stateC + 95;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatch(this, context, decodeChars('\0', 32, 238).intern(), orientation);
            if (listener != null) {
                int guard3 = stateA + 91;
                stateC = guard3 % 128;
                int guard4 = guard3 % 2;
                listener.setOrientation(orientation);
                int guard5 = stateA + 75;
                stateC = guard5 % 128;
                if (guard5 % 2 != 0) {
                }
            }
        }

        @Override
        public final Object getListener() {
            int guard1 = stateA + 11;
            stateC = guard1 % 128;
            boolean guard2 = guard1 % 2 != 0;
            MMWebView.MMWebViewListener l;
            if (guard2) {
                l = listener;
            } else {
                l = listener;
                int c = 7 / 0;
            }
            int guard3 = stateA + 35;
            stateC = guard3 % 128;
            int guard4 = guard3 % 2;
            return l;
        }

        private static long key = 2225627025792718883L;
        private static char[] table = new char[]{};

        // Decodes an obfuscated string from the char table with the given start char.
        private static String decodeChars(char start, int length, int offset) {
            int guard = stateC + 21;
            stateA = guard % 128;
            int guard2 = guard % 2;
            char[] chars = new char[length];
            int k = 0;
            while (k < length) {
                int guard1 = stateC + 113;
                stateA = guard1 % 128;
                boolean guard3 = guard1 % 2 == 0;
                char ch;
                if (guard3) {
                    ch = (char) (start ^ (k * key) ^ table[offset + k]);
                    chars[k] = ch;
                    k++;
                } else {
                    ch = (char) (start ^ ((key | k) * table[offset % k]));
                    chars[k] = ch;
                    k += 42;
                }
            }
            String str = new String(chars);
            return str;

        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
