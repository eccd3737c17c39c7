package com.wellebex.standin;

/**
 * Stand-in server (stubs/, not the broker's server): the app core's functions --
 * the site speed probe, the parameter version query and the parameter update.
 */
public class ParamFunctions implements FunctionSet {

	/** speed probe sent by NetworkUtils.calNetworkSpeed (TablePacket(104, 203)) */
	static final int FUNCTION_SPEED_PROBE = 203;

	/** parameter version query (MacsQueryVersionPacket) */
	static final int FUNCTION_VERSION = 204;

	/** parameter update (MacsParamUpdatePacket) */
	static final int FUNCTION_PARAM_UPDATE = 300;

	/** the parameter version the stand-in holds */
	static final String PARAM_VERSION = "1";

	@Override
	public void register(StandInServer server) {
		server.on(FUNCTION_SPEED_PROBE, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				// echoes the probe's field so the client measures one round trip
				String test = request.param("test");
				reply.row("test", test == null ? "" : test);
			}
		});
		server.on(FUNCTION_VERSION, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.row("version", PARAM_VERSION);
			}
		});
		server.on(FUNCTION_PARAM_UPDATE, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				// the bundled parameters are current: an update with no rows
				reply.column("group", "", "").column("key", "", "").column("value", "", "");
			}
		});
	}
}
