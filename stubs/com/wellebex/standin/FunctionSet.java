package com.wellebex.standin;

/**
 * Stand-in server (stubs/, not the broker's server): one part's functions.
 * The server looks for classes named com.wellebex.standin.PartNFunctions (N = 2..14) that
 * implement this, and calls register once when it starts.
 */
public interface FunctionSet {

	void register(StandInServer server);
}
