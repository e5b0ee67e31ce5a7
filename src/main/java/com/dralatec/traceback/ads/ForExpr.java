package com.dralatec.traceback.ads;

/**
 * The script's while loop: the body while the condition holds. A break (an active value) ends the
 * loop, a return (a negated value) leaves it with its value.
 */
public final class ForExpr extends Expr {
    private final Node condition;
    private final Expr body;

    public ForExpr(Node condition, Expr body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public Value process(ChainedScope scope, AdHandlerListener listener) {
        while (condition.resolve(scope, listener).asBoolean()) {
            Value result = body.process(scope, listener);
            if (result.isNegated()) {
                return result;
            }
            if (result.isActive()) {
                break;
            }
        }
        return new Value(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ForExpr && condition.equals(((ForExpr) o).condition) && body.equals(((ForExpr) o).body);
    }

    @Override
    public int hashCode() {
        return 31 * condition.hashCode() + body.hashCode();
    }
}
