/*
 * Reads little-endian integers and floats from a byte array at a given offset without bounds
 * checks, so an array that is too short throws ArrayIndexOutOfBoundsException.
 */
package com.wellebex.armo.t2sdk.common.share.util;

/**
 * 字节数组与数值的转换(小端字节序，与行情服务器的C结构一致)
 */
public class ByteArrayTool {

	public static short byteArrayToShort(byte[] b, int offset) {
		// Low byte first: bytes 0x34, 0x12 give 0x1234, which is 4660.
		return (short) ((b[offset] & 0xff) | ((b[offset + 1] & 0xff) << 8));
	}

	public static int byteArrayToShort_unsigned(byte[] b, int offset) {
		return byteArrayToShort(b, offset) & 0xffff;
	}

	public static int byteArrayToInt(byte[] b, int offset) {
		return (b[offset] & 0xff) | ((b[offset + 1] & 0xff) << 8) | ((b[offset + 2] & 0xff) << 16)
				| ((b[offset + 3] & 0xff) << 24);
	}

	public static long byteArrayToInt_unsigned(byte[] b, int offset) {
		return byteArrayToInt(b, offset) & 0xffffffffL;
	}

	public static long byteArrayToLong(byte[] b, int offset) {
		// The low word is masked so that its sign bit does not spill into the high 32 bits.
		return (byteArrayToInt(b, offset) & 0xffffffffL) | ((long) byteArrayToInt(b, offset + 4) << 32);
	}

	public static float byteArrayToFloat(byte[] b, int offset) {
		return Float.intBitsToFloat(byteArrayToInt(b, offset));
	}

	/**
	 * 两字节字符(MACS的char字段)
	 */
	public static char byteArrayToCharForMacs(byte[] b, int offset) {
		return (char) byteArrayToShort_unsigned(b, offset);
	}
}
