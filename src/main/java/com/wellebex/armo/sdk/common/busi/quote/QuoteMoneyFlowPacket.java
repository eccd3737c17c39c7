/*
 * Parses pushed money-flow data under function 105 into one record per security, each holding flow
 * type codes with six float amounts per type. The caller selects a security with setAnsCodeInfo,
 * then a flow type with setMoneyFlowDetailFlow, and reads the six amounts through the getters. The
 * two selections are held in curStock and curFlow, and while either is missing every getter
 * returns 0.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金流向主推包(105)。
 * 格式同实时主推：偏移4处为SHORT类型的证券个数，其后各证券：代码(8) 分类个数(2) 保留(2)
 * 各分类(28字节)：分类(4，1合计 2小单 3中单 4大单 5特大单) 流入(4) 流出(4) 净流入(4)
 * 累计流入(4) 累计流出(4) 累计净流入(4)，金额均为float(元)
 */
public class QuoteMoneyFlowPacket extends QuotePacket {

	public static final int FUNCTION_ID = 105;

	/**
	 * Each flow entry is a 4-byte type code followed by six 4-byte floats.
	 */
	private static final int FLOW_LENGTH = 28;

	/**
	 * 一只证券的资金流向
	 */
	private static class StockFlow {
		CodeInfo codeInfo;
		List<float[]> flows = new ArrayList<float[]>();
		List<Integer> types = new ArrayList<Integer>();
	}

	private List<StockFlow> stockFlows = new ArrayList<StockFlow>();

	private StockFlow curStock;

	/**
	 * 当前分类的7个值：分类、流入、流出、净流入、累计流入、累计流出、累计净流入(分类不存)
	 */
	private float[] curFlow;

	public QuoteMoneyFlowPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
		unpack(data);
	}

	@Override
	public boolean unpack(byte[] data) {
		if (data == null)
			return false;
		try {
			// The answer data is built from the function id rather than from the bytes, and the
			// count is read at offset 4, not after a 16-byte header.
			mResponseData = new AnswerData(FUNCTION_ID);
			int offset = 4;
			int size = ByteArrayUtil.byteArrayToShort(data, offset);
			offset += 2;
			for (int i = 0; i < size; i++) {
				StockFlow stock = new StockFlow();
				stock.codeInfo = new CodeInfo(data, offset);
				offset += CodeInfo.LENGTH;
				int count = ByteArrayUtil.byteArrayToShort(data, offset);
				// The offset moves by 4 to pass the 2-byte flow count and 2 reserved bytes.
				offset += 4;
				for (int j = 0; j < count; j++) {
					stock.types.add(Integer.valueOf(ByteArrayUtil.byteArrayToInt(data, offset)));
					float[] flow = new float[6];
					for (int k = 0; k < 6; k++)
						flow[k] = ByteArrayUtil.byteArrayToFloat(data, offset + 4 + k * 4);
					stock.flows.add(flow);
					offset += FLOW_LENGTH;
				}
				stockFlows.add(stock);
				// 包头中保留最后一只证券的代码
				mResponseData.getDataHead().setPrivateKey(stock.codeInfo);
			}
			return true;
		} catch (Exception e) {
			setErrorInfo("资金流向数据解析失败！");
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected int getDataSize() {
		return stockFlows.size();
	}

	/**
	 * 选中证券，应答中没有时返回false
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		if (codeInfo == null)
			return false;
		for (StockFlow stock : stockFlows) {
			if (codeInfo.equals(stock.codeInfo)) {
				curStock = stock;
				curFlow = null;
				// curFlow is cleared so that a flow type chosen for the previous security is never
				// read for this one.
				initPriceUnit(codeInfo);
				return true;
			}
		}
		return false;
	}

	/**
	 * 选中当前证券的一个分类：1合计 2小单 3中单 4大单 5特大单，没有时各值为0
	 */
	public void setMoneyFlowDetailFlow(int flowType) {
		curFlow = null;
		if (curStock == null)
			return;
		// Type codes are matched by Integer equality; if the type is absent, curFlow stays null
		// and the getters return 0.
		int pos = curStock.types.indexOf(Integer.valueOf(flowType));
		if (pos >= 0)
			curFlow = curStock.flows.get(pos);
	}

	private float value(int pos) {
		return curFlow == null ? 0 : curFlow[pos];
	}

	public float getM_amountIn() {
		return value(0);
	}

	public float getM_amountOut() {
		return value(1);
	}

	public float getM_netAmount() {
		return value(2);
	}

	public float getM_amountInSum() {
		return value(3);
	}

	public float getM_amountOutSum() {
		return value(4);
	}

	public float getM_netAmountSum() {
		return value(5);
	}
}
