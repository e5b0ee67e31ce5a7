/*
 * Evaluates an ordered sequence of expressions one after another and returns the first result that
 * is negated, active or flagged, or else the last result produced. Every stage receives the same
 * scope object, created fresh for each call. toString wraps each stage's text between decoded
 * separators, with further decoded text at the start and end.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ExprList extends Expr {
    private Expr[] stages;

    public ExprList(List<Expr> list) {
		super();
		// Copies the list into a fixed array, so later edits to the list do not change the stages.
		// An empty list gives no stages.
		stages = new Expr[list.size()];
		list.toArray(stages);
	}
	
	@Override
	public Value process(ChainedScope stageScope, AdHandlerListener listener) {
		// Returned as is when there are no stages: a Value over a null node.
		Value newResult = new Value((Node)null);
		// A single scope chained to stageScope is built per call and shared by every stage.
		ChainedScope expressionScope = new ChainedScope(stageScope);
		
		// stop at the first stage whose result carries any of the flags
		for (Expr e : stages) {
			// Once a stage's result stops the loop, later stages never run. For example, with
			// three stages where only the second is active, the third is skipped and the second's
			// result is returned.
			newResult = e.process(expressionScope, listener);
			if (newResult.isNegated()) {
                break ;
			}
			if (newResult.isActive()){
                break ;
			}
			if (newResult.isFlagged()){
                break ;
            }
		}
		
		return newResult;
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder(decode("").intern());
		for(Expr stage: stages){
			str.append(decode("").intern());
			str.append(stage.toString());
			str.append(decode("").intern());
		}
		str.append(decode("").intern());
		return str.toString();
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		if((o == null) || (getClass() != o.getClass())) return false;
		
		ExprList other = (ExprList)o;
		if(this.stages != null)
			return this.stages.equals(other.stages);
		return other.stages == null;
	}

	@Override
	public int hashCode() {
		return (stages != null ? stages.hashCode() : 0);
	}

    private static char keyOne = '\u0b0a';
    private static char keyTwo = '\u6940';
    private static char keyThree = '\u1c98';
    private static char keyFour = '\u22b6';

    /**
     * Works through the input two chars at a time with CharCipher2 and the four keys, so the input
     * must have an even length.
     */
    private static String decode(String s) {

        char[] tokes = (s != null ? s.toCharArray() : null);

        char[] buffer = new char[tokes.length];
        char[] pair = new char[2];

        for (int i = 0; i < tokes.length; i+=2) {
            pair[0]=tokes[i];
            pair[1]=tokes[i+1];

            CharCipher2.decodePair(pair, keyThree, keyOne, keyTwo, keyFour);

            buffer[i]=pair[0];
            buffer[i+1]=pair[1];
        }

        // the first decoded char holds the length of the text
        int length = buffer[0];

        // The text is the chars that follow the length char.
        return new String(buffer,1,length);

    }
}
