package com.dralatec.traceback.ads;

/** One token of a hook script, as PatternLexer reads it: its type, its text and its line. */
public final class Lexeme {
    public enum LexemeType {
        VARIABLE, WORD, SPECIAL, KEYWORD, NUMBER, CHAR, SYMBOL, STRING
    }

    private final LexemeType type;
    private final String text;
    private final int position;

    public Lexeme(LexemeType type, String text, int position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }

    public LexemeType type() {
        return type;
    }

    public String text() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public boolean is(String value) {
        return text.equals(value);
    }

    /** A name: a variable, a function or a field. */
    public boolean isDelimiter() {
        return type == LexemeType.WORD;
    }

    /** A quoted string literal. */
    public boolean isEof() {
        return type == LexemeType.STRING;
    }

    public boolean isInteger() {
        return type == LexemeType.NUMBER && text.indexOf('.') < 0;
    }

    public boolean isFloat() {
        return type == LexemeType.NUMBER && text.indexOf('.') >= 0;
    }

    /** The two special words, the boolean literals. */
    public boolean isBoolean() {
        return type == LexemeType.SPECIAL;
    }

    @Override
    public String toString() {
        return text;
    }
}
