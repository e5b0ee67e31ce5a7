/*
 * Implements the strictly-greater test for CompareNode and supplies its text symbol. isMatch is
 * true only for a positive comparison sign. getSymbol decodes a one-char constant through
 * decodeSymbol, which either shifts chars by an offset or maps pairs of chars through symbolTable,
 * using quotient and remainder by offsetChar. The static counters stateA and stateB are rewritten
 * on most calls and choose branches by parity.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanOperator extends CompareNode {
	private static int stateA = 1;
	private static char offsetChar = 1;
	private static int stateB;
	private static char[] symbolTable = { 62 };

	public GreaterThanOperator(Node left, Node right, TypeNames typeNames) {
		super(left, right, typeNames);
	}

	@Override
	final boolean isMatch(int diff) {
		stateA = (stateB + 121) % 128;
		// Only a positive sign matches: diff 1 gives true, while 0 and -1 give false, so equal
		// operands do not match.
		if (diff > 0) {
			stateA = (stateB + 13) % 128;
			int state = stateA + 87;
			stateB = state % 128;
			if (state % 2 == 0) {
				return true;
			}
			try {
				((GreaterThanOperator) null).superHashCode();
			} catch (Throwable thrown) {
				throw thrown;
			}
			return true;
		}

		return false;
	}

	@Override
	public final String getSymbol() {
		int switchState = stateA + 105;
		stateB = switchState % 128;
		// The counter's parity chooses which offset byte is passed, 12 or 57.
		String result = decodeSymbol(1, "w", (switchState % 2 != 0) ? (byte) 12 : (byte) 57).intern();
		int state = stateA + 53;
		stateB = state % 128;
		if (state % 2 != 0) {
			try {
				((GreaterThanOperator) null).superHashCode();
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return result;
	}

	// Decodes an obfuscated string constant pairwise through the symbol table.
	private static String decodeSymbol(int stringLength, String str, byte offset) {
		stateA = (stateB + 85) % 128;
		char[] strChars;
		if (str != null) {
			strChars = str.toCharArray();
			stateA = (stateB + 33) % 128;
		} else {
			strChars = null;
		}

		char[] strCharsCopy = strChars;

		// Local copies of the static table and width keep the loop reading fixed values.
		char[] symbolTableCopy = symbolTable;
		char offsetCharCopy = offsetChar;
		// The result is exactly stringLength chars, so stringLength must not exceed the input's
		// length.
		char[] result = new char[stringLength];
		// An odd length handles its last char alone by subtracting offset, leaving an even count
		// for the pair loop. With stringLength 1, as getSymbol passes, only this step runs and the
		// pair loop is skipped.
		if (stringLength % 2 != 0) {
			stringLength--;
			result[stringLength] = (char) (strCharsCopy[stringLength] - offset);
			stateB = (stateA + 81) % 128;
		}
		if (stringLength > 1) {
			stateA = (stateB + 125) % 128;
			for (int i = 0; i < stringLength; i += 2) {
				stateB = (stateA + 49) % 128;
				char c1 = strCharsCopy[i];
				int next = i + 1;
				char c2 = strCharsCopy[next];
				if (c1 != c2) {
					// Each char of a differing pair is split into a quotient and a remainder by
					// offsetChar, and the table indices are rebuilt from those parts.
					int quotient1 = IntMath.divide(c1, offsetCharCopy);
					int remainder1 = IntMath.remainder(c1, offsetCharCopy);
					int quotient2 = IntMath.divide(c2, offsetCharCopy);
					int remainder2 = IntMath.remainder(c2, offsetCharCopy);
					if (remainder1 == remainder2) {
						int prev1 = IntMath.previousIndex(quotient1, offsetCharCopy);
						int prev2 = IntMath.previousIndex(quotient2, offsetCharCopy);
						int index1 = IntMath.multiplyAdd(prev1, remainder1, offsetCharCopy);
						int index2 = IntMath.multiplyAdd(prev2, remainder2, offsetCharCopy);
						result[i] = symbolTableCopy[index1];
						result[next] = symbolTableCopy[index2];
					} else if (quotient1 == quotient2) {
						stateB = (stateA + 99) % 128;
						int prev1 = IntMath.previousIndex(remainder1, offsetCharCopy);
						int prev2 = IntMath.previousIndex(remainder2, offsetCharCopy);
						int index1 = IntMath.multiplyAdd(quotient1, prev1, offsetCharCopy);
						int index2 = IntMath.multiplyAdd(quotient2, prev2, offsetCharCopy);
						result[i] = symbolTableCopy[index1];
						result[next] = symbolTableCopy[index2];
					} else {
						// When neither part matches, each char combines its own quotient with the
						// other char's remainder.
						int index1 = IntMath.multiplyAdd(quotient1, remainder2, offsetCharCopy);
						int index2 = IntMath.multiplyAdd(quotient2, remainder1, offsetCharCopy);
						result[i] = symbolTableCopy[index1];
						result[next] = symbolTableCopy[index2];
					}
				} else {
					// A pair of identical chars bypasses the table, and each char just has offset
					// subtracted.
					result[i] = (char) (c1 - offset);
					result[next] = (char) (c2 - offset);
				}
			}
		}

		return new String(result);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
