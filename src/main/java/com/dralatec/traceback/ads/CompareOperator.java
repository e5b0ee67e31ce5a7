/*
 * Evaluates a two-operand comparison. Both child nodes are resolved against the scope, and when
 * both values' text forms parse as decimals they are compared numerically. Otherwise the
 * subclass's compareValues decides. A null operand makes toString throw, so it also lands in the
 * raw-value fallback.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class CompareOperator extends BinaryNode {
    public CompareOperator(Node left, Node right, TypeNames typeNames) {
        super(left, right, typeNames);
    }

    @Override
    public final Value process(ChainedScope scope, com.dralatec.traceback.ads.AdHandlerListener listener) {
        Object leftObject = getLeft().resolve(scope, listener).getValue();
        Object rightObject = getRight().resolve(scope, listener).getValue();

        try {
            BigDecimal leftBig = new BigDecimal(leftObject.toString());
            BigDecimal rightBig = new BigDecimal(rightObject.toString());

            // BigDecimal.compareTo ignores scale, so the texts "2.0" and "2" give diff 0.
            return new Value(isMatch(leftBig.compareTo(rightBig)));
        } catch (Exception e) {
            // Not numeric: fall back to comparing the raw values
        }

        return new Value(compareValues(leftObject, rightObject));
    }

    /**
     * Receives the sign-bearing result of left.compareTo(right): negative, zero or positive.
     */
    abstract boolean isMatch(int diff);

    abstract boolean compareValues(Object left, Object right);
}
