/*
 * Resolves each child node in order against the scope and handler and collects the raw values into
 * one list value. Equality and hash code follow the child nodes element by element and in order.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of nodes that are each resolved in order into a list value
 */
public final class TupleType extends Node {

    private Node[] items;

    public TupleType(List<Node> items, TypeNames type) {

        super(type);

        // Copying into an array means later changes to the caller's list do not alter this tuple.
        this.items = new Node[items.size()];

        items.toArray(this.items);
    }

    @Override
    public final Value process(ChainedScope scope, AdHandlerListener handler) {

        List<Object> list = new ArrayList<>();

        Node[] items1 = this.items;

        // The list keeps the order of the items, and no items gives an empty list value.
        for(int i = 0, len = items1.length; i < len; i++) {

            list.add(items1[i].resolve(scope, handler).getValue());
        }

        return new Value(list);
    }

    @Override
    public final String toString() {

        return decodeSymbol('\0', 1, 0).intern() + joinParts(items)
                + decodeSymbol('\0', 1, 1).intern();
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {

            return false;
        }

        TupleType operators = (TupleType) obj;

        // Two tuples match only when their arrays have equal length and each pair of nodes is
        // equal.
        return Arrays.equals(this.items, operators.items);
    }

    @Override
    public final int hashCode() {

        return Arrays.hashCode(this.items);
    }

    /**
     * Takes length characters from brackets starting at index noise and XORs each with a mask
     * built from its index, xorSeed and hidden.
     */
    private static String decodeSymbol(char hidden, int length, int noise) {
        char[] charText = new char[length];

        for (int i = 0; i < length; i++) {

            charText[i] = (char) (brackets[noise + i] ^ ((i * xorSeed) ^ hidden));
        }

        return new String(charText);
    }

    private static char[] brackets = new char[]{'[', ']'};

    private static long xorSeed = 3042402199929122419L;
}
