package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class MillennialAdBridge extends AdapterBase {
  private static char[] keyChars;
  private String label;

  // Wraps a VPAID listener: every callback is logged through the outer bridge before being forwarded.
  class VideoListenerWrapper implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder {
    private static int roundCount;
    private static int roundState = 1;
    private static char[] decodeTable = {};
    private static long decodeKey = -3398871632231685510L;
    private MillennialAdBridge outer = MillennialAdBridge.this;
    private VPAIDWebView.VPAIDVideoViewListener delegate;
    private CallContext tracker;

    VideoListenerWrapper(VPAIDWebView.VPAIDVideoViewListener delegate, CallContext tracker) {
      this.delegate = delegate;
      this.tracker = tracker;
    }

    @Override
    public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
      int step = roundCount + 77;
      roundState = step % 128;
      outer.logCall(this, tracker, decodeString('\u6d3b', 40, 0).intern(), xIncentiveEvent);
      if (delegate != null) {
        delegate.onIncentiveEarned(xIncentiveEvent);
      }
      step = roundCount + 117;
      roundState = step % 128;
    }

    @Override
    public void onLoaded() {
      int step = roundState + 63;
      roundCount = step % 128;
      outer.logCall(this, tracker, decodeString('\u5a52', 31, 40).intern());
      if (delegate != null) {
        step = roundCount + 87;
        roundState = step % 128;
        if (step % 2 == 0) {
          delegate.onLoaded();
          try {
            int unused = 13 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          delegate.onLoaded();
        }
      }
    }

    @Override
    public void onFailed() {
      int step = roundCount + 31;
      roundState = step % 128;
      if (step % 2 == 0) {
        outer.logCall(this, tracker, decodeString('\uecdd', 15, 70).intern());
        if (delegate != null) {
          delegate.onFailed();
        }
      } else {
        outer.logCall(this, tracker, decodeString('\uecdd', 31, 71).intern());
        if (delegate != null) {
          delegate.onFailed();
        }
      }
      step = roundState + 31;
      roundCount = step % 128;
    }

    @Override
    public void onReady() {
      int step = roundCount + 101;
      roundState = step % 128;
      outer.logCall(this, tracker, decodeString('\u8ba1', 30, 102).intern());
      if (delegate != null) {
        delegate.onReady();
      }
      step = roundState + 97;
      roundCount = step % 128;
    }

    @Override
    public void onClicked() {
      outer.logCall(this, tracker, decodeString('\0', 32, 132).intern());
      if (delegate != null) {
        int step = roundState + 17;
        roundCount = step % 128;
        if (step % 2 == 0) {
          delegate.onClicked();
        } else {
          delegate.onClicked();
          try {
            ((VideoListenerWrapper) null).superHashCode();
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      int step = roundCount + 23;
      roundState = step % 128;
    }

    @Override
    public void onAdLeftApplication() {
      int step = roundCount + 119;
      roundState = step % 128;
      outer.logCall(this, tracker, decodeString('\u2fcf', 42, 164).intern());
      if (delegate != null) {
        delegate.onAdLeftApplication();
        step = roundState + 117;
        roundCount = step % 128;
      }
    }

    @Override
    public void onUnload() {
      int step = roundCount + 43;
      roundState = step % 128;
      if (step % 2 != 0) {
        outer.logCall(this, tracker, decodeString('\0', 31, 206).intern());
        if (delegate != null) {
          delegate.onUnload();
        }
      } else {
        outer.logCall(this, tracker, decodeString('\0', 78, 17624).intern(), new Object[1]);
        if (delegate != null) {
          delegate.onUnload();
        }
      }
      step = roundCount + 69;
      roundState = step % 128;
    }

    @Override
    public boolean expand(SizableStateManager.ExpandParams params) {
      int step = roundCount + 17;
      roundState = step % 128;
      outer.logCall(this, tracker, decodeString('\0', 29, 237).intern(), params);
      if (delegate == null) {
        step = roundState + 11;
        roundCount = step % 128;
        return false;
      }
      step = roundCount + 39;
      roundState = step % 128;
      if (step % 2 == 0) {
        boolean expanded = delegate.expand(params);
        try {
          int unused = 71 / 0;
          return expanded;
        } catch (Throwable e) {
          throw e;
        }
      }
      return delegate.expand(params);
    }

    @Override
    public boolean resize(SizableStateManager.ResizeParams params) {
      outer.logCall(this, tracker, decodeString('\ue12a', 29, 266).intern(), params);
      if (delegate != null) {
        delegate.resize(params);
        int step = roundState + 89;
        roundCount = step % 128;
      }
      int step = roundState + 115;
      roundCount = step % 128;
      return false;
    }

    @Override
    public void close() {
      int step = roundState + 3;
      roundCount = step % 128;
      if (step % 2 != 0) {
        outer.logCall(this, tracker, decodeString('\0', 86, 24108).intern());
        if (delegate != null) {
          delegate.close();
        }
      } else {
        outer.logCall(this, tracker, decodeString('\0', 28, 295).intern());
        if (delegate != null) {
          delegate.close();
        }
      }
      step = roundState + 25;
      roundCount = step % 128;
    }

    @Override
    public void setOrientation(int orientation) {
      int step = roundCount + 91;
      roundState = step % 128;
      if (step % 2 != 0) {
        outer.logCall(this, tracker, decodeString('\u4033', 37, 323).intern(), Integer.valueOf(orientation));
        if (delegate != null) {
          delegate.setOrientation(orientation);
        }
      } else {
        outer.logCall(this, tracker, decodeString('\u4033', 49, 8815).intern(), Integer.valueOf(orientation));
        if (delegate != null) {
          delegate.setOrientation(orientation);
        }
      }
      step = roundState + 11;
      roundCount = step % 128;
    }

    @Override
    public final Object getDelegate() {
      int step = roundCount + 123;
      roundState = step % 128;
      VPAIDWebView.VPAIDVideoViewListener listener;
      if (step % 2 != 0) {
        listener = delegate;
      } else {
        listener = delegate;
        try {
          int unused = 53 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      step = roundState + 125;
      roundCount = step % 128;
      return listener;
    }

    // Decodes a string from the decode table, starting at offset, using the given key.
    private static String decodeString(char key, int length, int offset) {
      int step = roundState + 57;
      roundCount = step % 128;
      char[] chars = new char[length];
      int i = 0;
      while (i < length) {
        step = roundState + 49;
        roundCount = step % 128;
        if (step % 2 == 0) {
          chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
          i++;
          continue;
        }
        chars[i] = (char) (int) (decodeTable[offset << i] / (i + decodeKey) - key);
        i += 10;
      }
      return new String(chars);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }
}
