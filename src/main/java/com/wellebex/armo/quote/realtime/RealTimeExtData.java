/*
 * Parses an extended real-time quote record: a 2-byte total length, a 2-byte version, a code
 * block, a StockOtherData block, and a body that AbstractRealTimeData.createEntity builds for that
 * code. The parts are read in strict order, and the offset is moved past each part before the next
 * one is read.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockOtherData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class RealTimeExtData extends RealTimeData {
	private short size;

	private short version;

	public RealTimeExtData() {
		super();
	}

	public RealTimeExtData(byte[] stream) throws Exception {
		this(stream, 0);
	}

	public RealTimeExtData(byte[] stream, int offset) throws Exception {
		super();
		// 实时行情总长度
		size = ByteArrayTool.byteArrayToShort(stream, offset);
		offset += 2;
		// 实时行情版本号
		version = ByteArrayTool.byteArrayToShort(stream, offset);
		offset += 2;

		CodeInfo codeInfo = new CodeInfo(stream, offset);
		setCodeInfo(codeInfo);
		// CodeInfo is taken as exactly 8 bytes, so the other-data block must start right after it.
		offset += 8;
		StockOtherData otherData = new StockOtherData(stream, offset);
		setOtherData(otherData);
		offset += StockOtherData.getLength();
		AbstractRealTimeData data = AbstractRealTimeData.createEntity(codeInfo, stream, offset, true);
		setRealTimeData(data);
	}

	/**
	 * @return 返回 size。
	 */
	public short getSize() {
		return size;
	}

	/**
	 * @return 返回 version。
	 */
	public short getVersion() {
		return version;
	}

	@Override
	public int getLength() {
		// 实时行情总长度和版本号各占2字节
		return 4 + super.getLength();
	}

}
