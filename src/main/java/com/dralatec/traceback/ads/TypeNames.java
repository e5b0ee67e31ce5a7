package com.dralatec.traceback.ads;

public final class TypeNames {
	
	private static char keyChar = (char) 27596;
	private static long keyLong;
	private static int keyIndex;
	private static int counterSeed = 1;
    private static int counterNext;
    
    private String text;
	private int offset;
	
	public static TypeNames create(String fullText, int offset) {
		int step = counterSeed + 107;
		counterNext = step % 128;
		if (step % 2 == 0) {
			if (!Config.getInstance().isDebugMode()) {
				return null;
			}
		} else {
			boolean debugMode = Config.getInstance().isDebugMode();
			// Deliberate null dereference on this counter branch
			((TypeNames) null).superHashCode();
			if (!debugMode) {
				return null;
			}
		}
		
		TypeNames typeNames = new TypeNames(fullText, offset);
		int next = counterSeed + 1;
		counterNext = next % 128;
		if (next % 2 == 0) {
			return typeNames;
		}
		// Deliberate null dereference on an odd counter
		int length = ((Object[]) null).length;
		return typeNames;
	}
	 
	private TypeNames(String cachedFullText, int offset) {
		this.text = cachedFullText;
		this.offset = offset;
	}
	
	public final int getOffset() {
		int step = counterSeed + 53;
		counterNext = step % 128;
		int result;
		if (step % 2 != 0) {
			result = offset;
			// Deliberate null dereference on an odd counter
			int length = ((Object[]) null).length;
		} else {
			result = offset;
		}
		return result;
	}
	
	@Override
	public final String toString() {
		String tnString = new StringBuilder().append(text).append(decodeString(1818828643, "\u0000\u0000\u0000\u0000",
				"",
				"",
				(char) 26175).intern()).append(offset).toString();
		int step = counterNext + 57;
		counterSeed = step % 128;
		return tnString;
	}
	
	// Decodes a string masked with a mixed key stream
	private static String decodeString(int shift, String counterText, String data, String keyText, char mask) {
		int step = counterNext + 93;
		counterSeed = step % 128;
		char[] keyState = keyText != null ? keyText.toCharArray() : null;
		int index = 0;
		char[] dataChars = null;
		if (data != null) {
			dataChars = data.toCharArray();
			int next = counterSeed + 7;
			counterNext = next % 128;
		}
		char[] counterChars = counterText != null ? counterText.toCharArray() : null;
		char[] keyCopy = (char[]) keyState.clone();
		char[] counterCopy = (char[]) counterChars.clone();
		keyCopy[0] = (char) (mask ^ keyCopy[0]);
		counterCopy[2] += (char) shift;
		int length = dataChars.length;
		char[] result = new char[length];
		for (; index < length; index++) {
			ArrayMixer.mix(keyCopy, counterCopy, index);
			result[index] = (char) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyIndex ^ keyChar);
		}
		return new String(result);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
