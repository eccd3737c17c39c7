/*
 * Decodes one fixed 32-byte ex-rights item made of eight consecutive 4-byte fields: three floats,
 * four ints and a final float, read in declaration order.
 */
package com.wellebex.armo.sdk.common.busi.quote.hk;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 除权数据的一项数据[32]
 */
public class XRItemHK
{
    public static final int LENGTH = 32;
    
    public float shareDividend;
    
    public float warrantDividend;
    
    public float cashDividendPS;
    
    public int exDate;
    
    public int rightRegDate;
    
    public int dividendPayableDate;
    
    public int shareDiviListingDate;
    
    public float ratioAdjustingFactor;
    
    public XRItemHK(byte[] poolInfoBlock)
    {
        this(poolInfoBlock, 0);
    }
    
    public XRItemHK(byte[] poolInfoBlock, int offset)
    {
        // The whole 32 bytes must fit: with a 40-byte buffer an offset of 8 passes but 9 does not,
        // and then every field keeps its default of zero.
        if (poolInfoBlock != null && offset <= poolInfoBlock.length && (offset + LENGTH) <= poolInfoBlock.length)
        {
            shareDividend = ByteArrayUtil.byteArrayToFloat(poolInfoBlock, offset);
            offset += 4;
            
            warrantDividend = ByteArrayUtil.byteArrayToFloat(poolInfoBlock, offset);
            offset += 4;
            
            cashDividendPS = ByteArrayUtil.byteArrayToFloat(poolInfoBlock, offset);
            offset += 4;
            
            exDate = ByteArrayUtil.byteArrayToInt(poolInfoBlock, offset);
            offset += 4;
            
            rightRegDate = ByteArrayUtil.byteArrayToInt(poolInfoBlock, offset);
            offset += 4;
            
            dividendPayableDate = ByteArrayUtil.byteArrayToInt(poolInfoBlock, offset);
            offset += 4;
            
            shareDiviListingDate = ByteArrayUtil.byteArrayToInt(poolInfoBlock, offset);
            offset += 4;
            
            ratioAdjustingFactor = ByteArrayUtil.byteArrayToFloat(poolInfoBlock, offset);
            offset += 4;
        }
    }
    
    /**
     * Returns the constant even when the guard skipped reading, so a caller stepping by this value
     * always advances 32 bytes.
     */
    public int getLength()
    {
        return LENGTH;
    }
}
