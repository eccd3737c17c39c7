/*
 * Decodes a reply buffer into a list of fixed 16-byte tick records. It reads the shared data head
 * and a record count, then walks the records in order. The count is clamped to what the buffer
 * holds, so a short buffer yields fewer ticks rather than an exception.
 */
package com.wellebex.armo.quote.tick;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态无成交的Tick
 */
public class AnsDynAuctionTick extends AnswerData
{
    
    
    int size;
    
    
    private List<DynAuctionTick> datas;
    
    public AnsDynAuctionTick(byte[] bytes)throws Exception
    {
        this(bytes,0);
    }
    
    public AnsDynAuctionTick(byte[] bytes, int offset) throws Exception
    {
        // dataHead
        dataHead = new DataHead(bytes, offset);

        // The count sits 16 bytes past the start of the head. The 4-byte step after it moves over
        // the 2-byte count plus 2 more bytes to reach the first record.
        int pos = offset + 16;
        
        size = ByteArrayUtil.byteArrayToUnsignedShort(bytes, pos);
        pos += 4;
        
        // 每条Tick占16字节，按剩余数据长度截断条数
        int remainSize = (bytes.length - pos) / 16;

        // Example: a 100-byte buffer at offset 0 gives pos 20 and room for (100-20)/16 = 5
        // records, so a declared count of 8 becomes 5.
        if (size > remainSize)
            size = remainSize;
        
        datas = new ArrayList<DynAuctionTick>(size);
        for (int i = 0; i < size; ++i)
        {
            DynAuctionTick tickData = new DynAuctionTick(bytes, pos);
            pos += 16;
            
            datas.add(tickData);
        }
    }
    

    public int getSize()
    {
        return size;
    }

    /**
     * 获取Tick数据
     * @return
     */
    public List<DynAuctionTick> getData()
    {
        return datas;
    }

    public byte[] getStream()
    {
        return stream;
    }
}
