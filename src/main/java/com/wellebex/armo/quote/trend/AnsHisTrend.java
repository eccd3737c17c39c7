/*
 * Parses a historical trend answer by passing the bytes after the 16-byte header, together with
 * the header's code, to HisTrendData.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.AnswerData;

/**
 * 历史分时应答：16字节包头，其后为历史分时数据
 */
public class AnsHisTrend extends AnswerData {

	private HisTrendData hisTrend;

	public AnsHisTrend(byte[] bytes) throws Exception {
		super(bytes);
		hisTrend = new HisTrendData(bytes, 16, dataHead.getPrivateKey());
	}

	public HisTrendData getHisTrend() {
		return hisTrend;
	}
}
