/*
 * Callback for moving a position forward or backward by a step count.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

public interface StepListener {

	public void increase(final short steps);

	public void decrease(final short steps);
}
