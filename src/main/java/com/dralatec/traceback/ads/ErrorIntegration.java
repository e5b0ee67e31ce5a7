/*
 * Forwards an integration's error report to the agent. reportError reads a message and a Throwable
 * from the argument list and builds an error id from the connector tag and the message hash. It
 * passes these, with optional JSON extras, to sendErrorForIntegration and always returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorIntegration extends BridgeBase {
	// Counters driving the obfuscated control flow
	private static int flowCounter;
	private static int flowToggle = 1;
	private static char[] cipherChars = {':'};
	private static long cipherKey = -8906612176766657988L;

	public static Object reportError(AdHandlerListener adHandlerListener, List<Object> list) {
		String message = castArg(list, 0, String.class);
		// The message must be non-null, since its hashCode is taken. Example: "abc" hashes to
		// 96354, so the id ends in "17862"; a negative hash gives eight hex digits.
		String errorId = new StringBuilder().append(adHandlerListener.getConnectorTag())
				.append(decodeString('\0', 1, 0).intern())
				.append(Integer.toHexString(message.hashCode())).toString();
		Throwable error = castArg(list, 1, Throwable.class);
		JSONObject jSONObject;
		// With two or fewer arguments, null is sent in place of the JSON extras.
		if ((list.size() > 2 ? 1 : 0) != 1) {
			jSONObject = null;
		} else {
			int step = flowCounter + 9;
			flowToggle = step % 128;
			jSONObject = (step % 2 == 0 ? 54 : 71) != 54
					? castArg(list, 2, JSONObject.class)
					: castArg(list, 3, JSONObject.class);
		}
		adHandlerListener.getAgent().sendErrorForIntegration(
				adHandlerListener.getConnectorTag(), message, errorId, error, jSONObject);
		int step = flowCounter + 57;
		flowToggle = step % 128;
		int parity = step % 2;
		return null;
	}

	// Decodes an encrypted string constant
	private static String decodeString(char mask, int length, int offset) {
		int step = flowToggle + 93;
		flowCounter = step % 128;
		char[] chars;
		int index;
		if ((step % 2 != 0 ? 91 : 86) != 91) {
			chars = new char[length];
			index = 0;
		} else {
			chars = new char[length];
			index = 1;
		}
		int next = flowToggle + 17;
		flowCounter = next % 128;
		if (next % 2 != 0) {
		}
		for (; index < length; index++) {
			int inner = flowCounter + 25;
			flowToggle = inner % 128;
			int innerParity = inner % 2;
			// Each char XORs a cipherChars entry with index times cipherKey and with mask, keeping
			// the low 16 bits.
			chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
		}
		return new String(chars);
	}
}
