/*
 * Turns activity lifecycle callbacks into ad events. onForeground and onBackground each pass a
 * decoded label to reportActivity. reportActivity acts only for activities that
 * AdHandlerListener.hasTarget accepts for the stored target list. For a matching activity, the
 * handler sends the same event name twice: once on the calling thread and once queued on its
 * connector thread. The static counters are shared by every instance and thread, and each call
 * rewrites them.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

/*package*/
final class ActivityReporter implements ActivityLifecycleListener {
	// Counters driving the obfuscated control flow
	private static int flowToggle = 1;
	/**
	 * Like flowToggle, every write is a sum taken modulo 128, so the value stays in 0..127; its
	 * parity selects branches elsewhere.
	 */
	private static int flowCounter;
	/**
	 * Key for BlockCipher.process; decodeString works on a clone, so the shared array itself is
	 * never handed to the cipher.
	 */
	private static int[] cipherKey = {};
	final AdHandlerListener handler;
	/**
	 * Passed unchanged to hasTarget on every report; it decides which activities produce events.
	 */
	private List<String> targets;

	ActivityReporter(AdHandlerListener handlerListener, List<String> list) {
		this.handler = handlerListener;
		this.targets = list;
	}

	@Override
	public final void onForeground(Activity activity) {
		int step = flowCounter + 115;
		flowToggle = step % 128;
		int parity = step % 2;
		reportActivity(decodeString(new int[]{}, 11).intern(), activity,
				this.targets);
		int next = flowCounter + 121;
		flowToggle = next % 128;
		if ((next % 2 == 0 ? 56 : 2) != 56) {
			return;
		}
		try {
			int quotient = 45 / 0;
			return;
		} catch (Throwable th) {
			throw th;
		}
	}

	@Override
	public final void onBackground(Activity activity) {
		int step = flowToggle + 27;
		flowCounter = step % 128;
		int parity = step % 2;
		int zero = 0;
		int[] encoded;
		int length;
		// Example: with flowToggle at 1, step is 28 and parity 0, so this branch runs with length
		// 15.
		if ((parity != 0 ? 0 : 1) != 0) {
			encoded = new int[]{};
			length = 15;
		} else {
			encoded = new int[]{};
			length = 107;
		}
		reportActivity(decodeString(encoded, length).intern(), activity, this.targets);
		int next = flowCounter + 79;
		flowToggle = next % 128;
		if ((next % 2 == 0 ? 1 : zero) != 1) {
			return;
		}
		try {
			((ActivityReporter) null).superHashCode();
			return;
		} catch (Throwable th) {
			throw th;
		}
	}

	/**
	 * Builds the event name as a decoded prefix followed by str, and keeps it final so the queued
	 * SafeRunnable can capture it. The first dispatch passes true as its third argument and the
	 * queued one passes false. Nothing is sent for an activity that is not a target.
	 */
	private void reportActivity(String str, final Activity activity, List<String> list) {
		int step = flowCounter + 57;
		flowToggle = step % 128;
		int parity = step % 2;
		if (AdHandlerListener.hasTarget(activity, list)) {
			final String event = new StringBuilder().append(
					decodeString(new int[]{}, 17).intern())
					.append(str).toString();
			AdHandlerListener.dispatchAd(this.handler, event, true, false,
					Collections.singletonList(activity));
			this.handler.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() throws Exception {
					AdHandlerListener.dispatchAd(ActivityReporter.this.handler, event,
							false, false, Collections.singletonList(activity));
				}
			});
		}
		int next = flowToggle + 21;
		flowCounter = next % 128;
		int nextParity = next % 2;
	}

	// Decodes an encrypted string constant
	private static String decodeString(int[] encoded, int length) {
		// Each pair of ints holds four 16-bit chars, high half first. BlockCipher.process
		// transforms them in place, and they are written at offset index * 2. encoded must have an
		// even length, and the result keeps the first length chars; two ints yield four chars.
		char[] block = new char[4];
		char[] output = new char[encoded.length << 1];
		int[] key = cipherKey.clone();
		int step = flowCounter + 83;
		flowToggle = step % 128;
		if (step % 2 == 0) {
		}
		for (int index = 0; (index < encoded.length ? 0 : 1) != 1; index += 2) {
			int inner = flowToggle + 23;
			flowCounter = inner % 128;
			int innerParity = inner % 2;
			block[0] = (char) (encoded[index] >> 16);
			block[1] = (char) encoded[index];
			int nextIndex = index + 1;
			block[2] = (char) (encoded[nextIndex] >> 16);
			block[3] = (char) encoded[nextIndex];
			BlockCipher.process(block, key, false);
			int offset = index << 1;
			output[offset] = block[0];
			output[offset + 1] = block[1];
			output[offset + 2] = block[2];
			output[offset + 3] = block[3];
		}
		String str = new String(output, 0, length);
		int next = flowCounter + 113;
		flowToggle = next % 128;
		int nextParity = next % 2;
		return str;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
