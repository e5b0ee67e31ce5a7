/*
 * Limits the raw Literal to Boolean, Double, Integer and Long values through four constructors.
 * Each constructor passes the value and type names straight to Literal, which supplies evaluation,
 * equality and hashing.
 */
package com.dralatec.traceback.ads;

/**
 * Literal holding a numeric or boolean value.
 */
public final class NumericLiteral extends Literal {

    public NumericLiteral(final Boolean aValue, final TypeNames aTypeNames) {
        super(aValue, aTypeNames);
    }

    public NumericLiteral(final Double aValue, final TypeNames aTypeNames) {
        super(aValue, aTypeNames);
    }

    public NumericLiteral(final Integer aValue, final TypeNames aTypeNames) {
        super(aValue, aTypeNames);
    }

    public NumericLiteral(final Long aValue, final TypeNames aTypeNames) {
        super(aValue, aTypeNames);
    }

}
