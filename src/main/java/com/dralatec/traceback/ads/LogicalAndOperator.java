/*
 * Evaluates logical AND over two child nodes and supplies the operator's text symbol. process
 * resolves the left node first, resolves the right node only when the left is true, and wraps the
 * Boolean in a Value. getSymbol picks one of two decodeSymbol argument sets by counter parity.
 * decodeSymbol offsets each input char, may rotate the array, and may reverse it.
 */
package com.dralatec.traceback.ads;

public final class LogicalAndOperator extends BinaryNode {
	private static int stateA;
	private static int stateB = 1;
	private static int stateC = 121;

	public LogicalAndOperator(Node left, Node right, TypeNames typeNames) {
		super(left, right, typeNames);
	}

	@Override
	public final Value process(ChainedScope scope, com.dralatec.traceback.ads.AdHandlerListener listener) {
		Boolean and = true;
		// The || short-circuits, so the right node is never resolved when the left is false. The
		// ternary maps true to 86, so "!= 86" simply means the right value is false. For example,
		// left true with right false gives false.
		if (!getLeft().resolve(scope, listener).asBoolean() ||
				(getRight().resolve(scope, listener).asBoolean() ? 86 : 72) != 86) {
			and = false;
			stateB = (stateA + 57) % 128;
		} else {
			stateA = (stateB + 41) % 128;
		}
		return new Value(and);
	}

	@Override
	public final String getSymbol() {
		int counter = stateB + 9;
		stateA = counter % 128;
		int state = ((counter % 2 != 0) ? '!' : '\0');
		// The parity of stateB + 9 decides whether the reversing argument set or the plain one is
		// used.
		switch (state) {
			case '!':
				return decodeSymbol(5, true, "\0\0", 14260, 4).intern();
			default:
				return decodeSymbol(2, false, "\0\0", 159, 2).intern();
		}
	}

	// Decodes an obfuscated string constant.
	private static String decodeSymbol(int shift, boolean reverse, String input, int shiftBlockSize, int length) {
		int reverseIndex = 0;
		char[] inputKeyChars = (input != null ? input.toCharArray() : null);
		// The output holds length chars, so the input must have at least length chars.
		char[] resultChars = new char[length];
		int i = 0;
		while (i < length) {
			int state = stateA + 107;
			stateB = state % 128;
			if (state % 2 == 0) {
				resultChars[i] = (char) (shiftBlockSize % inputKeyChars[i]);
				resultChars[i] -= stateC;
				i += 72;
				continue;
			}
			// Each char becomes the input char plus shiftBlockSize minus stateC, wrapped to 16
			// bits by the char type.
			resultChars[i] = (char) (inputKeyChars[i] + shiftBlockSize);
			resultChars[i] -= stateC;
			i++;
		}
		// A positive shift rotates the array left by shift: with length 4 and shift 1, ABCD
		// becomes BCDA, because the first shift chars move to the end.
		if ((shift > 0 ? 20 : 5) != 5) {
			char[] copy = new char[length];
			System.arraycopy(resultChars, 0, copy, 0, length);
			int l = length - shift;
			System.arraycopy(copy, 0, resultChars, l, shift);
			System.arraycopy(copy, shift, resultChars, 0, l);
		}
		char[] output;
		if (!reverse) {
			output = resultChars;
		} else {
			int state = stateA + 95;
			stateB = state % 128;
			if (state % 2 == 0) {
				output = new char[length];
				reverseIndex = 1;
			} else {
				output = new char[length];
			}
			// The reversal writes output[i] from resultChars[length - 1 - i], so DCBA comes from
			// ABCD.
			while (reverseIndex < length) {
				output[reverseIndex] = resultChars[length - reverseIndex - 1];
				reverseIndex++;
				stateA = (stateB + 107) % 128;
			}
			stateA = (stateB + 123) % 128;
		}
		String result = new String(output);
		int state = stateB + 19;
		stateA = state % 128;
		if (state % 2 == 0) {
			return result;
		}
		try {
			((LogicalAndOperator) null).superHashCode();
		} catch (Throwable thrown) {
			throw thrown;
		}
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
