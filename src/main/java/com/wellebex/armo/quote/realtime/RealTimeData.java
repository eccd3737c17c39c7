/*
 * Decodes a full quote entry: an 8-byte CodeInfo, then a StockOtherData block, then a quote body
 * whose concrete type AbstractRealTimeData.createEntity chooses from the parsed CodeInfo.
 * getLength adds up the three parts.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockOtherData;

public class RealTimeData
{
	private CodeInfo codeInfo;
	private StockOtherData otherData;
	private AbstractRealTimeData realTimeData;
	
	/**
	 * Leaves all three parts null; getLength throws NullPointerException until setRealTimeData is
	 * called.
	 */
	public RealTimeData(){}
	public RealTimeData(byte [] data) throws Exception
	{
		this(data,0);
	}
	public RealTimeData(byte [] data,int offset) throws Exception
	{
		codeInfo = new CodeInfo(data, offset);
		// CodeInfo is taken to occupy 8 bytes, the same constant that getLength uses.
		offset+=8;
		otherData = new StockOtherData(data, offset);
		offset+=StockOtherData.getLength();		
		realTimeData = AbstractRealTimeData.createEntity(codeInfo,data,offset);
	}
	
	//Get Sets
	public CodeInfo getCodeInfo(){ return codeInfo; }
	public void setCodeInfo(CodeInfo ci){ codeInfo = ci; }
	
	public StockOtherData getOtherData(){ return otherData; }
	public void setOtherData(StockOtherData so){ otherData = so; }
	
	public AbstractRealTimeData getData(){	return realTimeData; }
	public void setRealTimeData(AbstractRealTimeData d){ realTimeData = d; }
	
	/**
	 * Total bytes = 8 + StockOtherData length + the body's own length, e.g. 8 +
	 * StockOtherData.getLength() + 96 when the body is an HSQHRealTimeData.
	 */
	public int getLength(){ return 8+StockOtherData.getLength()+realTimeData.getLength(); }
}
