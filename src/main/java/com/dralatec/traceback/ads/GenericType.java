/*
 * Represents a named call with argument nodes. process evaluates every argument from left to
 * right, then dispatches on the name. One reserved name logs the first argument value and yields a
 * null Value, a name registered in the settings runs that function, and any other name is handed
 * to the data store. The strings for the reserved name, the log prefix and the text around the
 * argument list are rebuilt by decodeString through BlockCipher.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenericType extends Node {
    private String name;
    private Node[] args;

    public GenericType(final String name, final List<Node> arg, final TypeNames typeNames) {
        super(typeNames);
        this.name = StringPool.intern(name);
        // The list's elements are copied into an array of the same size, so later changes to the
        // list do not reach this node; getArgs hands out that array itself.
        this.args = new Node[arg.size()];
        arg.toArray(this.args);
    }

    final String getName() {
        return this.name;
    }

    final Node[] getArgs() {
        return this.args;
    }

    @Override
    public Value process(final ChainedScope chainedScope, final AdHandlerListener adHandlerListener) {
        // Arguments are resolved before the name is inspected, so every argument is evaluated on
        // every path, including the logging one.
        final List<Object> list = this.evaluateArgs(chainedScope, adHandlerListener);
        if (this.name.equals(decodeString(new int[]{-1195463671, 343210359}, 3).intern())) {
            // This path needs at least one argument, because list.get(0) throws on an empty list.
            LogUtils.LogError(decodeString(new int[]{1589803282, 1101939380}, 4).intern() + adHandlerListener.getConnectorTag(), "" + list.get(0), null);
            return new Value(null);
        }
        // findFunction is looked up a second time on the next path rather than being stored. When
        // it finds nothing, the data store's result is wrapped in a new Value.
        if (adHandlerListener.getSettings().findFunction(this.name) == null) {
            return new Value(adHandlerListener.getDataStore().callFunction(adHandlerListener, this.name, list, chainedScope));
        }
        // The Value returned by the function has its negated flag cleared before it is passed
        // back.
        return adHandlerListener.getSettings().findFunction(this.name).invoke(chainedScope, adHandlerListener, list).setNegated(false);
    }

    final List<Object> evaluateArgs(final ChainedScope chainedScope, final AdHandlerListener adHandlerListener) {
        final List<Object> list = new ArrayList<Object>();
        Node[] args = this.args;
        for (int length = args.length, i = 0; i < length; ++i) {
            final Node node = args[i];
            list.add(node.resolve(chainedScope, adHandlerListener).getValue());
        }
        return list;
    }

    @Override
    public String toString() {
        return formatCall((Object[]) this.args);
    }

    String formatCall(final Object[] args) {
        return this.name + decodeString(new int[]{310835621, 1658958470}, 1).intern() + joinParts(args) + decodeString(new int[]{-1243623217, -1035063511}, 1).intern();
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            final GenericType genericType = (GenericType) o;
            if (this.name.equals(genericType.name)) {
                return Arrays.equals(this.args, genericType.args);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 31 * ((this.name != null) ? this.name.hashCode() : 0) + Arrays.hashCode(this.args);
    }
    private static int[] decodeKeys = {
            -1505563399,
            902609353,
            -397034470,
            -105637695,
            -1684738805,
            -1022024973,
            1960718867,
            -2119759388,
            -2003214051,
            2115408149,
            -1568696755,
            -1141400148,
            -636764458,
            345443050,
            -1247930529,
            -206627488,
            1967759805,
            857401922
    };
    private static int opCounter;
    private static int stateCounter = 1;

    // Decodes an encoded string constant, two ints (four chars) per block.
    private static String decodeString(int[] data, int length) {
        final char[] buffer = new char[4];
        // Each int holds two 16-bit chars with the high half first, so two ints fill one four-char
        // block. data must have an even length, or data[offset + 1] runs past the end.
        final char[] result = new char[data.length << 1];
        // BlockCipher.process gets a fresh clone of decodeKeys on each call, so anything it writes
        // into the keys stays out of the shared table.
        final int[] keys = (int[]) decodeKeys.clone();
        int offset = 0;
        int index = 0;
        while (offset < data.length) {
            int next = opCounter + 121;
            stateCounter = next % 128;
            int parity = next % 2;
            buffer[0] = (char) (data[offset] >> 16);
            buffer[1] = (char) data[offset];
            buffer[2] = (char) (data[offset + 1] >> 16);
            buffer[3] = (char) data[offset + 1];
            BlockCipher.process(buffer, keys, false);
            index = offset << 1;
            result[index] = buffer[0];
            result[index + 1] = buffer[1];
            result[index + 2] = buffer[2];
            result[index + 3] = buffer[3];
            offset += 2;
            int after = opCounter + 37;
            stateCounter = after % 128;
            int afterParity = after % 2;
        }
        // The block size pads the output, so length trims it: two ints give four chars, and a
        // length of 3 keeps the first three.
        return new String(result, 0, length);
    }
}
