/*
 * Checks that NetworkAddr's constructor throws a RuntimeException with a set message for a
 * non-numeric port and for a two-part address.
 */
package com.wellebex.armo.sdk.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NetworkAddrTest {

	@Test
	public void refusesBadPortAndShortAddress() {
		try {
			new NetworkAddr("127.0.0.1:80x:8002");
			fail();
		} catch (RuntimeException e) {
			assertEquals("端口号错误", e.getMessage());
		}
		try {
			new NetworkAddr("127.0.0.1:8001");
			fail();
		} catch (RuntimeException e) {
			assertEquals("地址格式错误", e.getMessage());
		}
	}
}
