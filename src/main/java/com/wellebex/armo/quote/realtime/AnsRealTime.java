/*
 * Parses a real-time answer: a DataHead, a 2-byte count, 2 skipped bytes, then count records that
 * each report their own length. When the ext flag is set, every record is parsed as
 * RealTimeExtData instead of RealTimeData. The two lookups scan that list linearly and return the
 * first match, or null.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;

public class AnsRealTime extends AnswerData {
	
	private short reserved;

	private short size;

	private ArrayList<RealTimeData> realTimeData;

	public ArrayList<RealTimeData> getRealTimeData() {
		return realTimeData;
	}
	/**
	 * Matches with CodeInfo.equals. A null argument, an empty list or no match all return null.
	 */
	public RealTimeData getRealTimeData(CodeInfo codeinfo) {
		RealTimeData data = null;
		if(codeinfo == null){
			
		}else if(realTimeData!=null && realTimeData.size() > 0){
			for(int i=0;i<realTimeData.size();i++){
				RealTimeData tmp = realTimeData.get(i);
				if (codeinfo.equals(tmp.getCodeInfo())) {
					data = tmp;
					break;
				}
				data = null;
			}
		}else{
			data = null;
		}
		return data;
	}

	/**
	 * Matches on the code string alone, so when two entries share a code from different markets,
	 * the earlier one wins.
	 */
	public RealTimeData getRealTimeData(String code) {
		RealTimeData data = null;
		if(code == null || code.length() == 0){
			data = null;
		}else if(realTimeData!=null && realTimeData.size() > 0){
			for(int i=0;i<realTimeData.size();i++){
				RealTimeData tmp = realTimeData.get(i);
				if(code.equals(tmp.getCodeInfo().getCode())){
					data = tmp;
					break;
				}
				data = null;
			}
		}else{
			data = null;
		}
		return data;
	}
	private void addRealTimeData(RealTimeData element) {
		realTimeData.add(element);
	}

	public short getSize() {
		return size;
	}

	protected void setSize(short size) {
		this.size = size;
	}

	protected short getReserved() {
		return reserved;
	}

	
	public AnsRealTime(byte[] input) throws Exception {
		this(input, 0);
	}
	public AnsRealTime(byte[] input, int offset) throws Exception {
		this(input, offset,false);
	}
	public AnsRealTime(byte[] input, int offset,boolean ext) throws Exception {

		dataHead = new DataHead(input, offset);
		offset += DataHead.LENGTH;
		size = ByteArrayUtil.byteArrayToShort(input, offset);
		offset += 2;
		// The two reserved bytes are skipped without being read, so the reserved field keeps its
		// default of 0.
		offset += 2;
		// A negative count makes the ArrayList constructor throw.
		realTimeData = new ArrayList<RealTimeData>(size);

		
		for (int i = 0; i < size; i++) {
			RealTimeData rtd ;
			if(ext){
				rtd=new RealTimeExtData(input, offset);
			}else{
				rtd=new RealTimeData(input, offset);
			}
			// The step comes from each record, so the flag decides the stride as well as the type.
			offset += rtd.getLength();
			addRealTimeData(rtd);
		}
		
	}
}
