/*
 * Parses simplified ex-rights replies. AnsSimpleXR walks the securities. Each AnsXR reads its code
 * and item count, then that many fixed 20-byte XRItem entries, and reports its own byte length so
 * the outer loop can advance. Lookups by code scan the parsed list.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 除权除息数据结构
 */
public class XR {

	/**
	 * 除权数据的一项(20字节)：除权日(4，1970年以来的秒数) 每股派息(4) 配股率(4) 配股价(4) 送股率(4)
	 */
	public static class XRItem {

		public static final int LENGTH = 20;

		/**
		 * 除权日，1970年以来的秒数
		 */
		public long time;
		/**
		 * 每股派息(元)
		 */
		public float fGive;
		/**
		 * 每股配股数
		 */
		public float fPg;
		/**
		 * 配股价(元)
		 */
		public float fPgPrice;
		/**
		 * 每股送股数
		 */
		public float fSg;

		public XRItem(byte[] bytes, int offset) {
			// Masked to treat the 4 bytes as unsigned, so large second counts do not turn
			// negative.
			time = ByteArrayUtil.byteArrayToInt(bytes, offset) & 0xFFFFFFFFL;
			offset += 4;
			fGive = ByteArrayUtil.byteArrayToFloat(bytes, offset);
			offset += 4;
			fPg = ByteArrayUtil.byteArrayToFloat(bytes, offset);
			offset += 4;
			fPgPrice = ByteArrayUtil.byteArrayToFloat(bytes, offset);
			offset += 4;
			fSg = ByteArrayUtil.byteArrayToFloat(bytes, offset);
		}
	}

	/**
	 * 一只证券的除权数据：代码(8) 项数(2) 保留(2) 各除权项(按日期从早到晚)
	 */
	public static class AnsXR {

		public CodeInfo code;

		public List<XRItem> xrItemList;

		private int length;

		public AnsXR(byte[] bytes, int offset) {
			code = new CodeInfo(bytes, offset);
			offset += CodeInfo.LENGTH;
			int size = ByteArrayUtil.byteArrayToShort(bytes, offset);
			// Skips the 2-byte count and 2 reserved bytes.
			offset += 4;
			xrItemList = new ArrayList<XRItem>();
			for (int i = 0; i < size; i++) {
				xrItemList.add(new XRItem(bytes, offset));
				offset += XRItem.LENGTH;
			}
			// Length counts the 12-byte code-and-count header plus every item: 3 items give 12 +
			// 60 = 72 bytes.
			length = 12 + xrItemList.size() * XRItem.LENGTH;
		}

		public int getLength() {
			return length;
		}
	}

	/**
	 * 简化除权应答：包头(16) 证券个数(2) 保留(2) 各证券的除权数据
	 */
	public static class AnsSimpleXR extends AnswerData {

		private List<AnsXR> xrList = new ArrayList<AnsXR>();

		public AnsSimpleXR(byte[] bytes) throws Exception {
			super(bytes);
			int offset = 16;
			int size = ByteArrayUtil.byteArrayToShort(bytes, offset);
			// Same count-plus-reserved header as AnsXR.
			offset += 4;
			for (int i = 0; i < size; i++) {
				AnsXR xr = new AnsXR(bytes, offset);
				offset += xr.getLength();
				xrList.add(xr);
			}
		}

		public int getSize() {
			return xrList.size();
		}

		/**
		 * 按代码取除权数据，没有时返回null
		 */
		public AnsXR getAnsXRData(CodeInfo code) {
			if (code == null)
				return null;
			for (AnsXR xr : xrList) {
				// Linear scan using CodeInfo equality; the first matching security wins.
				if (code.equals(xr.code))
					return xr;
			}
			return null;
		}
	}
}
