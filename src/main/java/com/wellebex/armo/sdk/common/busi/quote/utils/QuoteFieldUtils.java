/*
 * Maps quote field tags from QuoteFieldConst to wire data types, and decodes field values from a
 * byte buffer. The static table quoteFileMap holds {tag, type} pairs and is grown in the static
 * initializer with the negative-numbered carbon and futures tags. getTagValueLength gives the byte
 * size of a field's value at a position, so a caller can step to the next field. getTagValue
 * decodes the value at that same position. initInt64OrInt32QuoteFileMap rewrites some entry types
 * in place, so it has to run before decoding a buffer of the matching protocol width, and its
 * change holds for every later call in the process.
 */
package com.wellebex.armo.sdk.common.busi.quote.utils;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.OptionInfo;
import com.wellebex.armo.sdk.common.busi.quote.protocol.QuoteFieldConst;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.Arrays;

/** 行情的一些工具方法 */
public class QuoteFieldUtils {

	/** 数据类型定义 */
	private static final int CODEINFO = 6;
	/**
	 * These type codes go in column 1 of each quoteFileMap row, and both switches dispatch on
	 * them, so each must stay distinct.
	 */
	private static final int LONG = 5;
	private static final int SHORT = 3;
	private static final int INT = 1;
	private static final int BYTE = 4;
	private static final int FLOAT = 2;
	private static final int CHAR = 8;
	private static final int STRING = 0;
	private static final int LONG_4 = 7; // 4字节的无符号long
	private static final int OPTIONINFO = 9; // 期权标志类型

	/** 协议数据类型 */
	public static final byte INT32 = 1;
	/**
	 * INT32 and INT64 are the only dataType values initInt64OrInt32QuoteFileMap acts on; any other
	 * value leaves the table unchanged.
	 */
	public static final byte INT64 = 2;

	/**
	 * Each row is {tag, type}. Byte tags are widened to int, so negative tags such as
	 * CAE_NEW_PRICE (-1) still compare equal to the byte fieldName. BLOCK_FALL_CODE_NAME is 0x77
	 * (119) and QUOTE_CURRENCY is 0x79 (121). The CODEINFO tag (0) has no row here.
	 */
	private static int[][] quoteFileMap = { { QuoteFieldConst.STOCKNAME, STRING },
			{ QuoteFieldConst.PREVCLOSEPRICE, INT }, { QuoteFieldConst.FIVEDAYVOL, LONG_4 }, { QuoteFieldConst.UPLIMIT, FLOAT }, { QuoteFieldConst.DOWNLIMIT, FLOAT },
			{ QuoteFieldConst.PUBLICATIONDATE, INT }, { QuoteFieldConst.CURRENTQUARTER, FLOAT },
			{ QuoteFieldConst.CAPITALIZATION_NATIONAL, FLOAT }, { QuoteFieldConst.CAPITALIZATION_INITIATOR, FLOAT },
			{ QuoteFieldConst.CAPITALIZATION_CORPORATION, FLOAT }, { QuoteFieldConst.CAPITALIZATION_B, FLOAT },
			{ QuoteFieldConst.CAPITALIZATION_H, FLOAT }, { QuoteFieldConst.CAPITALIZATION_PASS_A, FLOAT },
			{ QuoteFieldConst.CAPITALIZATION_EMPLOYEE, FLOAT }, { QuoteFieldConst.CAPITALIZATION_TOTAL, FLOAT }, { QuoteFieldConst.FINANCE_TOTAL_ASSETS, FLOAT },
			{ QuoteFieldConst.FINANCE_CURRENT_ASSETS, FLOAT }, { QuoteFieldConst.FINANCE_CAPITAL_ASSETS, FLOAT }, { QuoteFieldConst.FINANCE_UNBODIED_ASSETS, FLOAT },
			{ QuoteFieldConst.FINANCE_LONG_INVESTMENT, FLOAT }, { QuoteFieldConst.FINANCE_CURRENT_LIABILITIES, FLOAT }, { QuoteFieldConst.FINANCE_LONG_LIABILITIES, FLOAT },
			{ QuoteFieldConst.FINANCE_CAPITAL_ACCFUND, FLOAT }, { QuoteFieldConst.FINANCE_PERSTOCK_ACCFUND, FLOAT }, { QuoteFieldConst.FINANCE_PARTNER_RIGHT, FLOAT },
			{ QuoteFieldConst.FINANCE_MAIN_INCOME, FLOAT }, { QuoteFieldConst.FINANCE_MAIN_PROFIT, FLOAT }, { QuoteFieldConst.FINANCE_OTHER_PROFIT, FLOAT },
			{ QuoteFieldConst.FINANCE_TAKING_PROFIT, FLOAT }, { QuoteFieldConst.FINANCE_YIELD, FLOAT }, {QuoteFieldConst. FINANCE_OTHER_INCOME, FLOAT },
			{ QuoteFieldConst.FINANCE_LAPROFIT_LOSS, FLOAT }, { QuoteFieldConst.FINANCE_TOTAL_PROFIT, FLOAT }, { QuoteFieldConst.FINANCE_SCOT_PROFIT, FLOAT },
			{ QuoteFieldConst.FINANCE_RETAINED_PROFITS, FLOAT }, { QuoteFieldConst.FINANCE_UNPAID_PROFIT, FLOAT }, { QuoteFieldConst.FINANCE_PER_UNPAID, FLOAT },
			{ QuoteFieldConst.FINANCE_PER_INCOME, FLOAT }, { QuoteFieldConst.FINANCE_PER_ASSETS, FLOAT }, { QuoteFieldConst.FINANCE_ADJUPER_ASSETS, FLOAT },
			{ QuoteFieldConst.FINANCE_PARTNER_RIGHT_RATIO, FLOAT }, { QuoteFieldConst.FINANCE_ASSETS_YIELD, FLOAT }, { QuoteFieldConst.OPENPRICE, INT }, { QuoteFieldConst.MAXPRICE, INT },
			{ QuoteFieldConst.MINPRICE, INT }, { QuoteFieldConst.NEWPRICE, INT }, //以上为BASE_PRICE结构
			
			{ QuoteFieldConst.VOLUME, LONG_4 },
			{ QuoteFieldConst.MONEY, FLOAT },
			
			{ QuoteFieldConst.BUYPRICE1, INT }, { QuoteFieldConst.BUYCOUNT1, INT }, { QuoteFieldConst.BUYPRICE2, INT }, { QuoteFieldConst.BUYCOUNT2, INT }, 
			{ QuoteFieldConst.BUYPRICE3, INT }, { QuoteFieldConst.BUYCOUNT3, INT }, { QuoteFieldConst.BUYPRICE4, INT }, { QuoteFieldConst.BUYCOUNT4, INT }, 
			{ QuoteFieldConst.BUYPRICE5, INT }, { QuoteFieldConst.BUYCOUNT5, INT }, // 以上为买委列表

			{ QuoteFieldConst.SELLPRICE1, INT }, { QuoteFieldConst.SELLCOUNT1, INT }, { QuoteFieldConst.SELLPRICE2, INT }, { QuoteFieldConst.SELLCOUNT2, INT },
			{ QuoteFieldConst.SELLPRICE3, INT }, { QuoteFieldConst.SELLCOUNT3, INT }, { QuoteFieldConst.SELLPRICE4, INT }, { QuoteFieldConst.SELLCOUNT4, INT },
			{ QuoteFieldConst.SELLPRICE5, INT }, { QuoteFieldConst.SELLCOUNT5, INT }, // 以上为卖委列表
			{ QuoteFieldConst.HAND, INT },

			{ QuoteFieldConst.NATIONALDEBTRATIO, INT }, {QuoteFieldConst. IOPVVALUE, INT }, {QuoteFieldConst. STOPPLATELOGO, INT }, { QuoteFieldConst.QUICKINCREACERATIO, INT }, // 委比
			{ QuoteFieldConst.PREVSETTLEMENTPRICE, INT }, { QuoteFieldConst.SETTLEMENTPRICE, INT },
			{QuoteFieldConst. CURRENTCLOSEPRICE, INT }, { QuoteFieldConst.HISHIGH, INT }, { QuoteFieldConst.HISLOW, INT }, // 关键价格
			{ QuoteFieldConst.HIGHLIMIT, INT }, { QuoteFieldConst.LOWLIMIT, INT }, // 涨跌停
			{ QuoteFieldConst.PRECHICANG, INT }, { QuoteFieldConst.POSITIONOPEN, INT }, { QuoteFieldConst.POSITIONFLAT, INT }, { QuoteFieldConst. NOMINALOPEN, INT }, { QuoteFieldConst.NOMINALFLAT, INT },
			// 期指的买卖开仓平仓结构
			{ QuoteFieldConst.BESTBUYPRICE, INT }, { QuoteFieldConst.BESTSELLPRICE, INT }, { QuoteFieldConst.BUYSPREAD, INT }, { QuoteFieldConst.SELLSPREAD, INT }, // 期指买卖双方价差
			{ QuoteFieldConst.TIME, SHORT }, { QuoteFieldConst.RISECOUNT, SHORT }, { QuoteFieldConst.FALLCOUNT, SHORT }, { QuoteFieldConst.TOTALSTOCK, INT },
			{ QuoteFieldConst.TOTALSTOCK2, SHORT }, { QuoteFieldConst.CHICANGLIANG, INT }, { QuoteFieldConst.CURRENT, INT }, { QuoteFieldConst.OUTSIDE, INT }, { QuoteFieldConst.INSIDE, INT }, { QuoteFieldConst.DDX1, FLOAT }, { QuoteFieldConst.DDX3, FLOAT }, { QuoteFieldConst.DDX10, FLOAT },
			{ QuoteFieldConst.DDX_FUNDMAIN, FLOAT }, { QuoteFieldConst.RISE_SPEED, FLOAT }, { QuoteFieldConst.INDEX_TYPE, SHORT },
			{ QuoteFieldConst.RISE_CODE, CODEINFO }, 
			{ QuoteFieldConst.FALL_CODE, CODEINFO }, 
			{ QuoteFieldConst.RISE_CODE_RISE_RANGE, INT }, 
			{ QuoteFieldConst.FALL_CODE_FALL_RANGE, INT }, 
			{ QuoteFieldConst.BLOCK_RISE_RANGE, FLOAT },
			{ QuoteFieldConst.block_name, STRING }, 
			{ QuoteFieldConst.block_code, STRING }, 
			{ QuoteFieldConst.block_node_type, INT },
			{ QuoteFieldConst.RISE_CODE_NAME, STRING }, 
			{ QuoteFieldConst.OPTION_FIELD_INFO, OPTIONINFO }, 
			{ QuoteFieldConst.STOP_FLAG, INT }, 
			{ QuoteFieldConst.BLOCK_FALL_CODE_NAME, STRING }, 
			{ QuoteFieldConst.CURRENCY_UNIT, STRING }, 
			{ QuoteFieldConst.QUOTE_CURRENCY, STRING }
	};

	/** 追加碳行情与期货行情字段 */
	static {
		// Each block grows the array with Arrays.copyOf and then fills the new tail slots. Indices
		// such as length - 5 refer to the array just grown. If the table had N rows, this copy
		// gives N + 5 rows, and slots N through N + 4 receive the five rows below.
		int size = quoteFileMap.length + 5;
		quoteFileMap = Arrays.copyOf(quoteFileMap, size);

		// 碳行情字段
		quoteFileMap[quoteFileMap.length - 5] = new int[] { QuoteFieldConst.CAE_NEW_PRICE, LONG };
		quoteFileMap[quoteFileMap.length - 4] = new int[] { QuoteFieldConst.CAE_LISTPRICE, LONG };
		quoteFileMap[quoteFileMap.length - 3] = new int[] { QuoteFieldConst.CAE_MARGIN_RATIO, INT };
		quoteFileMap[quoteFileMap.length - 2] = new int[] { QuoteFieldConst.CAE_DEFAULT_RATIO, INT };
		quoteFileMap[quoteFileMap.length - 1] = new int[] { QuoteFieldConst.CAE_LIST_DATE, INT };

		// 期货字段
		int size1 = quoteFileMap.length + 3;
		// The copy is taken before the writes, so the three futures rows land after the five
		// carbon rows rather than over them.
		quoteFileMap = Arrays.copyOf(quoteFileMap, size1);
		quoteFileMap[quoteFileMap.length - 3] = new int[] { QuoteFieldConst.CAE_VALID_LISTING_TIME, LONG }; // 最后有效挂牌时间
		quoteFileMap[quoteFileMap.length - 2] = new int[] { QuoteFieldConst.CAE_COMPLETE_END_TIME, LONG }; // 计息截至时间
		quoteFileMap[quoteFileMap.length - 1] = new int[] { QuoteFieldConst.CAE_LATEST_TIME, LONG }; // 最后交收时间

		// 长代码
		int size2 = quoteFileMap.length + 1;
		// LONG_CODE is a STRING, so its size comes from the length byte in front of it.
		quoteFileMap = Arrays.copyOf(quoteFileMap, size2);
		quoteFileMap[quoteFileMap.length - 1] = new int[] { QuoteFieldConst.LONG_CODE, STRING };

		// 碳行情字段
		int size3 = quoteFileMap.length + 5;
		// The table now gets a second carbon group: four 8-byte LONG fields and one INT ratio.
		quoteFileMap = Arrays.copyOf(quoteFileMap, size3);
		quoteFileMap[quoteFileMap.length - 5] = new int[] { QuoteFieldConst.CARBON_MAX_PRICE, LONG };
		quoteFileMap[quoteFileMap.length - 4] = new int[] { QuoteFieldConst.CARBON_LIST_VOLUME, LONG };
		quoteFileMap[quoteFileMap.length - 3] = new int[] { QuoteFieldConst.CARBON_MAX_VOLUME, LONG };
		quoteFileMap[quoteFileMap.length - 2] = new int[] { QuoteFieldConst.CARBON_TOTAL_DECLARE_VOLUME, LONG };
		quoteFileMap[quoteFileMap.length - 1] = new int[] { QuoteFieldConst.CARBON_MIN_DEAL_RATIO, INT };

		// 成交方式
		int size4 = quoteFileMap.length + 1;
		// CARBON_DEAL_MODE is the only row typed BYTE, so its value takes one byte.
		quoteFileMap = Arrays.copyOf(quoteFileMap, size4);
		quoteFileMap[quoteFileMap.length - 1] = new int[] { QuoteFieldConst.CARBON_DEAL_MODE, BYTE };

	}

	/***************************************************************************
	 * 根据字段类型计算字段值所占的字节数，未知字段返回0
	 */
	public static int getTagValueLength(byte fieldName, byte[] src, int pos) {
		// The scan is linear, and the first row whose tag matches decides the size. A tag with no
		// row falls through to return 0, so a caller stepping by this length would not advance
		// past it.
		int valueLen = 0;
		for (int i = 0; i < quoteFileMap.length; i++) {
			for (int j = 0; j < 2; j++) {
				if (quoteFileMap[i][0] == fieldName) {
					switch (quoteFileMap[i][1]) {
					case STRING:
						// Strings carry a one-byte length prefix, masked so it reads as 0 to 255.
						// The total is that length plus the prefix byte: a prefix of 0x05 gives 6.
						valueLen = (src[pos] & 0xff) + 1;
						return valueLen;

					case INT:
						valueLen = 4;
						return valueLen;

					case SHORT:
						valueLen = 2;
						return valueLen;

					case BYTE:
						valueLen = 1;
						return valueLen;

					case LONG:
						valueLen = 8;
						return valueLen;

					case CODEINFO:
						// A CODEINFO value is counted as a fixed 8 bytes, the same as LONG.
						valueLen = 8;
						return valueLen;

					case LONG_4:
						// LONG_4 and FLOAT each take 4 bytes on the wire; they differ only in how
						// getTagValue decodes them.
						valueLen = 4;
						return valueLen;

					case FLOAT:
						valueLen = 4;
						return valueLen;

					case CHAR:
						valueLen = 1;
						return valueLen;

					case OPTIONINFO:
						short fieldLength = 0;
						// Option info starts with a 2-byte length field. The returned size adds
						// those 2 bytes, so a stored length of 20 gives 22.
						fieldLength = ByteArrayUtil.byteArrayToShort(src, pos);
						valueLen = fieldLength + 2; // 返回长度是加上字段类型的长度
						return valueLen;

					default:
						// This default is reached only if a row holds a type code that none of the
						// cases above list.
						return 0;
					}

				}
			}
		}
		return valueLen;

	}

	/***************************************************************************
	 * 计算字段value
	 * 
	 * @throws Exception
	 *             传回不存在的类型
	 */
	public static Object getTagValue(byte fieldName, byte[] src, int pos) throws Exception {
		// tagType starts as INT (1), so a tag with no row is decoded as a 4-byte int instead of
		// throwing. The loop visits every row and keeps the last match, whereas getTagValueLength
		// stops at the first.
		Object tagValue = null;
		int tagType = 1;
		for (int i = 0; i < quoteFileMap.length; i++) {
			for (int j = 0; j < 2; j++) {
				if (quoteFileMap[i][0] == fieldName) {
					tagType = quoteFileMap[i][1];
				}
			}
		}

		switch (tagType) {
		case CODEINFO:
			tagValue = new CodeInfo(src, pos);
			break;
		case LONG:
			// LONG reads 8 bytes through ByteArrayTool; the 4-byte INT, SHORT and FLOAT cases use
			// ByteArrayUtil.
			tagValue = ByteArrayTool.byteArrayToLong(src, pos);
			break;
		case INT:
			tagValue = ByteArrayUtil.byteArrayToInt(src, pos);
			break;
		case SHORT:
			tagValue = ByteArrayUtil.byteArrayToShort(src, pos);
			break;
		case BYTE:
			// The byte is boxed as a Byte, and its sign is kept.
			tagValue = src[pos];
			break;
		case FLOAT:
			tagValue = ByteArrayUtil.byteArrayToFloat(src, pos);
			break;
		case CHAR:
			tagValue = (char) src[pos];
			break;
		case STRING:
			// The masked prefix counts bytes, not characters. The string is decoded from the bytes
			// just after the prefix, pos + 1 through pos + chatlen, as UTF-8.
			int chatlen = src[pos] & 0xff;
			tagValue = new String(src, pos + 1, chatlen, "UTF-8");
			break;
		case LONG_4:
			// LONG_4 values are read as unsigned 4-byte integers, which lets volumes above
			// Integer.MAX_VALUE decode without going negative.
			tagValue = ByteArrayTool.byteArrayToInt_unsigned(src, pos);
			break;
		case OPTIONINFO:
			tagValue = new OptionInfo(src, pos);
			break;
		default:
			throw new Exception("当前数据类型不正确");
		}

		return tagValue;
	}

	/** 按协议数据类型切换成交量、金额及委托量等字段的数据类型 */
	public static void initInt64OrInt32QuoteFileMap(byte dataType) {

		// In INT64 mode, volume, amount, the ten order counts, CURRENT, OUTSIDE and INSIDE all
		// become 8-byte LONG fields. The byte tag constants serve as int case labels because they
		// are compile-time constants.
		if (dataType == INT64) {
			for (int i = 0; i < quoteFileMap.length; i++) {
				switch (quoteFileMap[i][0]) {
				case QuoteFieldConst.VOLUME:
				case QuoteFieldConst.MONEY:
				case QuoteFieldConst.BUYCOUNT1:
				case QuoteFieldConst.BUYCOUNT2:
				case QuoteFieldConst.BUYCOUNT3:
				case QuoteFieldConst.BUYCOUNT4:
				case QuoteFieldConst.BUYCOUNT5:
				case QuoteFieldConst.SELLCOUNT1:
				case QuoteFieldConst.SELLCOUNT2:
				case QuoteFieldConst.SELLCOUNT3:
				case QuoteFieldConst.SELLCOUNT4:
				case QuoteFieldConst.SELLCOUNT5:
				case QuoteFieldConst.CURRENT:
				case QuoteFieldConst.OUTSIDE:
				case QuoteFieldConst.INSIDE:
					// This write changes the shared table, so the sizes and decoding of these
					// fields change for all later callers.
					quoteFileMap[i][1] = LONG;
					break;
				}
			}

		} else if (dataType == INT32) {
			// The INT32 branch puts back the types these fields have in the initial table: VOLUME
			// as LONG_4, MONEY as FLOAT and the rest as INT. Switching modes back and forth
			// therefore leaves no leftover state.
			for (int i = 0; i < quoteFileMap.length; i++) {
				switch (quoteFileMap[i][0]) {
				case QuoteFieldConst.VOLUME:
					quoteFileMap[i][1] = LONG_4;
					break;
				case QuoteFieldConst.MONEY:
					quoteFileMap[i][1] = FLOAT;
					break;
				case QuoteFieldConst.BUYCOUNT1:
				case QuoteFieldConst.BUYCOUNT2:
				case QuoteFieldConst.BUYCOUNT3:
				case QuoteFieldConst.BUYCOUNT4:
				case QuoteFieldConst.BUYCOUNT5:
				case QuoteFieldConst.SELLCOUNT1:
				case QuoteFieldConst.SELLCOUNT2:
				case QuoteFieldConst.SELLCOUNT3:
				case QuoteFieldConst.SELLCOUNT4:
				case QuoteFieldConst.SELLCOUNT5:
				case QuoteFieldConst.CURRENT:
				case QuoteFieldConst.OUTSIDE:
				case QuoteFieldConst.INSIDE:
					quoteFileMap[i][1] = INT;
					break;
				}
			}
		}

	}
}
