/* Stand-in for the push SDK (com.eno.*), which no registry serves: opens connections to the push
 * server. */
package com.eno.net.push.base;

import java.io.IOException;

public class ConnectionManager {

	public static SocketConn createConnection(String host, int port) throws IOException {
		return new SocketConn(host, port);
	}
}
