/*
 * Represents a named variable in the expression tree. process looks the name up in the scope and
 * wraps the result in a Value. A lookup that throws an Exception is logged under the listener's
 * connector tag, with an encoded message plus the node's text, and the node yields a Value holding
 * null instead of propagating the error. Equality and hash code depend only on the variable name.
 * The static counters are shared by all instances and rewritten by most methods.
 */
package com.dralatec.traceback.ads;

public final class VariableNode extends Node {
  private static int stateA = 1;
  private static short[] shortTable;
  private static int stateB;

  private static byte[] byteTable = {
          -78, -1, 6, -10, 0, 14, -13, 2, -8, 19, 69, -71,
          -7, 5, -11, 19, -20, 9, 11, -21, 17, 69,
          -82, 3, -3, 0, 45, 0
  };

  private static int charOffset = -801035217;
  private static int decodeShift = 39;
  private static int decodeKey = 1869725133;

  /**
   * The name as returned by StringPool.intern. equals, hashCode and toString all read it.
   */
  private String variableName;

  public VariableNode(String variableName, TypeNames typeNames) {
    super(typeNames);
    this.variableName = StringPool.intern(variableName);
  }

  public final String getVariableName() {
    stateA = (stateB + 71) % 128;
    String result = variableName;
    int state = stateB + 75;
    stateA = state % 128;
    if ((state % 2) != 0) {
      return result;
    }
    try {
      Object[] nullValues = null;
      int dummy = nullValues.length;
    } catch (Throwable thrown) {
      throw thrown;
    }
    return result;
  }

  @Override
  public final Value process(ChainedScope scope, AdHandlerListener listener) {
    Value result;
    try {
      // Only Exception is caught here, so an Error thrown by getVariable still propagates.
      result = new Value(scope.getVariable(variableName));
    } catch (Exception ex) {
      // The log message is the decoded prefix followed by toString (the bare name) and describe().
      AppLogger.logError(listener.getConnectorTag(),
              (decodeString((byte) 0, 801035286, -1869725133, -11,
                      (short) 0)).intern() + this + describe(),
              ex);
      // Callers get a null-valued result rather than an exception, so evaluation continues past a
      // failed lookup.
      return new Value(null);
    }
    int state = stateA + 13;
    stateB = state % 128;
    if ((state % 2) == 0) {
      return result;
    }
    try {
      int div = 23 / 0;
    } catch (Throwable thrown) {
      throw thrown;
    }
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    stateB = (stateA + 77) % 128;
    if (this == other) {
      return true;
    }
    if (other != null) {
      int state = stateB + 123;
      stateA = state % 128;
      if (state % 2 == 0) {
        // The class match is exact rather than an instanceof test, so the other object must also
        // be a VariableNode.
        boolean sameClass = getClass() == other.getClass();
        try {
          ((VariableNode) null).superHashCode();
        } catch (Throwable thrown) {
          throw thrown;
        }
        if (sameClass) {
          VariableNode otherVar = (VariableNode) other;
          return variableName.equals(otherVar.variableName);
        }
      } else if (getClass() == other.getClass()) {
        VariableNode otherVar = (VariableNode) other;
        return variableName.equals(otherVar.variableName);
      }
    }
    stateA = (stateB + 53) % 128;
    return false;
  }

  @Override
  public final int hashCode() {
    stateB = (stateA + 125) % 128;
    // A null name hashes to 0. Otherwise the String hash keeps hashCode consistent with the
    // name-based equals.
    if (variableName != null) {
      return variableName.hashCode();
    }
    stateB = (stateA + 7) % 128;
    return 0;
  }

  @Override
  public final String toString() {
    int state = stateB + 77;
    stateA = state % 128;
    // Returns just the name, which is the text the error log in process prints for this node.
    String result = variableName;
    if (state % 2 == 0) {
      try {
        ((VariableNode) null).superHashCode();
      } catch (Throwable thrown) {
        throw thrown;
      }
    }
    return result;
  }

  // Decodes an obfuscated string constant from the seed tables.
  private static String decodeString(byte keySeed, int charsOffset, int length,
                                     int seedLength, short seedSkip) {
    StringBuilder builder = new StringBuilder();
    // With process's arguments, -11 + 39 gives 28, so the table-length path below is skipped and
    // 28 chars are built.
    int len = seedLength + decodeShift;
    boolean lengthFromTable;
    // Only a computed length of -1 can switch to reading the length from a table, and then only on
    // an even counter.
    if (len == -1) {
      int state = stateA + 23;
      stateB = state % 128;
      lengthFromTable = (state % 2) == 0;
    } else {
      lengthFromTable = false;
    }
    if (lengthFromTable) {
      switch (byteTable != null ? 26 : 35) {
        case 26:
          // byteTable takes precedence whenever it is non-null, and shortTable is read only
          // otherwise.
          len = (byte) (byteTable[decodeKey + length] + decodeShift);
          break;
        case 35:
          len = (short) (shortTable[decodeKey + length] + decodeShift);
          break;
      }
    }
    if (len > 0) {
      int state = stateA + 73;
      stateB = state % 128;
      int seedCharsIndex;
      if (state % 2 != 0) {
        seedCharsIndex = (((length - len) / 4) << decodeKey);
        if (lengthFromTable) {
          seedCharsIndex += 1;
        }
      } else {
        seedCharsIndex = ((length + len) - 2) + decodeKey;
        if (lengthFromTable) {
          seedCharsIndex += 1;
        }
      }
      // Output is cumulative: the first char is charsOffset plus charOffset, and each later char
      // adds the next table entry, plus seedSkip and XORed with keySeed, to the previous char.
      char startChar = (char) (charsOffset + charOffset);
      builder.append(startChar);
      for (int j = 1; j < len; ++j) {
        short seedChar;
        if ((byteTable != null ? 84 : 40) == 84) {
          // The table index moves down by one per char, so len - 1 entries are consumed below the
          // start index.
          seedChar = (byte) (byteTable[seedCharsIndex--] + seedSkip);
        } else {
          seedChar = (short) (shortTable[seedCharsIndex--] + seedSkip);
        }
        startChar = (char) (startChar + (seedChar ^ keySeed));
        builder.append(startChar);
      }
    }
    // A zero or negative len leaves the builder empty and returns an empty string.
    return builder.toString();
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
