/*
 * Parses a fee-rate answer: a DataHead and a 2-byte declared count, followed directly by 17-byte
 * DeferFeeRate records. No reserved field sits between the count and the first record.
 */
package com.wellebex.armo.quote.gold;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

import java.util.ArrayList;
import java.util.List;

public class AnsDeferFeeRate extends AnswerData {
	
	private int size;
	
	private List<DeferFeeRate> datas;

    public AnsDeferFeeRate(byte[] input){
        this(input, 0);
    }

    public AnsDeferFeeRate(byte[] input, int offset) {
    	dataHead = new DataHead(input, offset);
        offset += DataHead.LENGTH;
        
        size = ByteArrayTool.byteArrayToShort(input, offset);
        offset += 2;
        
        // The count is clamped to the number of whole records left in the buffer. With 40 bytes
        // remaining, 40/17 = 2, so a declared count of 5 becomes 2. A negative count is not
        // clamped and yields an empty list.
        int count=(input.length-offset)/DeferFeeRate.LENGTH;
        if(size>count){
        	size=count;
        }
        datas=new ArrayList<DeferFeeRate>();
        for(int i=0;i<size;i++){
        	DeferFeeRate mDeferFeeRate=new DeferFeeRate(input,offset);
        	offset+=DeferFeeRate.LENGTH;
        	datas.add(mDeferFeeRate);
        }
    }
    

    public int getSize() {
        return size;
    }
    
    public List<DeferFeeRate> getData() {
        return datas;
    }
	
}
