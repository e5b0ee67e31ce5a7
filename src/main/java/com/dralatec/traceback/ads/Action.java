package com.dralatec.traceback.ads;

/**
 * An action without arguments and without a result.
 */
public interface Action
{
	/**
	 * Performs the action
	 */
	public void perform();
}
