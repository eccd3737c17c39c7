/*
 * Bundles several quote requests into one packet under function 0x8FFE and splits the reply into
 * one byte array per sub-reply. The caller adds QuotePacket requests, and pack() packs each one
 * and writes it behind a count and a reserved pair. The byte-array constructor runs unpack at
 * once, which keeps each sub-reply as raw bytes that callers fetch by index and parse later.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.sdk.common.busi.CommonBizPacket;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合包：一次请求带多个行情请求，应答中依次带回各自的应答。
 * 请求与应答的报文体相同：个数(2) 保留(2)，其后每个子包为长度(4)加子包字节(请求为AskData，应答为应答数据)
 */
public class QuoteComboPacket extends CommonBizPacket {

	public static final int FUNCTION_ID = 0x8FFE;

	/**
	 * 请求的子包
	 */
	private List<QuotePacket> reqPackets = new ArrayList<QuotePacket>();

	/**
	 * 应答的子包字节，解包成功前为null
	 */
	private List<byte[]> ansPackets;

	public QuoteComboPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID);
	}

	public QuoteComboPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
		unpack(data);
	}

	/**
	 * 加入一个行情请求
	 */
	public void addReqPacket(QuotePacket packet) {
		if (packet != null) {
			reqPackets.add(packet);
		}
	}

	@Override
	public byte[] pack() {
		List<byte[]> asks = new ArrayList<byte[]>();
		// The length starts at 4 for the 2-byte count and the 2 reserved bytes, and each kept
		// sub-request adds 4 for its length prefix plus its own bytes. For asks of 10 and 20 bytes
		// the buffer is 4 + 14 + 24 = 42 bytes.
		int length = 4;
		for (QuotePacket packet : reqPackets) {
			byte[] ask = packet.pack();
			// A sub-packet whose pack() returns null is dropped, so the count written below is
			// asks.size(), not reqPackets.size().
			if (ask != null) {
				asks.add(ask);
				length += 4 + ask.length;
			}
		}
		byte[] out = new byte[length];
		// Bytes 2–3 stay zero from the new array and serve as the reserved field.
		System.arraycopy(ByteArrayUtil.shortToByteArray((short) asks.size()), 0, out, 0, 2);
		int offset = 4;
		for (byte[] ask : asks) {
			System.arraycopy(ByteArrayUtil.intToByteArray(ask.length), 0, out, offset, 4);
			offset += 4;
			System.arraycopy(ask, 0, out, offset, ask.length);
			offset += ask.length;
		}
		return out;
	}

	@Override
	public boolean unpack(byte[] data) {
		try {
			// Reads the count from bytes 0–1, skips the reserved pair, then walks the
			// length-prefixed entries. A truncated buffer throws inside the loop, and ansPackets
			// is assigned only after the loop finishes, so a failed unpack never stores a partial
			// list.
			int size = ByteArrayUtil.byteArrayToShort(data, 0);
			int offset = 4;
			List<byte[]> list = new ArrayList<byte[]>(size);
			for (int i = 0; i < size; i++) {
				int len = ByteArrayUtil.byteArrayToInt(data, offset);
				offset += 4;
				byte[] ans = new byte[len];
				System.arraycopy(data, offset, ans, 0, len);
				offset += len;
				list.add(ans);
			}
			ansPackets = list;
			return true;
		} catch (Exception e) {
			setErrorInfo("组合包报文解包失败！");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 应答子包个数
	 */
	public int getAnsSize() {
		return ansPackets == null ? 0 : ansPackets.size();
	}

	/**
	 * 第index个应答子包的字节，交QuoteReponsePacketFactory解析
	 */
	public byte[] getAnsPacket(int index) {
		// A packet that was never unpacked, or an index outside the list, yields null instead of
		// throwing.
		return ansPackets == null || index < 0 || index >= ansPackets.size() ? null : ansPackets.get(index);
	}

	/**
	 * 应答子包列表，解包失败时为null
	 */
	public Object getAnsDataObj() {
		return ansPackets;
	}
}
