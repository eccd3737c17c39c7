/*
 * Base type for per-security real-time quote records. It holds the common price and volume fields
 * that each concrete record fills in while parsing. createEntity selects the concrete parser from
 * the CodeInfo market value, and for some markets also from the kind or the high byte of the code
 * type. The isExt flag switches only some branches to extended variants.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.quote.CodeInfo;

public abstract class AbstractRealTimeData {

    /**
     * BlockIndexRealTimeExt steps over its embedded HSIndexRealTimeData by this same 112 bytes.
     */
    public static final int MAXLENGTH = 112;
    protected int newPrice;
    protected long buyCount1;
    protected long sellCount1;
    protected int buyPrice1;
    protected int sellPrice1;
    protected int open;
    protected int maxPrice;
    protected int minPrice;
    protected long total;
    protected float totalAmount;
    protected int hand;
    /**
     * This stays 0 unless a subclass assigns it.
     */
    protected int nationDebtratio = 0;
    
    
    /**
     * Returns the byte size of the concrete record. AnsRealTime adds it to its offset to reach the
     * next record.
     */
    public abstract int getLength();


    

    public int getBuyPrice1() {
        return buyPrice1;
    }






    public int getSellPrice1() {
        return sellPrice1;
    }






    public long getBuyCount1() {
        return buyCount1;
    }






    public long getSellCount1() {
        return sellCount1;
    }






    public int getHand() {
        return hand;
    }


    public void setHand(int hand) {
        this.hand = hand;
    }






    public int getOpen() {
        return open;
    }






    public int getMaxPrice() {
        return maxPrice;
    }






    public int getMinPrice() {
        return minPrice;
    }






    public int getNewPrice() {
        return newPrice;
    }






    public long getTotal() {
        return total;
    }






    public int getNationDebtratio() {
        return nationDebtratio;
    }


    /**
     * Shorthand for the non-extended form.
     */
    public static AbstractRealTimeData createEntity(CodeInfo codeInfo, byte[] body, int offset) throws Exception{
    	return createEntity(codeInfo, body, offset,false);
    }
    

    public static AbstractRealTimeData createEntity(CodeInfo codeInfo, byte[] body, int offset,boolean isExt) throws Exception{
    	AbstractRealTimeData data=null;
        // For this market, kinds 0 and 14 parse as index data and every other kind parses as stock
        // data.
        if (codeInfo.getMarket() == 4096){
        	switch(codeInfo.getKind()){
    		case 0:case 14:
    			if(isExt){
    				data=new IndexRealTimeExt(body, offset);
    			}else{
    				data = new HSIndexRealTimeData(body, offset);
    			}
    			break;
    		default:
    			if(isExt){
    				data = new StockRealTimeExt(body, offset);
    			}else{
    				data = new HSStockRealTimeData(body, offset);
    			}
    			
    			break;
        	}
        	
        }else if(codeInfo.getMarket() == 12288){
        	// Only kind 0 counts as index here, so kind 14 in this market falls to the stock
        	// branch.
        	switch(codeInfo.getKind()){
    		case 0:
    			if(isExt){
    				data=new IndexRealTimeExt(body, offset);
    			}else{
    				data = new HSIndexRealTimeData(body, offset);
    			}
    			break;
    		default:
    			if(isExt){
    				data = new StockRealTimeExt(body, offset);
    			}else{
    				data = new HSStockRealTimeData(body, offset);
    			}
    			
    			break;
        	}
            
        } else if (codeInfo.getMarket() == 16384) {
            // This branch ignores isExt and always builds the same type.
            data = new HSQHRealTimeData(body, offset);
        } else if(codeInfo.getMarket() == 8192){
        	if(isExt){
        		data=new HKStockRealTimeExt(body, offset);
        	}else{
        		data=new HSHKStockRealTimeData(body, offset);
        	}
        } else if (codeInfo.getMarket() == 20480) {
    		// Masking with 0xff00 keeps only the high byte of the code type. For example, 0x5107 &
    		// 0xff00 = 0x5100 = 20736. When neither test matches, data stays null and null is
    		// returned.
    		if ((codeInfo.getCodeType()&0xff00) == 20736)
    		{
    			data=new HSIndexRealTimeData(body, offset);
    		}else if (((codeInfo.getCodeType()&0xff00) == 21248) || ((codeInfo.getCodeType()&0xff00) == 21504)) {
    			data=new HSQHRealTimeData(body, offset);
    		}   		
        } else if (codeInfo.getMarket() == 24576) {
    		// Any other code type in this market gets SpotRealTime.
    		if ((codeInfo.getCodeType()&0xff00) == 24832) {
    			data=new HSSpotRealTime(body, offset);
    		} else {
    			data=new SpotRealTime(body, offset);
    		}
        } else if (codeInfo.getMarket() == 32768) {
        	data=new HSForexRealTimeData(body, offset);
        }else if (codeInfo.getMarket() == -24576) {
        	if(isExt){
        		data=new BlockIndexRealTimeExt(body, offset);
        	}else{
        		data=new HSIndexRealTimeData(body, offset);
        	}
        } else if (codeInfo.getMarket() == 28672) {
        	data=new HSOPTRealTimeData(body, offset);
        }else {
    		data=new HSStockRealTimeData(body, offset);
        }
		return data;
    }

    
    public float getTotalAmount() {
        return totalAmount;
    }
    
    public void setNewPrice(int newPrice) {
    	this.newPrice = newPrice;
    }
    
    /**
     * The int argument widens to the long field.
     */
    public void setTotal(int total) {
    	this.total = total;
    }
}
