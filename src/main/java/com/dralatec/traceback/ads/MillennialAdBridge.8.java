package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class MillennialAdBridge extends AdapterBase {
    private static char[] keyChars;
    private String label;

    /**
     * Wraps an inline adapter listener: each callback is recorded before it is forwarded.
     */
    class EventForwarder implements InlineAdapter.InlineAdapterListener, ListenerHolder {
    	private static int counter = 1;
    	private static int slot;
    	private static char[] keyTable = {};
    	private static long seed = 1339877987783221129L;

		private MillennialAdBridge owner;
		private CallContext session;
        private InlineAdapter.InlineAdapterListener delegate;

        EventForwarder(InlineAdapter.InlineAdapterListener delegate, CallContext context) {
        	owner = MillennialAdBridge.this;
            this.delegate = delegate;
            this.session = context;
        }

		@Override
		public void initSucceeded() {
			owner.record(this, session, decode((char) 0, 35, 0).intern());
			if (delegate != null) {
				int r0 = counter + 27;
				slot = r0 % 128;
				if (r0 % 2 != 0) {
					delegate.initSucceeded();
					((EventForwarder) null).super$hashCode();
				} else {
					delegate.initSucceeded();
				}
				int r02 = counter + 115;
				slot = r02 % 128;
				int i4 = r02 % 2;
			}
		}

		@Override
		public void initFailed() {
			int r32 = counter + 51;
			slot = r32 % 128;
			int i4 = r32 % 2;
			owner.record(this, session, decode((char) 26392, 32, 35).intern());
			if (delegate == null) {
				return;
			}
			delegate.initFailed();
			int r03 = counter + 109;
			slot = r03 % 128;
			int i5 = r03 % 2;
		}

		@Override
		public void displaySucceeded() {
			owner.record(this, session, decode((char) 4494, 38, 67).intern());
			if (delegate != null) {
				delegate.displaySucceeded();
				int r12 = slot + 91;
				counter = r12 % 128;
				int i4 = r12 % 2;
			}
			int r03 = counter + 79;
			slot = r03 % 128;
			if (r03 % 2 != 0) {
				int zero = 80 / 0;
			}
		}

		@Override
		public void displayFailed() {
			owner.record(this, session, decode((char) 0, 35, 105).intern());
			if (delegate != null) {
				int r12 = slot + 37;
				counter = r12 % 128;
				int i3 = r12 % 2;
				delegate.displayFailed();
				int r02 = slot + 117;
				counter = r02 % 128;
				int i4 = r02 % 2;
			}
		}

		@Override
		public void onResize(int width, int height) {
			int r033 = counter + 119;
			slot = r033 % 128;
			int i4 = r033 % 2;
			owner.record(this, session, decode((char) 0, 30, 140).intern(), new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
			if (delegate != null) {
				delegate.onResize(width, height);
			}
			int r02 = counter + 41;
			slot = r02 % 128;
			if (r02 % 2 != 0) {
				int zero = 96 / 0;
			}
		}

		@Override
		public void onResized(int width, int height, boolean scale) {
			int r0 = slot + 39;
			counter = r0 % 128;
			int i4 = r0 % 2;
			owner.record(this, session, decode((char) 0, 31, 170).intern(), Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(scale));
			if (delegate != null) {
				int r03 = counter + 93;
				slot = r03 % 128;
				int i5 = r03 % 2;
				delegate.onResized(width, height, scale);
			}
		}

		@Override
		public void onExpanded() {
			owner.record(this, session, decode((char) 0, 32, 201).intern());
			if (delegate != null) {
				int r02 = slot + 1;
				counter = r02 % 128;
				if (r02 % 2 == 0) {
					delegate.onExpanded();
					int length = ((Object[]) null).length;
				} else {
					delegate.onExpanded();
				}
			}
			int r03 = slot + 37;
			counter = r03 % 128;
			int i4 = r03 % 2;
		}

		@Override
		public void onCollapsed() {
			int r03 = slot + 17;
			counter = r03 % 128;
			if (r03 % 2 == 0) {
				owner.record(this, session, decode((char) 59178, 30, 23557).intern(), new Object[1]);
			} else {
				owner.record(this, session, decode((char) 59178, 33, 233).intern());
			}
			if (delegate != null) {
				delegate.onCollapsed();
				int r32 = slot + 5;
				counter = r32 % 128;
				int i4 = r32 % 2;
			}
			int r04 = counter + 21;
			slot = r04 % 128;
			if (r04 % 2 == 0) {
				return;
			}
			int length = ((Object[]) null).length;
		}

		@Override
		public void onClicked() {
			owner.record(this, session, decode((char) 46099, 31, 266).intern());
			if (delegate != null) {
				int r12 = counter + 19;
				slot = r12 % 128;
				int i4 = r12 % 2;
				delegate.onClicked();
			}
			int r03 = counter + 17;
			slot = r03 % 128;
			int i5 = r03 % 2;
		}

		@Override
		public void onAdLeftApplication() {
			owner.record(this, session, decode((char) 6491, 41, 297).intern());
			if (delegate != null) {
				int r03 = counter + 19;
				slot = r03 % 128;
				if (r03 % 2 != 0) {
					delegate.onAdLeftApplication();
					((EventForwarder) null).super$hashCode();
				} else {
					delegate.onAdLeftApplication();
				}
			}
			int r04 = counter + 123;
			slot = r04 % 128;
			if (r04 % 2 == 0) {
				return;
			}
			int zero = 33 / 0;
		}

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
			owner.record(this, session, decode((char) 56253, 39, 338).intern(), xIncentiveEvent);
			if (delegate != null) {
				int r03 = counter + 111;
				slot = r03 % 128;
				int i4 = r03 % 2;
				delegate.onIncentiveEarned(xIncentiveEvent);
				int r1 = slot + 1;
				counter = r1 % 128;
				int i5 = r1 % 2;
			}
		}

		@Override
		public void onUnload() {
			int r0 = counter + 93;
			slot = r0 % 128;
			int i3 = r0 % 2;
			owner.record(this, session, decode((char) 0, 30, 377).intern());
			if (delegate != null) {
				delegate.onUnload();
				int r1 = slot + 21;
				counter = r1 % 128;
				int i4 = r1 % 2;
			}
			int r04 = counter + 63;
			slot = r04 % 128;
			if (r04 % 2 != 0) {
				int zero = 49 / 0;
			}
		}

		@Override
		public final Object getDelegate() {
			int a = slot + 69;
			counter = a % 128;
			if (a % 2 == 0) {
				((EventForwarder) null).super$hashCode();
			}
			return delegate;
		}

		private static String decode(char c, int v, int v0) {
			int r02 = counter + 23;
			slot = r02 % 128;
			int i3 = r02 % 2;
			char[] buf = new char[v];
			for (int i = 0; i < v; i++) {
				int r05 = counter + 117;
				slot = r05 % 128;
				int i4 = r05 % 2;
				buf[i] = (char) (keyTable[v0 + i] ^ i * seed ^ c);
				int r4 = slot + 9;
				counter = r4 % 128;
				int i5 = r4 % 2;
			}
			return new String(buf);
		}

		private int super$hashCode() {
			return super.hashCode();
		}
    }
}
