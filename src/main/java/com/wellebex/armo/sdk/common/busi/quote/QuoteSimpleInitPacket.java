/*
 * Builds the request for simplified quote initialisation (function 5006) and parses its answer
 * into lookup tables for market checksums, security types, trading sessions, time zones and price
 * decimals. The no-argument constructor creates a ReqSimpleInit that callers fill through
 * addMarketType and setCharset. The buffer constructors parse an AnsSimpleSecuInit, index its
 * market data by market type in this instance, and index every security type by stock type in a
 * static map. They then publish the packet through getInstance. Because that type map is static,
 * each successfully parsed response replaces it for all instances and for the static decimal-place
 * helpers, which fall back to built-in defaults until one exists.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.AnsSimpleSecuInit;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.ReqSimpleInit;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SecuCRC;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuMarketData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 行情简化初始化数据包。
 */
public class QuoteSimpleInitPacket extends QuotePacket
{

	/**
	 * 功能号：行情简化初始化信息（5006）
	 */
	public static final int FUNCTION_ID = 5006;

	/**
	 * Set only by the response-parsing constructor after both maps are built, so getInstance
	 * returns null until a response has been parsed successfully.
	 */
	private static QuoteSimpleInitPacket m_instance = null;	//单例

	private AnsSimpleSecuInit	answer	= null;
	private ReqSimpleInit 		request = null;

	/**
	 * Keyed by each entry's secuCRC.marketType; a later entry with the same market type replaces
	 * an earlier one.
	 */
	private Map<Integer, SimpleSecuMarketData> 	marketDataMap	= null;
	
	/**
	 * Static, so the latest parsed response wins for every instance; if two markets list the same
	 * stockType, the one iterated last is kept.
	 */
	private static Map<Integer, SimpleSecuType> 	m_secuTypeMap = null;
	

	/**
	 *	根据返回报文的市场类型获取到市场代码校验码.
	 *  
	 */
	public int getCRC(short marketType)
	{
		// Scans the map values linearly and stops at the first entry whose market type matches; 0
		// is returned both when nothing was parsed and when no market matches.
		int crc = 0;

		if(marketDataMap == null)
			return crc;
	
		Collection<SimpleSecuMarketData> collection = marketDataMap.values();
		if(collection == null)
			return crc;

		Iterator<SimpleSecuMarketData> it = collection.iterator();
		if(it == null)
			return crc;

		while(it.hasNext())
		{
			SimpleSecuMarketData secuMarketData = it.next();
			if(secuMarketData.secuCRC.marketType == marketType)
			{
				crc = secuMarketData.secuCRC.crc;
				break;
			}
		}

		return crc;
	}

	/**
	 * 构造函数
	 */
	public QuoteSimpleInitPacket()
	{
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
		request = new ReqSimpleInit();

		// The request object is registered here, so later addMarketType and setCharset calls
		// change the data that is sent.
		this.mRequestData.addRequestData(request);
	}

	/**
	 * 构造函数
	 * @param buf 返回包数据缓存
	 * @param charset 压缩类型
	 */
	public QuoteSimpleInitPacket(byte[] buf, short charset)
	{
		super(buf);

		try
		{
			// If parsing throws, answer and marketDataMap stay null and the static map and
			// instance keep their previous values, so lookups here fall back to defaults.
			answer = new AnsSimpleSecuInit(buf, 0, charset);
			if(answer == null)
			{
				return;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		
		super.mResponseData = answer;

		marketDataMap = new HashMap<Integer, SimpleSecuMarketData>();
		for (SimpleSecuMarketData marketData : answer.marketData)
			marketDataMap.put(Integer.valueOf(marketData.secuCRC.marketType), marketData);
		
		//获取所有证券类别信息的Map
		m_secuTypeMap = new HashMap<Integer, SimpleSecuType>();
		// Built from the same market list as marketDataMap, flattening every market's secuTypes
		// into one stock-type index.
		for (SimpleSecuMarketData marketData : answer.marketData)
			for (SimpleSecuType type : marketData.secuTypes)
				m_secuTypeMap.put(Integer.valueOf(type.stockType), type);
		
		m_instance = this;
	}

	/**
	 * 构造函数
	 * @param buf 返回包数据缓存
	 */
	public QuoteSimpleInitPacket(byte[] buf)
	{
		// Parses with charset 0.
		this(buf, (short)0);
	}

	/**
	 * 动态获取静态实例
	 * @return
	 */
	static public QuoteSimpleInitPacket getInstance(){
		return m_instance;
	}
	
	/**
	 * 请求报文添加市场.
	 * @param market 目标市场
	 */
	public void addMarketType(final short market)
	{
		// request is null on packets built from a response buffer, so this does nothing there.
		if(request != null)
			request.addMarketType(market);
	}

	/**
	 * 设置压缩标志位。
	 * @param charset
	 */
	public void setCharset(short charset)
	{
		if (request != null)
		{
			request.setCharset(charset);
		}
	}

	public static final DecimalFormat DECIMALFORMAT_0 = new DecimalFormat("#0");//setScale(0)
	public static final DecimalFormat DECIMALFORMAT_1 = new DecimalFormat("#0.0");//setScale(1)
	public static final DecimalFormat DECIMALFORMAT_2 = new DecimalFormat("#0.00");//setScale(2)
	public static final DecimalFormat DECIMALFORMAT_3 = new DecimalFormat("#0.000");//setScale(3)
	
	/***
	 * 和上面静态变量中的对象保持一致
	 * @param decimalPointSize
	 * @return
	 */
	private static DecimalFormat getDecimalFormat(int decimalPointSize) {
		// Builds a new pattern per call for a positive size, e.g. 3 gives "#0.000"; zero or
		// negative sizes reuse the shared DECIMALFORMAT_0.
		StringBuffer sb = new StringBuffer();
		if (decimalPointSize > 0)
		{
			sb.append("#0.");
			for (int i = 0; i < decimalPointSize; i++)
				sb.append("0");
			return new DecimalFormat(sb.toString());
		}
		return DECIMALFORMAT_0;
	}
	
	/**
	 * Scales the raw integer price by the type's priceUnit, or by 1000 when the type is unknown.
	 * For example, 12340 with unit 1000 and 2 decimals formats as "12.34".
	 */
	public String formatPrice(int price, CodeInfo codeInfo)
	{		
		SimpleSecuType secuType=getSecuType(codeInfo.getCodeType());
		if (secuType != null)
			return getDecimalFormat(codeInfo).format((float) price / secuType.priceUnit);
		else
			return getDecimalFormat(codeInfo).format((float) price / 1000);
	}
	
	public static DecimalFormat getDecimalFormat(CodeInfo codeInfo) {
		return getDecimalFormat(getDecimalPointSize(codeInfo));
	}

	/***
	 * 获取价格的小数位数
	 * @param codeInfo
	 * @return
	 */
	public static int getDecimalPointSize (CodeInfo codeInfo)
	{
		// A null code falls back to 2 decimals.
		if (codeInfo == null)
			return 2;

		SimpleSecuType type = null;
		SecuTypeTime[] list = null;
		if (m_secuTypeMap != null)
			type = m_secuTypeMap.get(codeInfo.getCodeType());
		if (type != null)
			list = type.typeTimes;
		// Configured decimals need at least two time entries, and the last entry's close time must
		// lie in 0..9 to be used; otherwise the code-based rules below decide.
		if (list != null && list.length > 1)
		{
			// 最后一条记录的收盘时间字段存放小数位数
			SecuTypeTime stt = list[list.length - 1];
			if (stt != null && stt.getCloseTime() >= 0 && stt.getCloseTime() < 10)
				return stt.getCloseTime();
		}
		
		int codeType = codeInfo.getCodeType();
		int decimalSize = 0;

		/*未配置小数位时，根据市场类型和证券代码来识别*/
		if (MarketTypeUtils.MakeMarket(codeType) == 0x1000) {
			if (codeType == 0x1102 || codeType == 0x1203)
				return 3;

			// For 0x1103, codes starting "20" or "42" give 3 and codes shorter than 4 characters
			// give 2. Other codes continue to the prefix check below.
			if (codeType == 0x1103)
			{
				String code = codeInfo.getCode();
				if(code == null || code.length() < 4)
					return 2;
				if (code.charAt(0) == '2' && code.charAt(1) == '0'
						|| code.charAt(0) == '4' && code.charAt(1) == '2')
					return 3;
			}
			else
			{
				// Sub-markets 4, 8 and 9 give 3 decimals. The 0x1202 test comes before the
				// sub-market 9 test, so it returns 2 first.
				if (MarketTypeUtils.MakeSubMarket(codeType) == 4
						|| MarketTypeUtils.MakeSubMarket(codeType) == 8)
					return 3;
				if (codeType == 0x1202)
					return 2;
				if (MarketTypeUtils.MakeSubMarket(codeType) == 9)
					return 3;
			}

			// Codes starting with 18, 500, 58, 03, 15 or 42 get 3 decimals and other codes get 2.
			// For example, "500001" gives 3 and "600000" gives 2.
			String code = codeInfo.getCode();
			if(code == null || code.length() < 4)
			{
				decimalSize = 2;
			}else if ( code.charAt(0) == '1' && code.charAt(1) == '8'
				|| code.charAt(0) == '5' && code.charAt(1) == '0'&& code.charAt(2) == '0'
				|| code.charAt(0) == '5' && code.charAt(1) == '8'
                || code.charAt(0) == '0' && code.charAt(1) == '3'
                || code.charAt(0) == '1' && code.charAt(1) == '5'
                || code.charAt(0) == '4' && code.charAt(1) == '2')
         	{
            decimalSize = 3;
         	}		
			else
       		decimalSize = 2;
		} else if (MarketTypeUtils.MakeMarket(codeType) == 0x4000) {
			if (codeType == 0x4205)
				decimalSize = 2;
			else if ((codeType & 0xff00) == 0x4500)
			{
				if (codeType == 0x4504)
				{
					decimalSize = 3;
				} else
					decimalSize = 1;
			} else
				decimalSize = 0;
		} else if (MarketTypeUtils.MakeMarket(codeType) == 0x8000) {
			decimalSize = 4;
		} else if (MarketTypeUtils.MakeMarket(codeType) == 0x2000) {
			decimalSize = 3;
		} else if (MarketTypeUtils.MakeMarket(codeType) == 0x7000) {
			decimalSize = 4;
		} else
			decimalSize = 2;

		return decimalSize;
	}

	/**
	 * 获取市场证券代码校验码
	 * @return 市场校验证券代码值
	 */
	public List<SecuCRC> getMarketCRCList()
	{	
		// Returns a new list on each call, empty when nothing was parsed; its order follows
		// HashMap iteration, not the response order.
		List<SecuCRC> ret= new ArrayList<SecuCRC>();

		if(marketDataMap == null)
			return ret;
	
		Collection<SimpleSecuMarketData> collection = marketDataMap.values();
		if(collection == null)
			return ret;
	
		Iterator<SimpleSecuMarketData> it = collection.iterator();
		if(it == null)
			return ret;
	
		while(it.hasNext())
		{
			SimpleSecuMarketData secuMarketData = it.next();
			ret.add(secuMarketData.secuCRC);
		}
	
		return ret;
	}

	/**
	 * 获取对应品种的时区
	 * @param codeInfo
	 * @return
	 */
	public int getTimeZone(CodeInfo codeInfo)
	{
		// The time zone is read only when the type has more than five time entries; any other case
		// returns 800.
		int timeZone = 800;
		if(codeInfo == null)
			return 800;

		// Like getOpenCloseTime, this falls back to the default when no response has been parsed
		// yet.
		SimpleSecuType simpleSecuType	= m_secuTypeMap == null ? null : m_secuTypeMap.get(codeInfo.getCodeType());
		if(simpleSecuType==null)
			return 800;

		SecuTypeTime[] timeCalendar = simpleSecuType.typeTimes;

		if(timeCalendar == null)
			return 800;
		if(timeCalendar.length <= 5)
			return 800;

		// With six entries, for example, pos is 4, the second-to-last entry.
		int pos = timeCalendar.length - 2;
		
		timeZone = (timeCalendar[pos]).getOpenTime();
		return timeZone;
	}


	/**
	 * 获取对应品种的夏令时标志
	 * @param codeInfo
	 * @return
	 */
	public int getSummerTimeFlag(CodeInfo codeInfo)
	{
		if(codeInfo == null)
			return 0;

		// Uses the same second-to-last entry as getTimeZone and the same more-than-five rule, but
		// reads its close time, with 0 as the fallback.
		SimpleSecuType simpleSecuType	= m_secuTypeMap == null ? null : m_secuTypeMap.get(codeInfo.getCodeType());
		if(simpleSecuType==null)
			return 0;

		SecuTypeTime[] timeCalendar = simpleSecuType.typeTimes;

		if(timeCalendar == null)
			return 0;
		if(timeCalendar.length <= 5)
			return 0;
		
		int pos = timeCalendar.length - 2;
		
		return timeCalendar[pos].getCloseTime();
	}

	/**
	 * 根据证券类别取得开、收盘交易时间段的列表
	 * @param stockType 证券类别
	 * @return 开、收盘交易时间段的列表 
	 */
	public List<SecuTypeTime> getOpenCloseTime(int stockType)
	{
		//使用list
		List<SecuTypeTime> ret = new ArrayList<SecuTypeTime>();
		// With no parsed response, two default sessions in minutes are returned: 570–690 and
		// 780–900. A parsed response with an unknown stockType instead yields an empty list.
		if(m_secuTypeMap == null)
		{
			ret.add(new SecuTypeTime((short)(9*60+30), (short)(11*60+30)));
			ret.add(new SecuTypeTime((short)(13*60), (short)(15*60)));
		}
		else
		{
			SimpleSecuType simpleSecuType	= m_secuTypeMap.get(stockType);
			if(simpleSecuType != null)
			{
				SecuTypeTime[] typeTimes = simpleSecuType.typeTimes;
				for(int index = 0; typeTimes != null && index < typeTimes.length - 1; index++)//最后1条不是交易时间，因此去掉
				{
					SecuTypeTime typeTime	= typeTimes[index];
					short openTime			= typeTime.getOpenTime();
					short closeTime			= typeTime.getCloseTime();
					// Sessions end at the first entry carrying the sentinel (short)0xffff in
					// either field, so later entries are ignored.
					if(openTime == (short)0xffff || closeTime == (short)0xffff)
						break;
						
					ret.add(typeTime);
				}
			}
		}
		return ret;
	}

	/**
	 * 获得证券市场数据
	 * @return 证券市场数据
	 */
	public List<SimpleSecuMarketData> getSecuMarketList()
	{
		List<SimpleSecuMarketData> ret;
		// Returns null rather than an empty list when nothing was parsed, unlike getMarketCRCList;
		// callers such as getSecuTypeListBySort depend on that.
		if(marketDataMap == null)
			return null;
	
		ret = new ArrayList<SimpleSecuMarketData>();
	
		Collection<SimpleSecuMarketData> collection = marketDataMap.values();
		if(collection == null)
			return null;

		Iterator<SimpleSecuMarketData> it = collection.iterator();
		if(it == null)
			return null;
	
		while(it.hasNext())
		{
			SimpleSecuMarketData secuMarketData = it.next();
			ret.add(secuMarketData);
		}
		
		return ret;
	}

	/**
	 * 获取证券类别列表
	 * @param marketType 市场
	 * @return 证券类别列表
	 */
	public SimpleSecuType[] getSecuTypeList(int marketType)
	{
		// The 0xff00 mask keeps only the high byte, e.g. 0x1102 becomes 0x1100.
		return getSecuTypeList(marketType, 0xff00);
	}
		
	/**
	 * 获取证券类别列表(包含类别位)
	 * @param marketType 市场
	 * @param marketDefine 市场定义
	 * @return 证券类别列表
	 */
	public SimpleSecuType[] getSecuTypeList(int marketType, int marketDefine)
	{
		SimpleSecuType[] types = null;
		if(marketDataMap != null)
		{
			// The short cast sign-extends masked values of 0x8000 and above, e.g. 0x8100 becomes
			// -32512, so only keys stored in that signed form match.
			SimpleSecuMarketData secuMarket = marketDataMap.get((int)(short)(marketType & marketDefine));
			if(secuMarket != null)
				types = secuMarket.secuTypes;		
		}
		return types;
	}

	/** 获取sort位为0xYyyy的市场证券类别列表
	 * @param sort 大类
	 * @return 类别列表
	 */
	public ArrayList<SimpleSecuType> getSecuTypeListBySort(final short sort)
	{
		// Keeps markets whose top hex digit equals the sort's, e.g. sort 0x1000 matches market
		// types 0x1xxx. It then flattens their security types, looked up by MakeBourseMarket, into
		// one list.
		List<SimpleSecuMarketData> sMarketList = getSecuMarketList();
		if(sMarketList == null)
			return null;
		
		ArrayList<SimpleSecuType> secuTypeList = new ArrayList<SimpleSecuType>();
		for (SimpleSecuMarketData sMarket : sMarketList)
		{
			if(sMarket == null)
				continue;
			if ((sMarket.secuCRC.marketType & 0xf000) != (sort & 0xf000))
				continue;
			
			SimpleSecuType[] tempSecuTypeList = getSecuTypeList(MarketTypeUtils.MakeBourseMarket(sMarket.secuCRC.marketType));
			if (tempSecuTypeList == null)
				continue;
			
			for (SimpleSecuType secuType : tempSecuTypeList)
			{
				secuTypeList.add(secuType);				
			}
		}
		
		return secuTypeList;		
	}

	/**
	 * 获取一个证券的市场类型
	 * @param stockType 证券类别
	 * @return 证券市场类型
	 */
	public SimpleSecuType getSecuType(int stockType)
	{
		// Null when no response has been parsed or the stock type is absent.
		return (m_secuTypeMap == null ? null : m_secuTypeMap.get(Integer.valueOf(stockType)));
	}
	
}
