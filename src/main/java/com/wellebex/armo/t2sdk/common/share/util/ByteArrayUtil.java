/*
 * Pairs little-endian readers, each delegating to ByteArrayTool, with writers that produce the
 * same byte order, plus a reader for zero-terminated fixed-width GBK text.
 */
package com.wellebex.armo.t2sdk.common.share.util;

import java.io.UnsupportedEncodingException;

/**
 * 字节数组与数值、字符串的转换(小端字节序，与行情服务器的C结构一致)
 */
public class ByteArrayUtil {

	public static short byteArrayToShort(byte[] b, int offset) {
		return ByteArrayTool.byteArrayToShort(b, offset);
	}

	public static int byteArrayToUnsignedShort(byte[] b, int offset) {
		return ByteArrayTool.byteArrayToShort_unsigned(b, offset);
	}

	public static int byteArrayToInt(byte[] b, int offset) {
		return ByteArrayTool.byteArrayToInt(b, offset);
	}

	/**
	 * 按C结构(小端)读4字节整数
	 */
	public static int byteArrayToInt_C(byte[] b, int offset) {
		return ByteArrayTool.byteArrayToInt(b, offset);
	}

	public static float byteArrayToFloat(byte[] b, int offset) {
		return ByteArrayTool.byteArrayToFloat(b, offset);
	}

	public static byte[] shortToByteArray(short v) {
		// Low byte first, so 0x1234 becomes {0x34, 0x12}, which byteArrayToShort reads back
		// unchanged.
		return new byte[] { (byte) v, (byte) (v >> 8) };
	}

	public static byte[] charToByteArray(char v) {
		return new byte[] { (byte) v, (byte) (v >> 8) };
	}

	public static byte[] intToByteArray(int v) {
		return new byte[] { (byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24) };
	}

	public static byte[] longToByteArray(long v) {
		byte[] b = new byte[8];
		for (int i = 0; i < 8; i++) {
			// Byte i holds bits 8i to 8i+7, least significant byte first.
			b[i] = (byte) (v >> (8 * i));
		}
		return b;
	}

	public static byte[] floatToByteArray(float v) {
		return intToByteArray(Float.floatToIntBits(v));
	}

	/**
	 * 读定长字符串(GBK)，到第一个0字节为止，去掉首尾空白
	 */
	public static String bytesToString(byte[] b, int offset, int length) {
		// A null array, a non-positive length or an offset outside the array gives an empty
		// string.
		if (b == null || offset < 0 || length <= 0 || offset >= b.length) {
			return "";
		}
		// The field is cut at the array end and at the first zero byte; for {'a','b',0,'c'} with
		// length 4, only "ab" is decoded.
		int end = Math.min(b.length, offset + length);
		int n = offset;
		while (n < end && b[n] != 0) {
			n++;
		}
		try {
			return new String(b, offset, n - offset, "GBK").trim();
		} catch (UnsupportedEncodingException e) {
			return new String(b, offset, n - offset).trim();
		}
	}
}
