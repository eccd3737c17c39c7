package com.wellebex.armo.sdk.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NetworkAddrTest {

	@Test
	public void readsSiteString() {
		NetworkAddr addr = new NetworkAddr("127.0.0.1:8001:8002:8003:8004:站点");
		assertEquals("127.0.0.1", addr.getIp());
		assertEquals(8001, addr.getWapPort());
		assertEquals(8002, addr.getNetPort());
		assertEquals(8003, addr.getHttpsPort());
		assertEquals(8004, addr.getSslPort());
		assertEquals("站点", addr.getName());
	}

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
