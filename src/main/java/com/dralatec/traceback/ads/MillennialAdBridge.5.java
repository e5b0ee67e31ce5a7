package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

public final class MillennialAdBridge extends AdNetworkBridge {
	private static char[] keyTable;
	private static long keySeed;
	private String label;

	// Reports each VAST video event through the owning bridge, then forwards it to the wrapped listener.
	class VideoListenerRelay implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
		private static int flowCounter;
		private static char xorChar = '\ued4a';
		private static int flowState = 1;
		private static int xorInt;
		private static long xorLong;

		private MillennialAdBridge owner;
		private CallContext tracker;

		private VASTVideoView.VASTVideoViewListener delegate;

		VideoListenerRelay(VASTVideoView.VASTVideoViewListener delegate, CallContext tracker) {

			this.owner = MillennialAdBridge.this;

			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onLoaded() {
			int step = flowState + 87;
			flowCounter = step % 128;
			int parity = step % 2;
			this.owner.sendEvent(this, this.tracker, decodeString(0, "\0\0\0\0", "", "", '\u2a40').intern());
			if (this.delegate != null) {
				this.delegate.onLoaded();
			}
			int nextStep = flowCounter + 41;
			flowState = nextStep % 128;
			if (nextStep % 2 == 0) {
				((VideoListenerRelay) null).superHashCode();
				return;
			}
		}

		@Override
		public void onFailed() {
			int step = flowState + 85;
			flowCounter = step % 128;
			int parity = step % 2;
			this.owner.sendEvent(this, this.tracker, decodeString(0, "\0\0\0\0", "", "", '\u0421').intern());
			if (this.delegate != null) {
				int innerStep = flowState + 95;
				flowCounter = innerStep % 128;
				int innerParity = innerStep % 2;
				this.delegate.onFailed();
				int nextStep = flowCounter + 85;
				flowState = nextStep % 128;
			}
		}

		@Override
		public void onClicked() {
			int step = flowState + 51;
			flowCounter = step % 128;
			int parity = step % 2;
			this.owner.sendEvent(this, this.tracker, decodeString(-1829362260, "\0\0\0\0", "", "", '\u113d').intern());
			if (this.delegate != null) {
				int innerStep = flowState + 47;
				flowCounter = innerStep % 128;
				if (innerStep % 2 != 0) {
					this.delegate.onClicked();
					int length = ((Object[]) null).length;
				}
				else {
					this.delegate.onClicked();
				}
			}
		}

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
			this.owner.sendEvent(this, this.tracker, decodeString(879977643, "\0\0\0\0", "", "", '\u634f').intern(), event);
			if (this.delegate != null) {
				int step = flowState + 31;
				flowCounter = step % 128;
				int parity = step % 2;
				this.delegate.onIncentiveEarned(event);
				int nextStep = flowCounter + 31;
				flowState = nextStep % 128;
			}
		}

		@Override
		public void onAdLeftApplication() {
			this.owner.sendEvent(this, this.tracker, decodeString(1494079208, "\0\0\0\0", "", "", '\u713f').intern());
			if (this.delegate != null) {
				int step = flowCounter + 113;
				flowState = step % 128;
				if (step % 2 == 0) {
					this.delegate.onAdLeftApplication();
					int length = ((Object[]) null).length;
				}
				else {
					this.delegate.onAdLeftApplication();
				}
			}
			int nextStep = flowState + 109;
			flowCounter = nextStep % 128;
			if (nextStep % 2 != 0) {
				int length = ((Object[]) null).length;
				return;
			}
		}

		@Override
		public void close() {
			int step = flowState + 21;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				this.owner.sendEvent(this, this.tracker, decodeString(1755262551, "\0\0\0\0", "", "", '\u0406').intern());
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.sendEvent(this, this.tracker, decodeString(1755262551, "\0\0\0\0", "", "", '\u0406').intern(), new Object[1]);
				if (this.delegate == null) {
					return;
				}
			}
			this.delegate.close();
			int nextStep = flowState + 3;
			flowCounter = nextStep % 128;
			int parity = nextStep % 2;
		}

		@Override
		public final Object getDelegate() {
			int step = flowState + 79;
			flowCounter = step % 128;
			int parity = step % 2;

			final VASTVideoView.VASTVideoViewListener listener = this.delegate;
			int nextStep = flowCounter + 81;
			flowState = nextStep % 128;
			if (nextStep % 2 == 0) {
				int divided = 5 / 0;
				return listener;
			}
			return listener;
		}

		private static String decodeString(int shift, String state, String data, String key, char mask) {
			Object keyObject = key;
			Object dataObject = data;
			Object stateObject = state;
			int step = flowCounter + 39;
			flowState = step % 128;
			int parity = step % 2;
			int index = 0;
			if (parity == 0) {
				((VideoListenerRelay) null).superHashCode();
				if (key != null) {
					keyObject = key.toCharArray();
				}
			}
			else if (key != null) {
				keyObject = key.toCharArray();
			}
			char[] keyChars = (char[]) keyObject;
			if (data != null) {
				int dataStep = flowCounter + 109;
				flowState = dataStep % 128;
				if (dataStep % 2 == 0) {
					dataObject = data.toCharArray();
					int divided = 59 / 0;
				}
				else {
					dataObject = data.toCharArray();
				}
			}
			char[] dataChars = (char[]) dataObject;
			char[] stateChars = (char[]) (state != null ? state.toCharArray() : stateObject);
			char[] keyCopy = keyChars.clone();
			char[] stateCopy = stateChars.clone();
			keyCopy[0] = (char) (mask ^ keyCopy[0]);
			stateCopy[2] += (char) shift;
			int length = dataChars.length;
			char[] result = new char[length];
			for (; index < length; index++) {
				ArrayMixer.mix(keyCopy, stateCopy, index);
				result[index] = (char) (int) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
			}
			String decoded = new String(result);
			int endStep = flowCounter + 89;
			flowState = endStep % 128;
			if (endStep % 2 == 0) {
				((VideoListenerRelay) null).superHashCode();
				return decoded;
			}
			return decoded;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
