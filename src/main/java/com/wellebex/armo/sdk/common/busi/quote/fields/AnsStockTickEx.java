/*
 * Parses an extended tick-by-tick answer. After AnswerData handles the base part, it skips a
 * 16-byte header. It then reads a total volume, 8 bytes wide under the 64-bit protocol and 4
 * otherwise, followed by a 4-byte count and that many fixed-length StockTick records.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.stocktick.StockTick;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 股票逐笔成交查询应答(扩展型)
 */
public class AnsStockTickEx extends AnswerData {
	
	//返回的数量
    private int size;
    private long totalVolume;

    private List<StockTick> data;

    public AnsStockTickEx(byte[] bs) throws Exception {
        this(bs, 0);
    }

    /**
     * indexOfArray marks where this answer begins inside bs. All offsets below are relative to it.
     */
    public AnsStockTickEx(byte[] bs, int indexOfArray) throws Exception {
    	
        super(bs, indexOfArray);
        
        // With null bytes or a start past the end, nothing is parsed, size and totalVolume stay 0,
        // and getTickListData returns null.
        if(bs != null && indexOfArray < bs.length){
        	
        	//跳过16字节报文头，开始解析自定义部分
        	int tempIndex = indexOfArray + 16;
        	
        	//64位协议下总成交量占8字节，否则占4字节
    		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
                this.totalVolume = ByteArrayTool.byteArrayToLong(bs, tempIndex);
                tempIndex += 8;
    		}else{
                this.totalVolume = ByteArrayUtil.byteArrayToInt_C(bs, tempIndex);
                tempIndex += 4;
    		}
    		
            //返回的数量
            this.size = ByteArrayUtil.byteArrayToInt(bs, tempIndex);
            tempIndex += 4;
            
            //数量不超过剩余字节可容纳的逐笔成交条数
            int tempSize = (bs.length - tempIndex) / StockTick.getLength();
            // Clamps the declared count to the whole records that fit. For example, with 100 bytes
            // left and 20-byte records, a declared count of 8 becomes 5.
            if(this.size > tempSize){
            	this.size = tempSize;
            }
            this.data = new ArrayList<StockTick>(this.size);

            int length = StockTick.getLength();
            for (int i = 0; i < this.size; ++i) {
            	
                StockTick item = new StockTick(bs, tempIndex);
                data.add(item);
                tempIndex += length;
            }
        }
    }

    /**
     * 返回的数量
     */
    public int getSize() {
        return size;
    }
    
    /**
     * 总成交量
     */
	public long getTotalVolume() {
		return totalVolume;
	}

    /**
     * 返回股票逐笔成交的数据
     */
    public List<StockTick> getTickListData(){
    	return data;
    }

}
