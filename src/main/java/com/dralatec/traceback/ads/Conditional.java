/*
 * The script's if node: it resolves the condition in the current scope and runs one branch in that
 * same scope, and it takes part in value equality so that equal trees compare and hash alike.
 */
package com.dralatec.traceback.ads;

import java.util.Objects;

/** The script's if statement: the then branch when the condition holds, else the else branch (if any). */
public final class Conditional extends Expr {
    private final Node condition;
    private final Expr thenBranch;
    private final Expr elseBranch;

    public Conditional(Node condition, Expr thenBranch, Expr elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    @Override
    public Value process(ChainedScope scope, AdHandlerListener listener) {
        // The branch is chosen by the condition's asBoolean result.
        if (condition.resolve(scope, listener).asBoolean()) {
            return thenBranch.process(scope, listener);
        }
        // With no else branch the result is a Value wrapping null, not a null reference, so
        // callers always get an object back.
        return elseBranch != null ? elseBranch.process(scope, listener) : new Value(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Conditional)) {
            return false;
        }
        Conditional that = (Conditional) o;
        // Objects.equals is used for the else branch because it may be null; the condition and
        // then branch are compared directly.
        return condition.equals(that.condition) && thenBranch.equals(that.thenBranch)
                && Objects.equals(elseBranch, that.elseBranch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(condition, thenBranch, elseBranch);
    }
}
