/*
 * Encodes and checks the 4-byte header that precedes each T2 packet body.
 */
package com.wellebex.armo.sdk.common.protocol;

/**
 * T2包的4字节长度头：第1字节是校验字节(后3字节的异或)，后3字节是包体长度(大端)。
 * 例：长度9编为 {9,0,0,9}，即NetworkService的心跳包的包头。
 */
public class T2Protocol {

	/**
	 * 包体的最大长度(3字节)
	 */
	public static final int MAX_LENGTH = 0xffffff;

	/**
	 * 编码包体长度
	 *
	 * @param length 包体长度
	 * @return 4字节包头
	 */
	public static byte[] encodeLength(int length) {
		// Only the low 24 bits are kept, so lengths must not exceed MAX_LENGTH; e.g. 0x012345
		// gives {0x67, 0x01, 0x23, 0x45}.
		byte b1 = (byte) (length >> 16);
		byte b2 = (byte) (length >> 8);
		byte b3 = (byte) length;
		return new byte[] { (byte) (b1 ^ b2 ^ b3), b1, b2, b3 };
	}

	/**
	 * 校验包头并取包体长度
	 *
	 * @param header 4字节包头
	 * @return 包体长度；包头错误时返回-1
	 */
	public static int checkT2Header(byte[] header) {
		if (header == null || header.length < 4) {
			return -1;
		}
		if ((byte) (header[1] ^ header[2] ^ header[3]) != header[0]) {
			return -1;
		}
		// Masking each byte keeps the result in 0..MAX_LENGTH.
		return ((header[1] & 0xff) << 16) | ((header[2] & 0xff) << 8) | (header[3] & 0xff);
	}
}
