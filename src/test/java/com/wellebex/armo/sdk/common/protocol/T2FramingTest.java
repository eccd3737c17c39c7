/*
 * Checks T2Protocol's 4-byte frame header and CommonEvent's encoding against the keepalive bytes
 * and against each other. A header must equal encodeLength of its body length, checkT2Header must
 * return that length for a good header and -1 for one with a flipped bit, and every attribute kind
 * must survive pack then unpack, while a truncated pack fails.
 */
package com.wellebex.armo.sdk.common.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.wellebex.armo.sdk.common.event.CommonEvent;

import org.junit.Test;

/**
 * The 4-byte frame header and the T2 event encoding, checked against the keepalive packet that
 * NetworkService sends as raw bytes.
 */
public class T2FramingTest {

	/** NetworkService.KEEPALIVE_PACKET */
	private static final byte[] KEEPALIVE = { 9, 0, 0, 9, 53, 61, 51, 51, 0, 51, 61, 50, 0 };

	@Test
	public void keepaliveFrameDecodes() {
		byte[] header = new byte[4];
		// Bytes 0 to 3 are the header and bytes 4 to 12 the 9-byte body it announces.
		System.arraycopy(KEEPALIVE, 0, header, 0, 4);
		assertArrayEquals(header, T2Protocol.encodeLength(9));
		assertEquals(9, T2Protocol.checkT2Header(header));
		CommonEvent event = new CommonEvent();
		byte[] body = new byte[9];
		System.arraycopy(KEEPALIVE, 4, body, 0, 9);
		event.unpack(body, 0);
		assertEquals(33, event.getFunctionId());
		assertEquals(2, event.getEventType());
	}

	@Test
	public void damagedHeaderIsRefused() {
		byte[] header = T2Protocol.encodeLength(70000);
		assertEquals(70000, T2Protocol.checkT2Header(header));
		// Flipping one bit of byte 2 must make checkT2Header refuse the header, not report a
		// different length.
		header[2] ^= 1;
		assertEquals(-1, T2Protocol.checkT2Header(header));
	}

	@Test
	public void eventAttributesSurvivePacking() throws Exception {
		CommonEvent sent = new CommonEvent();
		sent.setIntegerAttributeValue("5", 620701);
		sent.setStringAttributeValue("88", "主题=a");
		// Holds a null element and an empty string, which must come back distinct.
		sent.setStringArrayAttributeValue("91", new String[] { "3", null, "" });
		sent.setByteArrayAttributeValue("92", new byte[] { 0, 61, 35, 0 });
		CommonEvent got = new CommonEvent();
		got.unpack(sent.pack(), 0);
		assertEquals(620701, got.getIntegerAttributeValue("5"));
		assertEquals("主题=a", got.getStringAttributeValue("88"));
		String[] a = got.getStringArrayAttributeValue("91");
		assertEquals("3", a[0]);
		assertNull(a[1]);
		assertEquals("", a[2]);
		assertArrayEquals(new byte[] { 0, 61, 35, 0 }, got.getByteArrayAttributeValue("92"));
		// 截断的包不能解出
		byte[] packed = sent.pack();
		// Dropping the last 2 bytes must make unpack report failure with false.
		byte[] cut = new byte[packed.length - 2];
		System.arraycopy(packed, 0, cut, 0, cut.length);
		assertFalse(new CommonEvent().unpack(cut, 0));
	}
}
