/*
 * Static helpers for org.json values: deep copies made by serializing and parsing again, key
 * merges, conversion of arrays and objects into Java lists and maps through small mapper
 * callbacks, and in-place truncation of string values. truncateStrings, truncateArray and
 * truncateValue call each other, so nested objects and arrays are walked to any depth. Other
 * helpers build a four-key timing object and test strings or keys against JSON arrays.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

	public static JSONObject copy(JSONObject object){
		return copyExcludingKey(object, false);
	}


	/**
	 * Serializing and parsing again means nested objects and arrays in the copy are separate from
	 * the input; a null input or a parse failure yields an empty object, never null. Only when
	 * exclude is true is one fixed key dropped from the copy.
	 */
	public static JSONObject copyExcludingKey(JSONObject object, boolean exclude){
		if (object == null) {
			return new JSONObject();
		}
		try {
			JSONObject newObject = new JSONObject(new String(object.toString()));
			if (exclude) {
				newObject.remove(StringDecoder.decodedString050);
			}
			return newObject;
		} catch (JSONException e){
			return new JSONObject();
		}
	}


	public static JSONObject merge(JSONObject object, JSONObject newObject) {
		return mergeInto(object, newObject, false);
	}


	/**
	 * dst is changed in place and also returned; same-named keys are overwritten and nested values
	 * are put by reference, not copied. A null src returns dst untouched. The exclude removal runs
	 * after the merge, so it also drops that key when it came from src.
	 */
	public static JSONObject mergeInto(JSONObject dst, JSONObject src, boolean exclude) {
		if (src == null) return dst;

		Iterator<String> keys = src.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			try {
				dst.put(key, src.get(key));
			} catch (JSONException e) {
				LogUtils.LogError(unscramble("", new int[]{}, false).intern(),
						unscramble("", new int[]{}, false).intern(), e);
			}
		}

		if (exclude) {
			dst.remove(StringDecoder.decodedString050);
		}

		return dst;
	}


	public interface ArrayMapper<T> {

		T itemAt(JSONArray array, int index);
	}

	/**
	 * Null items from the mapper are skipped, so the list can be shorter than the array; a null
	 * array yields null, not an empty list.
	 */
	public static <T> List<T> mapArray(JSONArray array, ArrayMapper<T> mapper) {
		if (array == null) return null;

		List<T> list = new ArrayList<T>();

		for (int i = 0; i < array.length(); i++) {
			T item = mapper.itemAt(array, i);
			if (item != null) {
				list.add(item);
			}
		}
		return list;
	}

    public static <T> List<T> toList(JSONArray array) {
        return mapArray(array, new ArrayMapper<T>() {
            @Override
            public T itemAt(JSONArray array, int index) {
                return (T)array.opt(index);
            }
        });
    }

	/**
	 * dft is returned only when the key is missing or not an array; an empty array gives an empty
	 * list. Elements are not converted, so entries keep their JSON types.
	 */
	public static List<String> optStringList(JSONObject json, String key, List<String> dft) {
		JSONArray array = json.optJSONArray(key);
		if(array != null) {
			return JsonUtils.toList(array);
		}

		return dft;
	}

	/**
	 * For each key, truncateValue recurses into nested objects and arrays and returns null for
	 * them, so those keys keep their value; string values come back and are written over the old
	 * one. With maxSize 3, "abcdef" becomes "abc" plus a fixed suffix, while "ab" is written back
	 * unchanged.
	 */
	public static void truncateStrings(JSONObject object, int maxSize) {
		try {
			JSONArray keys = object.names();
			if (keys != null) {
				for (int i = 0; i < keys.length(); ++i) {
					String key = keys.optString(i);
					String truncated = truncateValue(object.opt(key), maxSize);
					if (truncated != null) {
						// an empty string value removes the key
						if (truncated.equals(""))
							truncated = null;
						object.put(key, truncated);
					}
				}
			}
		} catch (JSONException e) {
			LogUtils.LogError(unscramble("", new int[]{}, false).intern(),
					unscramble("", new int[]{}, false).intern(), e);
		}
	}

	private static void truncateArray(JSONArray array, int maxSize) throws JSONException {
		for (int i = 0; i < array.length(); ++i) {
			String truncated = truncateValue(array.opt(i), maxSize);
			if (truncated != null)
				array.put(i, truncated);
		}
	}

	private static String truncateValue(Object value, int maxSize) throws JSONException {
		String truncated = null;
		if (value instanceof JSONObject) {
			truncateStrings((JSONObject)value, maxSize);
		} else if (value instanceof JSONArray) {
			truncateArray((JSONArray)value, maxSize);
		} else if (value instanceof String) {
			String stringValue = (String)value;
			if (stringValue.length() > maxSize) {
				// The suffix is added after cutting, so the result is longer than maxSize; with
				// maxSize 0 any non-empty string becomes just the suffix.
				truncated = stringValue.substring(0, maxSize) + unscramble("", new int[]{}, false).intern();
			}
			else {
				truncated = stringValue;
			}
		}
		return truncated;
	}


	///////////////////////
	// Generic Mapping


	public static Map<String, String> toStringMap(JSONObject object) {
		return mapObject(object, new ValueMapper<String>() {
			@Override
			public String valueFor(JSONObject json, String key) {
				return json.optString(key, null);
			}
		});
	}

	public interface ValueMapper<T> {
		T valueFor(JSONObject json, String key);
	}

	public static <T> Map<String, T> mapObject(JSONObject json, ValueMapper<T> mapper) {
		if (json == null) {
			return null;
		}

		Map<String, T> map = new HashMap<String, T>();

		for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
			String key = keys.next();
			map.put(key, mapper.valueFor(json, key));
		}

		return map;
	}

	/**
	 * Any startTime below 0 fails the test and sets all four values to -1, ignoring the other
	 * arguments; startTime 0 still keeps the given values.
	 */
	public static JSONObject toJson(int index,
																	int subRegion,
																	long startTime,
																	long endTime) {
		JSONObject result = new JSONObject();
		try {
			if (startTime > -1) {
				result.put(unscramble("", new int[]{}, false).intern(), index);
				result.put(unscramble("", new int[]{}, true).intern(), subRegion);
				result.put(unscramble("", new int[]{}, false).intern(), startTime);
				result.put(unscramble("", new int[]{}, false).intern(), endTime);
			} else {
				result.put(unscramble("", new int[]{}, false).intern(), -1);
				result.put(unscramble("", new int[]{}, true).intern(), -1);
				result.put(unscramble("", new int[]{}, false).intern(), -1);
				result.put(unscramble("", new int[]{}, false).intern(), -1);
			}
		} catch (JSONException e) {
			LogUtils.LogError(unscramble("", new int[]{}, false).intern(),
					unscramble("", new int[]{}, false).intern(), e);
		}

		return result;
	}

	/**
	 * String.matches needs the pattern to match all of s, not a part of it; an invalid pattern
	 * throws PatternSyntaxException. A null s or null array gives false.
	 */
	public static boolean matchesAny(String s, JSONArray regexes) {
		if (s == null)
			return false;

		if (regexes != null) {
			for (int i = 0; i < regexes.length(); ++i) {
				if (s.matches(regexes.optString(i))){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Keys are tried in array order, so earlier entries take priority; a key mapped to
	 * JSONObject.NULL still counts as present for has.
	 */
	public static String firstExistingKey(JSONObject keyValues, JSONArray optionalKeys) {
		if (keyValues == null || optionalKeys == null) {
			return null;
		}

		for (int i = 0; i < optionalKeys.length(); ++i) {
			String key = optionalKeys.optString(i);
			if (keyValues.has(key)) {
				return key;
			}
		}
		return null;
	}

	// Decodes a string from a slice of the character table
	private static String unscramble(String input, int[] subStringInfo, boolean max) {
		try{
			byte[] inputBytes = null;
			if (input != null) {
				inputBytes = input.getBytes("");
			}
			char[] chars = new char[subStringInfo[1]];
			int offset = subStringInfo[0];
			System.arraycopy(charTable, offset, chars, 0, chars.length);
			char[] decoded;
			if (inputBytes != null) {
				char previous = 0;
				decoded = new char[chars.length];
				for (int i = 0; i < decoded.length; ++i) {
					if (inputBytes[i] == 1) {
						decoded[i] = (char) ((2 * chars[i]) + 1 - previous);
					} else {
						decoded[i] = (char) ((2 * chars[i]) - previous);
					}
					previous = decoded[i];
				}
			} else {
				decoded = chars;
			}
			// rotate left by the given count
			if (subStringInfo[3] > 0) {
				char[] copy = new char[chars.length];
				System.arraycopy(decoded, 0, copy, 0, decoded.length);
				// With length 5 and count 2, the first two chars move to the end: abcde becomes
				// cdeab.
				int split = decoded.length - subStringInfo[3];
				System.arraycopy(copy, 0, decoded, split, subStringInfo[3]);
				System.arraycopy(copy, subStringInfo[3], decoded, 0, split);
			}
			if (max) {
				char[] reversed = new char[decoded.length];
				for(int i = 0; i < reversed.length; ++i) {
					reversed[i] = decoded[(decoded.length - i) - 1];
				}
				decoded = reversed;
			}
			// shift each character down by the given offset
			if (subStringInfo[2] > 0) {
				for(int i = 0; i < decoded.length; ++i) {
					decoded[i] -= subStringInfo[2];
				}
			}


			return new String(decoded);
		} catch (Throwable ta) {
			throw rethrow(ta);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown as is while the
		// compiler treats it as unchecked; the return type only lets callers write throw
		// rethrow(t).
		throw (T) thrown;
	}

	private static char[] charTable = {  };
}
