package com.dralatec.traceback.ads;

import java.util.Collections;

/**
 * The script's try statement: the body, and where it throws, the handler with the exception bound
 * to the named variable in a scope of its own.
 */
public final class LambdaExpr extends Expr {
    private final ExprList body;
    private final ExprList handler;
    private final VariableNode exceptionName;

    public LambdaExpr(ExprList body, ExprList handler, VariableNode exceptionName) {
        this.body = body;
        this.handler = handler;
        this.exceptionName = exceptionName;
    }

    @Override
    public Value process(ChainedScope scope, AdHandlerListener listener) {
        try {
            return body.process(scope, listener);
        } catch (Exception e) {
            ChainedScope handlerScope = new ChainedScope(
                    new java.util.HashMap<String, Object>(Collections.singletonMap(exceptionName.getVariableName(), (Object) e)), scope);
            return handler.process(handlerScope, listener);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LambdaExpr)) {
            return false;
        }
        LambdaExpr that = (LambdaExpr) o;
        return body.equals(that.body) && handler.equals(that.handler) && exceptionName.equals(that.exceptionName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(body, handler, exceptionName);
    }
}
