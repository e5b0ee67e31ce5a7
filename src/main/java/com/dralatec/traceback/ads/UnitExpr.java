/*
 * Evaluates exactly like SimpleExpr, then marks the result negated, which ends an enclosing
 * ExprList at this stage. Its text puts a decoded marker in front of the wrapped text.
 */
package com.dralatec.traceback.ads;

public final class UnitExpr extends SimpleExpr {

    private static long key5 = 704002741139165379L;

    public UnitExpr(Node wrapped) {
		super(wrapped);
	}

	@Override
    public Value process(ChainedScope stageScope, AdHandlerListener listener) {
        Value data = super.process(stageScope, listener);
        // The flag is also set on the fresh Value made for a null node.
        data.setNegated(true);
        return data;
    }
	
	@Override
	public String toString() {
        return (getWrapped() == null) ?
                new StringBuilder()
                        .append(decode("").intern())
                        .toString()
                :
                new StringBuilder()
                        .append(decode("").intern())
                        .append(super.toString()).toString();
	}

    /**
     * Runs CharCipher with key5. Then each char from index 4 onward is XORed with one of the first
     * four chars, chosen by i mod 4, and with key5 times its offset. For example, index 6 uses
     * buffer[2] and key5 times 2. The four leading chars serve only as mask and are dropped.
     */
    private static String decode(String s) {

        char[] tokes = (s != null ? s.toCharArray() : null);

        char[] buffer = CharCipher.decode(key5, tokes);

        int i = 4 ;
        // the first four chars only feed the mask of the rest
        for (; i < buffer.length; i++) {
            buffer[i] = (char) (buffer[i]
                    ^ buffer[i % 4]
                    ^ (key5 * (i - 4)));
        }

        return new String(buffer, 4, buffer.length - 4);
    }
}
