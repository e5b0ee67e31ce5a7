/*
 * Wraps one Node and evaluates by passing the scope and listener to that node's resolve. A null
 * node gives a Value over a null node. Equality and hashing follow the wrapped node. toString
 * appends a decoded suffix to the node's text.
 */
package com.dralatec.traceback.ads;

public class SimpleExpr extends Expr {
    private Node wrapped;

    private static long key = -7980481320944839631L;

    public SimpleExpr(Node wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Package-level accessor that UnitExpr uses to test for a null node.
     */
    final Node getWrapped() {
        return wrapped;
    }

    @Override
    public Value process(ChainedScope stageScope, AdHandlerListener listener) {
        if (wrapped == null)
            return new Value((Node) null);
        return wrapped.resolve(stageScope, listener);
    }

    @Override
    public String toString() {
        return
                (wrapped == null)
                        ? decode("").intern()
                        : new StringBuilder()
                        .append(wrapped)
                        .append(decode("").intern())
                        .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        SimpleExpr that = (SimpleExpr) o;

        if (wrapped != null) {
            return wrapped.equals(that.wrapped);
        } else {
            return that.wrapped == null;
        }
    }

    @Override
    public int hashCode() {
        return (wrapped != null) ? wrapped.hashCode() : 0;
    }

    /**
     * The first char is a seed. Each later char at index i is XORed with i times the seed and with
     * key, and only the low 16 bits are kept. The output is therefore one char shorter than the
     * input; for example, five input chars give four.
     */
    private static String decode(String s) {

        char[] tokes = (s != null ? s.toCharArray() : null);

        char key1 = tokes[0];

        char[] buffer = new char[tokes.length - 1];

        for (int i = 1; i < tokes.length; i++) {
            buffer[i - 1] = (char) (tokes[i] ^ (i * key1) ^ key);
        }

        return new String(buffer);
    }
}
