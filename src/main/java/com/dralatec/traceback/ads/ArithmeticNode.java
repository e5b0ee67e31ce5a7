/*
 * Base for two-operand arithmetic nodes: both children resolve to numbers, the subclass's apply
 * combines them, and the result is wrapped in a Value.
 */
package com.dralatec.traceback.ads;

public abstract class ArithmeticNode extends BinaryNode {

    public ArithmeticNode(Node leftNode, Node rightNode, TypeNames operator) {
        super(leftNode, rightNode, operator);
    }

    @Override
    public final Value process(ChainedScope scope, AdHandlerListener listener) {
        // The left operand resolves before the right, so any side effects in the left subtree
        // happen first.
        return new Value(apply(getLeft().resolve(scope, listener).asNumber(), getRight().resolve(scope, listener).asNumber()));
    }


    public abstract Number apply(Number left, Number right);
}
