package com.dralatec.traceback.ads;

import java.util.Objects;

/**
 * The script's for loop: init, then the body while the condition holds, with the step after each
 * pass. A break (an active value) ends the loop, a return (a negated value) leaves it with its value.
 */
public final class WhileExpr extends Expr {
    private final Node init;
    private final Node condition;
    private final Node step;
    private final Expr body;

    public WhileExpr(Node init, Node condition, Node step, Expr body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    @Override
    public Value process(ChainedScope scope, AdHandlerListener listener) {
        ChainedScope loopScope = new ChainedScope(scope);
        if (init != null) {
            init.resolve(loopScope, listener);
        }
        while (condition == null || condition.resolve(loopScope, listener).asBoolean()) {
            Value result = body.process(loopScope, listener);
            if (result.isNegated()) {
                return result;
            }
            if (result.isActive()) {
                break;
            }
            if (step != null) {
                step.resolve(loopScope, listener);
            }
        }
        return new Value(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WhileExpr)) {
            return false;
        }
        WhileExpr that = (WhileExpr) o;
        return Objects.equals(init, that.init) && Objects.equals(condition, that.condition)
                && Objects.equals(step, that.step) && body.equals(that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(init, condition, step, body);
    }
}
