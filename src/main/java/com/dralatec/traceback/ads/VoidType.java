package com.dralatec.traceback.ads;

/** The script's break statement: an active value, which ends the enclosing loop. */
public final class VoidType extends Expr {

    @Override
    public Value process(ChainedScope scope, AdHandlerListener listener) {
        return new Value(null).activate();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VoidType;
    }

    @Override
    public int hashCode() {
        return VoidType.class.hashCode();
    }
}
