/*
 * Holds a fixed value for an expression node. Each process call wraps that value in a new Value,
 * ignoring the scope and listener. Equality and hashing follow the held value, so two literals of
 * the same class with equal values compare equal.
 */
package com.dralatec.traceback.ads;

/**
 * Base class for literal values.
 */
public class Literal<T> extends Node {

    private T value;

    public Literal(final T aValue, final TypeNames aTypeNames) {
        super(aTypeNames);
        value = aValue;
    }

    @Override
    public Value process(final ChainedScope aScope, final AdHandlerListener handlerListener) {
        return new Value(value);
    }

    @Override
    public String toString() {
        // Appending "" renders a null value as the text null instead of throwing.
        return value + "";
    }

    @Override
    public boolean equals(final Object aThat) {
        if (this == aThat) {
            return true;
        }
        // Exact class comparison keeps a subclass such as NumericLiteral from equalling a plain
        // Literal that holds the same value.
        if (aThat == null || getClass() != aThat.getClass()) {
            return false;
        }
        final Literal<?> aThatLiteral = (Literal<?>) aThat;
        if (value != null) {
            return value.equals(aThatLiteral.value);
        } else {
            return (aThatLiteral.value == null);
        }
    }

    @Override
    public int hashCode() {
        return (value != null ? value.hashCode() : 0);
    }
}
