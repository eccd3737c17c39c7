package com.wellebex.standin;

/**
 * Stand-in server (stubs/, not the broker's server): the functions of one business.
 * The server calls register once on each class it lists (StandInServer.FUNCTION_SETS) when it
 * starts.
 */
public interface FunctionSet {

	void register(StandInServer server);
}
