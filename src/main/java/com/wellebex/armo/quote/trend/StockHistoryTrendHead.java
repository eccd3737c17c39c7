package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 历史分时走势图数据的StockHistoryTrendHead
 *
 */
public class StockHistoryTrendHead {
	
	/*
		typedef struct T_Trend_HistoryHead
		{
			unsigned long m_lDate;		//回覆数据的日期(yyyymmdd)
			unsigned long m_lPrevClose; //最新的前收盘
			T_RealTimeData	RealData;	//实时数据
			unsigned short size;		//走势图数据个数
		}T_Trend_HistoryHead; 
	 */

	private int m_lDate; // byte[] 4个
	/**
	 * Read as a signed int, so values above 2^31 become negative in this long.
	 */
	private long m_lPrevClose; // intByteArray 4个 -- byte[] 4个
	private AbstractRealTimeData realData; // 实时数据 byte[] 112/160个
	private short size;  // short:2个 byte[] 2个
	

	/**
	 * @param bytes
	 * @param offset
	 * @param codeInfo 
	 * @throws Exception 
	 */
	public StockHistoryTrendHead(byte[] bytes, int offset, CodeInfo codeInfo) throws Exception {
		super();
		m_lDate = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset+=4;
		m_lPrevClose = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset+=4;
		
		realData = AbstractRealTimeData.createEntity(codeInfo, bytes, offset);
		// Real-time block size depends on the protocol: 160 bytes under 64, else 112.
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
        	offset+=160;
        }else{
        	offset+=112;
        }
		// This count is stored only; HisTrendData reads records until the bytes run out instead.
		size = ByteArrayUtil.byteArrayToShort(bytes, offset);
        offset+=2;
	}

	/**
	 * @return the m_lDate
	 */
	public long getM_lDate() {
		return m_lDate;
	}

	/**
	 * @param date the m_lDate to set
	 */
	public void setM_lDate(int date) {
		m_lDate = date;
	}

	/**
	 * @return the m_lPrevClose
	 */
	public long getM_lPrevClose() {
		return m_lPrevClose;
	}

	/**
	 * @param prevClose the m_lPrevClose to set
	 */
	public void setM_lPrevClose(long prevClose) {
		m_lPrevClose = prevClose;
	}

	/**
	 * @return the realData
	 */
	public AbstractRealTimeData getRealData() {
		return realData;
	}

	/**
	 * @param realData the realData to set
	 */
	public void setRealData(AbstractRealTimeData realData) {
		this.realData = realData;
	}

	/**
	 * @return the size
	 */
	public short getSize() {
		return size;
	}

	/**
	 * @param size the size to set
	 */
	public void setSize(short size) {
		this.size = size;
	}
	
    public int getLength()
    {
    	if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
    		// 4 + 4 + 160 + 2 + 2 bytes, 2 more than are read, then presumably padding.
    		return 172;
    	}else{
    		// 4 + 4 + 112 + 2 + 2 bytes, 2 more than are read.
    		return 124;
    	}
       
    }

}
