/*
 * Decodes a simplified ex-rights answer buffer into per-code records and finds them by code. After
 * a 16-byte header it reads a 2-byte record count, skips 2 reserved bytes, then parses that many
 * AnsXRHK records back to back. Lookup scans the list in order and returns the first record whose
 * code equals the given one, or null.
 */
package com.wellebex.armo.sdk.common.busi.quote.hk;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

import java.util.ArrayList;

public class AnsSimpleFileHK extends AnswerData
{
    private short size;
    
    private ArrayList<AnsXRHK> xrListData;

    public AnsSimpleFileHK(byte[] dataBuf) throws Exception
    {
        this(dataBuf, 0);
    }
    
    public AnsSimpleFileHK(byte[] dataBuf, int offset) throws Exception
    {
        super(dataBuf);

        if (dataBuf != null)
        {
            // skip the 16-byte answer header
            offset += 16;
            
            size = ByteArrayTool.byteArrayToShort(dataBuf, offset);
            offset += 2;

            offset += 2; // short保留字段

            // A negative count read from the buffer makes the ArrayList constructor throw, which
            // aborts parsing.
            xrListData = new ArrayList<AnsXRHK>(size);
            for(int i = 0; i < size ; i++)
            {
                AnsXRHK tempData = new AnsXRHK(dataBuf, offset);
                // Records differ in size, so the next one starts where this one ends: from offset
                // 0 the first record sits at 20, and one holding two items (12 + 64 bytes) puts
                // the next at 96.
                offset += tempData.getLength();
                xrListData.add(tempData);
            }
        }
    }

    public short getSize()
    {
        return size;
    }
    
    public AnsXRHK getAnsXRData(CodeInfo code)
    {
        if(xrListData != null && code != null)
        {
            for (AnsXRHK tempAnsXR : xrListData)
            {
                if (tempAnsXR.code != null)
                {
                    if (tempAnsXR.code.equals(code))
                    {
                        return tempAnsXR;
                    }
                }
            }
        }
        
        return null;
    }

}
