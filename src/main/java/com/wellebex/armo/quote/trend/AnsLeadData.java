/*
 * Parses a lead-indicator answer: a header, a count, one real-time snapshot built for the header's
 * code, and then up to count 16-byte records.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 领先指标应答：包头(16) 个数(2) 保留(2) 实时数据(112，64位协议160) 领先数据(每条16字节)
 */
public class AnsLeadData extends AnswerData {

	private short size;

	private AbstractRealTimeData realData;

	private List<StockLeadData> datas;

	public AnsLeadData(byte[] bytes) throws Exception {
		super(bytes);
		int offset = 16;
		size = ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset += 4;
		realData = AbstractRealTimeData.createEntity(dataHead.getPrivateKey(), bytes, offset);
		// The snapshot size follows the protocol setting and decides where the records start.
		offset += DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64 ? 160 : 112;
		// 以实际长度为准
		int count = (bytes.length - offset) / StockLeadData.LENGTH;
		if (size > count)
			size = (short) count;
		datas = new ArrayList<StockLeadData>();
		for (int i = 0; i < size; i++) {
			datas.add(new StockLeadData(bytes, offset));
			offset += StockLeadData.LENGTH;
		}
	}

	public short getSize() {
		return size;
	}

	public AbstractRealTimeData getRealData() {
		return realData;
	}

	public List<StockLeadData> getDatas() {
		return datas;
	}
}
