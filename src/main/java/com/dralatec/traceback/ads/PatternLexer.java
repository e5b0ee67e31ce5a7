package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternLexer {
    private static char[] keyChars;
    private static long keyLong;
    private static int counterNext;
    private static int counterSeed;

    private static final Pattern doubleQuotePattern;
    private static final Pattern operatorPattern;
    private static final Pattern variablePattern;
    private static final Pattern numberPattern;
    private static final Pattern separatorPattern;
    private static final Pattern singleQuotePattern;
    private static final Pattern wordPattern;
    private static final Pattern fallbackPattern;

    static {
        counterNext = 1;
        initKeys();
        
        wordPattern = Pattern.compile(decodeString((char) 43926, 25, 84).intern());
        doubleQuotePattern = Pattern.compile(decodeString('\u0000', 16, 109).intern());
        singleQuotePattern = Pattern.compile(decodeString((char) 44777, 16, 125).intern());
        numberPattern = Pattern.compile(decodeString((char) 19452, 15, 141).intern());
        operatorPattern = Pattern.compile(decodeString('\u0000', 7, 156).intern());
        variablePattern = Pattern.compile(decodeString('\u0000', 33, 163).intern());
        fallbackPattern = Pattern.compile(decodeString((char) 33208, 3, 196).intern());
        separatorPattern = Pattern.compile(decodeString((char) 5771, 5, 199).intern());

        keywords = Arrays.asList(
                decodeString((char) 61458, 2, 204).intern(),
                decodeString('\u0000', 4, 206).intern(),
                decodeString('\u0000', 4, 210).intern(),
                decodeString('\u0000', 6, 214).intern(),
                decodeString((char) 28263, 5, 220).intern(),
                decodeString('\u0000', 3, 225).intern(),
                decodeString((char) 59551, 5, 228).intern()
        );

        int i = counterSeed + 1;
        counterNext = i % 128;
        // Deliberate null dereference, taken only on an even counter
        if (i % 2 == 0) {
            ((PatternLexer) null).superHashCode();
        }
    }

    private static final List<String> keywords;

	public static List<Lexeme> tokenize(String ruleId, String nodePath, String pattern) {
        List<Lexeme> lexemes = new ArrayList<>();
        String string = null;
        int lineNumber = 0;

        for (int i = 0; i < pattern.length(); ) {
            char nextChar = (i + 1 < pattern.length())
                    ? pattern.charAt(i + 1)
                    : '\u0000';
            char currentChar = pattern.charAt(i);
            int skip = 1; // Default to skipping one character

            switch (currentChar) {
                case '"':
                    Pattern dp = doubleQuotePattern;
                    Matcher m = dp.matcher(pattern.substring(i));
                    if (m.find()) {
                        int step = counterNext + 91;
                        counterSeed = step % 128;
                        string = pattern.substring(i).substring(m.start(), m.end());
                        // Deliberate null dereference, taken only on an odd counter
                        if (step % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        int next = counterNext + 5;
                        counterSeed = next % 128;
                    } else {
                        string = null;
                    }
                    if (string == null) {
                        AppLogger.logError(
                                decodeString((char) 9542, 6, 1).intern() + ruleId,
                                decodeString((char) 11209, 33, 7).intern() + i + decodeString('\u0000', 4, 40).intern() + nodePath, null);
                    } else {
                        String inner = string.substring(1, string.length() - 1);
                        lexemes.add(new Lexeme(Lexeme.LexemeType.STRING, inner, lineNumber));
                        skip = inner.length() + 2;
                    }
                    break;

                case '\'':
                    Pattern sp = singleQuotePattern;
                    Matcher sm = sp.matcher(pattern.substring(i));
                    String quoted = sm.find()
                            ? pattern.substring(i).substring(sm.start(), sm.end())
                            : null;
                    String inner2 = quoted.substring(1, quoted.length() - 1);
                    if (inner2.length() == 1) {
                        int codePoint = inner2.charAt(0);
                        lexemes.add(new Lexeme(Lexeme.LexemeType.CHAR, String.valueOf(codePoint), lineNumber));
                    } else {
                        lexemes.add(new Lexeme(Lexeme.LexemeType.STRING, inner2, lineNumber));
                    }
                    skip = inner2.length() + 2;
                    break;

                case '\n':
                    lineNumber++;
                    break;

                case '!':
                case '=':
                case '<':
                case '>':
                    if (nextChar == '=') {
                        lexemes.add(new Lexeme(Lexeme.LexemeType.SYMBOL, String.valueOf(pattern.charAt(i)) + decodeString('\u0000', 1, 0).intern(), lineNumber));
                        skip = 2;
                    } else {
                        lexemes.add(new Lexeme(Lexeme.LexemeType.SYMBOL, String.valueOf(pattern.charAt(i)), lineNumber));
                    }
                    break;

                case '%':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case ';':
                case '[':
                case ']':
                case '{':
                case '}':
                    lexemes.add(new Lexeme(Lexeme.LexemeType.SYMBOL, String.valueOf(pattern.charAt(i)), lineNumber));
                    break;

                default:
                    if (!Character.isWhitespace(pattern.charAt(i))) {
                        Lexeme.LexemeType lexemeType = Lexeme.LexemeType.VARIABLE;
                        Pattern varPattern = variablePattern;
                        Matcher varMatcher = varPattern.matcher(pattern.substring(i));
                        if (varMatcher.find()) {
                            int step = counterNext + 5;
                            counterSeed = step % 128;
                            string = pattern.substring(i).substring(varMatcher.start(), varMatcher.end());
                            // Deliberate null dereference, taken only on an odd counter
                            if (step % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                        } else {
                            string = null;
                        }

                        if (TextUtils.isEmpty(string)) {
                            int step = counterSeed + 113;
                            counterNext = step % 128;
                            lexemeType = Lexeme.LexemeType.WORD;
                            Pattern wordReplacementPattern = wordPattern;
                            Matcher matcher = wordReplacementPattern.matcher(pattern.substring(i));
                            string = (matcher.find())
                                    ? pattern.substring(i).substring(matcher.start(), matcher.end())
                                    : null;
                            // Determine if the word is a keyword or special
                            if (!TextUtils.isEmpty(string)) {
                                if (string.equals(decodeString((char) 39817, 4, 44).intern())
                                        || string.equals(decodeString('\u0000', 5, 48).intern())) {
                                    lexemeType = Lexeme.LexemeType.SPECIAL;
                                } else if (keywords.contains(string)) {
                                    lexemeType = Lexeme.LexemeType.KEYWORD;
                                }
                            }
                        }

                        if (TextUtils.isEmpty(string)) {
                            lexemeType = Lexeme.LexemeType.NUMBER;
                            Pattern numberReplacementPattern = numberPattern;
                            Matcher numberMatcher = numberReplacementPattern.matcher(pattern.substring(i));
                            string = (numberMatcher.find())
                                    ? pattern.substring(i).substring(numberMatcher.start(), numberMatcher.end())
                                    : null;
                        }

                        if ((TextUtils.isEmpty(string))) {
                            lexemeType = Lexeme.LexemeType.CHAR;
                            Pattern operatorPatternLoc = operatorPattern;
                            Matcher operatorMatcher = operatorPatternLoc.matcher(pattern.substring(i));
                            if (operatorMatcher.find()) {
                                int step = counterSeed + 105;
                                counterNext = step % 128;
                                string = pattern.substring(i).substring(operatorMatcher.start(), operatorMatcher.end());
                                // Deliberate null dereference, taken only on an even counter
                                if (step % 2 == 0) {
                                    ((PatternLexer) null).superHashCode();
                                }
                            } else {
                                int step = counterSeed + 103;
                                counterNext = step % 128;
                                string = null;
                            }
                        }

                        if (TextUtils.isEmpty(string)) {
                            lexemeType = Lexeme.LexemeType.SYMBOL;
                            Pattern separatorPatternLoc = separatorPattern;
                            Matcher separatorMatcher = separatorPatternLoc.matcher(pattern.substring(i));
                            string = (separatorMatcher.find())
                                    ? pattern.substring(i).substring(separatorMatcher.start(), separatorMatcher.end())
                                    : null;
                        }

                        if ((TextUtils.isEmpty(string))) {
                            lexemeType = Lexeme.LexemeType.SYMBOL;
                            Pattern fallbackPatternLoc = fallbackPattern;
                            Matcher fallbackMatcher = fallbackPatternLoc.matcher(pattern.substring(i));
                            string = fallbackMatcher.find()
                                    ? pattern.substring(i).substring(fallbackMatcher.start(), fallbackMatcher.end())
                                    : null;
                        }

                        if (!(TextUtils.isEmpty(string))) {
                            lexemes.add(new Lexeme(lexemeType, string, lineNumber));
                            skip = string.length();
                        } else {
                            String logMsg = decodeString((char) 9542, 6, 1).intern() + ruleId;
                            String logMsg2 = decodeString('\u0000', 18, 53).intern() + pattern.charAt(i)
                                    + decodeString('\u0000', 13, 71).intern() + i
                                    + decodeString('\u0000', 4, 40).intern() + nodePath;
                            AppLogger.logError(logMsg, logMsg2, null);
                            skip = 1;
                        }
                    } else {
                        // Skip whitespace
                        skip = 1;
                    }
                    break;
            }

            i += skip; // Move the index forward by the appropriate skip
        }

        return lexemes;
    }

    // Decodes an XOR-masked string from the key table
    private static String decodeString(char keyIndex, int length, int xorKey) {
        int startIndex;
        {
            int step = counterSeed + 31;
            counterNext = step % 128;
            startIndex = 0;
        }
        char[] dataChars = new char[length];
        do {
            if (!(startIndex < length)) break;
            int pos = startIndex;
            dataChars[pos] = (char) (keyChars[xorKey + startIndex]
                    ^ (startIndex * keyLong)
                    ^ keyIndex);
            startIndex = pos + 1;
            int next = counterSeed + 73;
            counterNext = next % 128;
        } while (true);
        return new String(dataChars);
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyLong = -2846520799161623486L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
