/*
 * Abstract base whose subclasses each evaluate themselves into a Value within a ChainedScope.
 */
package com.dralatec.traceback.ads;

public abstract class Expr {
	
	public abstract Value process(ChainedScope stageScope, AdHandlerListener listener);
	
}
