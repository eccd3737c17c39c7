/*
 * Declares one action with no arguments and no result, run through execute.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

public interface Callback
{
  public abstract void execute();
}
