/*
 * Requests chosen field tags for a list of securities and keeps, per security, one value for each
 * tag in the reply's tag order. The request constructor switches to function 5135 when the
 * configured protocol is INT64. It also registers a ReqFields body, whose codes and tags are set
 * through setReqStockList and setFieldTagList. The reply constructor runs unpack, which stores the
 * tag list, the codes and one value array per code. setCurrentStock picks a code, and getFieldData
 * then looks up that code's value by tag.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.ReqFields;
import com.wellebex.armo.sdk.common.busi.quote.utils.QuoteFieldUtils;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多证券字段查询，按字段标签取值(与QuoteFieldsPacket同一功能号、同一报文结构)
 */
public class QuoteHsFieldsPacket extends QuotePacket {

	public static final int FUNCTION_ID = 1039;

	private ReqFields mRequest;

	private byte[] fields = new byte[0];

	private List<CodeInfo> codeList = new ArrayList<CodeInfo>();

	private List<Object[]> valueList = new ArrayList<Object[]>();

	private Object[] curValues;

	public QuoteHsFieldsPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
		// Under INT64 both the function id and the request type become 5135, while the reply
		// constructor always sets 1039.
		if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
			setFunctionId(5135);
			setReqType(5135);
		}
		mRequest = new ReqFields();
		addReqData(mRequest);
	}

	public QuoteHsFieldsPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
		unpack(data);
	}

	/**
	 * 设置请求的证券列表
	 */
	public void setReqStockList(List<CodeInfo> codeInfoList) {
		if (mRequest != null && codeInfoList != null) {
			mRequest.setCodeInfoList(codeInfoList);
			// The stock count goes into the request header's size, so call this once the list is
			// final; a later change to the list leaves the header count stale.
			mRequestData.setSize((short) mRequest.getRequestStockSize());
		}
	}

	/**
	 * 设置请求的字段列表
	 */
	public void setFieldTagList(byte[] fieldList) {
		if (mRequest != null && fieldList != null) {
			mRequest.setFieldList(fieldList);
			// The field count is carried in the header's reserved slot, so it has to be set again
			// whenever the tag list changes.
			mRequestData.setReserved((short) mRequest.getRequestFieldSize());
		}
	}

	@Override
	public boolean unpack(byte[] dataBuf) {
		try {
			mResponseData = new AnswerData(dataBuf);
			int offset = 16;
			int size = ByteArrayUtil.byteArrayToShort(dataBuf, offset);
			offset += 2;
			// After the 16-byte header come the stock count (2 bytes), the tag count (2 bytes) and
			// one byte per tag. With 3 tags the first code starts at 16 + 2 + 2 + 3 = 23.
			int fieldCount = ByteArrayUtil.byteArrayToShort(dataBuf, offset);
			offset += 2;
			fields = new byte[fieldCount];
			System.arraycopy(dataBuf, offset, fields, 0, fieldCount);
			offset += fieldCount;
			// Selects the value table for the current protocol setting before any tag is decoded.
			QuoteFieldUtils.initInt64OrInt32QuoteFileMap(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64
					? QuoteFieldUtils.INT64 : QuoteFieldUtils.INT32);
			for (int i = 0; i < size; i++) {
				codeList.add(new CodeInfo(dataBuf, offset));
				offset += CodeInfo.LENGTH;
				Object[] values = new Object[fieldCount];
				for (int j = 0; j < fieldCount; j++) {
					values[j] = QuoteFieldUtils.getTagValue(fields[j], dataBuf, offset);
					// Values vary in width, so the offset advances by the length the tag reports
					// at this position; a wrong width would shift every value that follows.
					offset += QuoteFieldUtils.getTagValueLength(fields[j], dataBuf, offset);
				}
				valueList.add(values);
			}
			initPriceUnit();
			return true;
		} catch (Exception e) {
			setErrorInfo("字段查询报文解包失败！");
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
	public boolean setCurrentStock(CodeInfo codeInfo) {
		// The lookup relies on CodeInfo equality through indexOf, and on a miss curValues keeps
		// its previous selection.
		int pos = codeInfo == null ? -1 : codeList.indexOf(codeInfo);
		if (pos < 0)
			return false;
		curValues = valueList.get(pos);
		initPriceUnit(codeInfo);
		return true;
	}

	/**
	 * 当前证券的字段值，字段未返回时为null
	 */
	public Object getFieldData(byte tag) {
		if (curValues == null)
			return null;
		// Scans the tag list in order, so if a tag appears twice the first value is returned.
		for (int i = 0; i < fields.length; i++) {
			if (fields[i] == tag)
				return curValues[i];
		}
		return null;
	}
}
