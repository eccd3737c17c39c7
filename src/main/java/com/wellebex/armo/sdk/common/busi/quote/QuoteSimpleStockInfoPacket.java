/*
 * Parses a reply that lists several securities, each with previous close, upper limit and lower
 * limit as raw integers, and exposes the prices of one selected security. unpack fills two
 * parallel lists, so a code and its price triple share the same position. setAnsCodeInfo picks
 * that position and sets the price unit and decimal format for the code. Only after that do the
 * price getters return nonzero values.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 证券简要信息(昨收、涨停价、跌停价)。
 * 应答：包头(16) 个数(2) 保留(2) 各证券：代码(8) 昨收(4) 涨停价(4) 跌停价(4)，价格为整数
 */
public class QuoteSimpleStockInfoPacket extends QuotePacket {

	public static final int FUNCTION_ID = 1035;

	/**
	 * An 8-byte code plus three 4-byte prices.
	 */
	private static final int ITEM_LENGTH = 20;

	private List<CodeInfo> codeList = new ArrayList<CodeInfo>();

	private List<int[]> priceList = new ArrayList<int[]>();

	private int[] curPrices;

	private DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;

	public QuoteSimpleStockInfoPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
	}

	public QuoteSimpleStockInfoPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
		unpack(data);
	}

	/**
	 * 设置请求的证券代码
	 */
	public void setReqCodeInfo(CodeInfo codeInfo) {
		if (codeInfo != null) {
			addReqData(codeInfo);
			setReqInfo(codeInfo);
		}
	}

	@Override
	public boolean unpack(byte[] dataBuf) {
		try {
			mResponseData = new AnswerData(dataBuf);
			int offset = 16;
			int size = ByteArrayUtil.byteArrayToShort(dataBuf, offset);
			// Skips the 2-byte count and the 2 reserved bytes.
			offset += 4;
			for (int i = 0; i < size; i++) {
				codeList.add(new CodeInfo(dataBuf, offset));
				int[] prices = new int[3];
				for (int j = 0; j < 3; j++)
					prices[j] = ByteArrayUtil.byteArrayToInt(dataBuf, offset + 8 + j * 4);
				priceList.add(prices);
				offset += ITEM_LENGTH;
			}
			initPriceUnit();
			return true;
		} catch (Exception e) {
			setErrorInfo("证券信息报文解包失败！");
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected int getDataSize() {
		return codeList.size();
	}

	/**
	 * 选中证券，应答中没有时返回false
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		// Matching relies on CodeInfo equality; with duplicate codes, indexOf returns the first
		// one.
		int pos = codeInfo == null ? -1 : codeList.indexOf(codeInfo);
		if (pos < 0)
			return false;
		curPrices = priceList.get(pos);
		initPriceUnit(codeInfo);
		df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
		return true;
	}

	private float price(int pos) {
		// Returns 0 until a security has been selected; otherwise the raw integer is scaled by
		// priceUnit.
		return curPrices == null ? 0 : curPrices[pos] / priceUnit;
	}

	/**
	 * 昨收
	 */
	public float getPrevClose() {
		return price(0);
	}

	public String getPrevCloseStr() {
		return df.format(getPrevClose());
	}

	/**
	 * 涨停价
	 */
	public float getUpperLimit() {
		return price(1);
	}

	public String getUpperLimitStr() {
		return df.format(getUpperLimit());
	}

	/**
	 * 跌停价
	 */
	public float getLowerLimit() {
		return price(2);
	}

	public String getLowerLimitStr() {
		return df.format(getLowerLimit());
	}
}
