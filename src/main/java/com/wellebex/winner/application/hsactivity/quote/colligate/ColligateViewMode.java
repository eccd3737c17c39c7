/*
 * Enum of two modes, COLLIGATE and INDEX, carrying no extra state.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

public enum ColligateViewMode
{
	COLLIGATE, INDEX;
}
