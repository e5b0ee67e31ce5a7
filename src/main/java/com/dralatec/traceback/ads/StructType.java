/*
 * Builds a JSON object from a map of named expression nodes. The constructor copies the map with
 * interned keys. Each call to process resolves every node in the current scope and stores its
 * value under its key. Because entries is a HashMap, both the JSON object and toString follow hash
 * order, not source order.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final public class StructType extends Node {
	/**
	 * Owned copy of the caller's map, so later changes to that map do not affect this node.
	 */
	private Map<String, Node> entries = new HashMap<String, Node>();

	public StructType(Map<String, Node> args, TypeNames typeNames) {
		super(typeNames);

		for(String key: args.keySet()) {
			// Keys are interned so equal names share one String instance.
			entries.put(StringPool.intern(key), args.get(key));
		}
	}

	@Override
	public Value process(final ChainedScope scope, final AdHandlerListener listener) {
		JSONObject object = new JSONObject();
		for(String key: entries.keySet()) {
			Value value = entries.get(key).resolve(scope, listener);
			try {
				object.put(key, value.getValue());
			} catch (JSONException e) {
				AppLogger.logError(listener.getConnectorTag(), decodeString(6, true, "", 150, 25 ).intern() + describe(), e);
			}
		}
		return new Value(object);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();

		sb.append(decodeString(1, true, "", 178, 1 ).intern());

		// Makes the separator go only between entries, so two entries give one separator and one
		// entry gives none.
		boolean firstRun = true;
		for(String key: entries.keySet()) {
			if (!firstRun) {
				sb.append(decodeString(2, true, "", 93, 2 ).intern());
			}
			sb.append(decodeString(1, true, "", 89, 1 ).intern());
			sb.append(key);
			sb.append(decodeString(3, true, "", 94, 4 ).intern());
			sb.append(entries.get(key));
			firstRun = false;
		}

		sb.append(decodeString(1, false, "", 180, 1 ).intern());

		return sb.toString();
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final StructType that = (StructType)o;

		// Equality depends only on the entry map, so two structs with the same keys and equal
		// nodes are equal whatever their typeNames.
		return entries != null ? entries.equals(that.entries) : that.entries == null;
	}

	@Override
	public int hashCode() {
		return entries != null ? entries.hashCode() : 0;
	}
	private static int decodeKey = 55;
	// Decodes a string: shifts each char by xorBase minus decodeKey, rotates left by segment chars and optionally reverses it.
	private static String decodeString(int segment, boolean reverse, String input, int xorBase, int length) {
		char[] partA = input != null ? input.toCharArray() : null;
		char[] partB = new char[length];
		// Every char is shifted by xorBase minus decodeKey before rotation; for example, xorBase
		// 150 gives a net shift of 95.
		for (int index = 0; index < length; index++) {
			partB[index] = (char) (partA[index] + xorBase);
			partB[index] -= decodeKey;
		}
		if (segment > 0) {
			char[] partC = new char[length];
			System.arraycopy(partB, 0, partC, 0, length);
			// For example, "abc" with segment 1 becomes "bca": the first segment chars move to the
			// end; segment must not exceed length.
			System.arraycopy(partC, 0, partB, length - segment, segment);
			System.arraycopy(partC, segment, partB, 0, length - segment);
		}
		if (reverse) {
			char[] partD = new char[length];
			for (int i = 0; i < length; i++) {
				partD[i] = partB[length - i - 1];
			}
			partB = partD;
		}
		return new String(partB);
	}
}
