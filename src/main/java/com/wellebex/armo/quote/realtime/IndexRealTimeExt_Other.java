/*
 * Decodes a 32-byte block made of three 8-byte code strings followed by two unsigned 4-byte
 * counts, and exposes them through getters. Reads go in wire order, with the offset stepped after
 * each field.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class IndexRealTimeExt_Other {
	public static final int LENGTH = 32;
	
    public int getLength() {
		return LENGTH;
	}

	private String riseCode;                   /*!< 上涨合约 */
    private String fallCode;                   /*!< 下跌合约 */
    private String classifiedCode;             /*!< 分类合约 */
    private long rise;                         /*!< 上涨家数 */
    private long fall;                         /*!< 下跌家数 */
	
    
    public IndexRealTimeExt_Other(byte data[]) throws Exception{
    	this(data,0);
    }
    
    public IndexRealTimeExt_Other(byte data[],int offset) throws Exception{
    	// String(byte[], int, int) decodes with the platform default charset and keeps any padding
    	// bytes, so shorter codes come back with trailing characters; a buffer that is too short
    	// throws IndexOutOfBoundsException.
    	riseCode = new String(data, offset, 8);
    	offset+=8;
    	fallCode = new String(data, offset, 8);
    	offset+=8;
    	classifiedCode = new String(data, offset, 8);
    	offset+=8;
    	
    	// The counts start at offset + 24 and are read as unsigned into longs, which fills the
    	// block's 32 bytes.
    	rise = ByteArrayTool.byteArrayToInt_unsigned(data, offset);offset+=4;
    	fall = ByteArrayTool.byteArrayToInt_unsigned(data, offset);offset+=4;
    }

	
	/**
	 * @return riseCode 上涨标的代码
	 */
	public String getRiseCode() {
		return riseCode;
	}
	
	
	/**
	 * @return fallCode 下跌标的代码
	 */
	public String getFallCode() {
		return fallCode;
	}

	
	/**
	 * @return classifiedCode  分类指标的代码
	 */
	public String getClassifiedCode() {
		return classifiedCode;
	}

	
	/**
	 * @return rise 上涨家数
	 */
	public long getRise() {
		return rise;
	}

	
	/**
	 * @return fall 下跌家数
	 */
	public long getFall() {
		return fall;
	}


	/**
	 * The int argument is widened to the long field.
	 */
	public void setFall(int fall){
		this.fall = fall;
	}


}
