package com.wellebex.standin;

/**
 * Stand-in server (stubs/, not the broker's server): answers one function id.
 * A FunctionSet registers its handlers with the server (StandInServer.on).
 */
public interface FunctionHandler {

	/**
	 * Answer one request. Put rows or an error into the reply; an empty reply is answered as a
	 * success with an empty dataset.
	 */
	void handle(Request request, Reply reply) throws Exception;
}
