/*
 * Implements the strictly-less test for CompareNode and supplies its text symbol. isMatch returns
 * false for a zero or positive sign. getSymbol decodes an encoded constant through decodeSymbol,
 * which reads its input backwards and looks each element up in keyChars after applying shift, then
 * subtracts stateB2. Exceptions raised inside decodeSymbol pass out unchecked through rethrow.
 */
package com.dralatec.traceback.ads;

public final class LessThanOperator extends CompareNode {
  private static int stateA3 = 1;
  private static int stateB2 = 79;
  private static int stateC;
  private static char[] keyChars = { 139 };
  private static boolean useReverse = true;
  private static boolean useStandardOrder = true;

  public LessThanOperator(Node left, Node right, TypeNames typeNames) {
    super(left, right, typeNames);
  }

  @Override
  final boolean isMatch(int diff) {
    stateC = (stateA3 + 69) % 128;
    if (diff >= 0) {
      return false;
    }
    int state = stateC + 33;
    stateA3 = state % 128;
    return state % 2 != 0;
  }

  @Override
  public final String getSymbol() {
    stateA3 = (stateC + 89) % 128;
    // Only input3 is supplied, so the byte path below is the one taken while useStandardOrder is
    // true.
    String result = decodeSymbol(null, 127, null, "\u0081").intern();
    int state = stateA3 + 103;
    stateC = state % 128;
    if (state % 2 == 0) {
      return result;
    }
    try {
      ((LessThanOperator) null).superHashCode();
    } catch (Throwable thrown) {
      throw thrown;
    }
    return result;
  }

  // Decodes an obfuscated string constant through the key table.
  private static String decodeSymbol(int[] input1, int shift, String input2, String input3) {
    try {
      // ISO-8859-1 encodes each char below 256 as one byte. Bytes above 0x7F become negative in
      // Java, so shift is added to bring the index back into table range.
      byte[] inputBytes3 = (input3 != null ? input3.getBytes("ISO-8859-1") : null);

      char[] charArray2 = null;
      if (input2 != null) {
        int state = stateC + 87;
        stateA3 = state % 128;
        if (state % 2 == 0) {
          charArray2 = input2.toCharArray();
          try {
            int dummy = 38 / 0;
          } catch (Throwable thrown) {
            throw thrown;
          }
        } else {
          charArray2 = input2.toCharArray();
        }
      }

      char[] inputChars2 = charArray2;
      char[] keyCharsCopy = keyChars;
      int offset = stateB2;
      int i = 0;

      // Selects the source to read: input3's bytes when useStandardOrder is set, else input2's
      // chars when useReverse is set, else input1.
      switch (useStandardOrder ? 53 : 32) {
        case 53:
          int byteLength = inputBytes3.length;
          char[] result2 = new char[byteLength];
          for (; i < byteLength; i++) {
            // Output position i takes the element at length - 1 - i, which reverses the input.
            // Each element plus shift indexes keyChars, and the entry minus stateB2 becomes the
            // char.
            result2[i] = (char) (keyCharsCopy[inputBytes3[byteLength - 1 - i] + shift] - offset);
          }
          return new String(result2);
        default:
          if (useReverse) {
            int charLength = inputChars2.length;
            char[] result2written = new char[charLength];
            for (; i < charLength; i++) {
              // On the char and int paths, shift is subtracted from each element instead of added.
              result2written[i] = (char) (keyCharsCopy[inputChars2[charLength - 1 - i] - shift] - offset);
            }
            return new String(result2written);
          }
          int intLength = input1.length;
          char[] result2Written = new char[intLength];
          stateA3 = (stateC + 55) % 128;
          while (i < intLength) {
            result2Written[i] = (char) (keyCharsCopy[input1[intLength - 1 - i] - shift] - offset);
            i++;
            stateC = (stateA3 + 85) % 128;
          }
          return new String(result2Written);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable leave without a throws clause. The declared
   * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
   * method end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
