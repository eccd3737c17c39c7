/*
 * Queries DDX values for a set of securities under function 5008 and keeps them in a map from
 * CodeInfo to three floats. A request is built by adding CodeInfo entries. The byte-array
 * constructor parses the reply at once, and getDDX1, getDDX3 and getDDX10 read slot 0, 1 or 2 for
 * a given code.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * DDX(大单动向)查询。
 * 应答：包头(16) 个数(2) 保留(2) 各证券：代码(8) 当日DDX(4) 3日DDX(4) 10日DDX(4)，均为float
 */
public class QuoteDDXQueryPacket extends QuotePacket {

	public static final int FUNCTION_ID = 5008;

	/**
	 * Each security record is an 8-byte code followed by three 4-byte floats.
	 */
	private static final int ITEM_LENGTH = 20;

	/**
	 * 代码对应的DDX1、DDX3、DDX10
	 */
	private Map<CodeInfo, float[]> ddxMap = new HashMap<CodeInfo, float[]>();

	public QuoteDDXQueryPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
	}

	public QuoteDDXQueryPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
		unpack(data);
	}

	/**
	 * 增加请求的证券
	 */
	public void addCodeInfo(CodeInfo codeInfo) {
		if (codeInfo != null) {
			addReqData(codeInfo);
			setReqInfo(codeInfo);
		}
	}

	@Override
	public boolean unpack(byte[] dataBuf) {
		try {
			mResponseData = new AnswerData(dataBuf);
			// Skips the 16-byte header and reads the count as a short; the offset then moves by 4
			// so it also passes the 2 reserved bytes.
			int offset = 16;
			int size = ByteArrayUtil.byteArrayToShort(dataBuf, offset);
			offset += 4;
			for (int i = 0; i < size; i++) {
				// Record i starts at 20 + i*20. For i = 1 the code is read at 40 and the floats at
				// 48, 52 and 56.
				CodeInfo codeInfo = new CodeInfo(dataBuf, offset);
				float[] ddx = new float[3];
				for (int j = 0; j < 3; j++)
					ddx[j] = ByteArrayUtil.byteArrayToFloat(dataBuf, offset + 8 + j * 4);
				// A code equal to an earlier one replaces that entry, so getDataSize counts
				// distinct codes rather than records.
				ddxMap.put(codeInfo, ddx);
				offset += ITEM_LENGTH;
			}
			initPriceUnit();
			return true;
		} catch (Exception e) {
			setErrorInfo("DDX查询数据报文解包失败！");
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected int getDataSize() {
		return ddxMap.size();
	}

	private float getDDX(CodeInfo codeInfo, int pos) {
		float[] ddx = codeInfo == null ? null : ddxMap.get(codeInfo);
		// A null or unknown code yields 0, which cannot be told apart from a real DDX of zero.
		return ddx == null ? 0 : ddx[pos];
	}

	/**
	 * 当日DDX
	 */
	public float getDDX1(CodeInfo codeInfo) {
		return getDDX(codeInfo, 0);
	}

	/**
	 * 3日DDX
	 */
	public float getDDX3(CodeInfo codeInfo) {
		return getDDX(codeInfo, 1);
	}

	/**
	 * 10日DDX
	 */
	public float getDDX10(CodeInfo codeInfo) {
		return getDDX(codeInfo, 2);
	}
}
