/*
 * Parses one code's ex-rights record: an 8-byte code, a 2-byte item count, 2 reserved bytes, then
 * that many fixed-size XRItemHK entries, totalling the bytes consumed in length so the caller can
 * step to the next record.
 */
package com.wellebex.armo.sdk.common.busi.quote.hk;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 除权数据对象
 */
public class AnsXRHK
{
    public short reserved;
    
    public CodeInfo code;
    
    public short size;
    
    public List<XRItemHK> xrItemList;
    
    private int length;
    
    public AnsXRHK(byte[] dataBuf) throws Exception
    {
        this(dataBuf, 0);
    }
    
    public AnsXRHK(byte[] dataBuf, int offset) throws Exception
    {
        // When the buffer is null or the offset is at or past its end nothing is read, so code and
        // the item list stay null and getLength returns 0.
        if(dataBuf != null && offset < dataBuf.length)
        {
            code = new CodeInfo(dataBuf, offset);
            offset += 8;
            
            size = ByteArrayTool.byteArrayToShort(dataBuf, offset);
            offset += 2;

            offset += 2;
            
            // 8-byte code, 2-byte count, 2 reserved bytes
            length = 12;

            xrItemList = new ArrayList<XRItemHK>(size);
            for(int i = 0; i < size ; i++)
            {
                XRItemHK tempData = new XRItemHK(dataBuf, offset);
                
                offset += tempData.getLength();
                // Each item adds its fixed 32 bytes, so three items give a length of 12 + 96 =
                // 108.
                length += tempData.getLength();
                
                xrItemList.add(tempData);
            }
        }
    }
    
    public int getLength()
    {
        return length;
    }
}
