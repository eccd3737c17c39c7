package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

/**
 * Plain holder of string-typed order inputs; fields stay null until set and nothing here checks or
 * converts them.
 */
public class QueryParams
{
    /**
     * Price, amount and the other values are kept as strings, so callers parse them where numbers
     * are needed.
     */
    private String stockCode;
    private String exchangeType;
    private String entrustPrice;
    private String entrustAmount;
    private String stockAccount;
    private String seat;
    
    public QueryParams() {
        super();
    }
    
    /**
     * @return the stockCode
     */
    public String getStockCode() {
        return stockCode;
    }
    
    /**
     * @param stockCode the stockCode to set
     */
    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
    
    /**
     * @return the exchange
     */
    public String getExchangeType() {
        return exchangeType;
    }
    
    /**
     * @param exchange the exchange to set
     */
    public void setExchangeType(String exchange) {
        this.exchangeType = exchange;
    }
    
    /**
     * @return the entrustPrice
     */
    public String getEntrustPrice() {
        return entrustPrice;
    }
    
    /**
     * @param entrustPrice the entrustPrice to set
     */
    public void setEntrustPrice(String entrustPrice) {
        this.entrustPrice = entrustPrice;
    }
    
    /**
     * @return the entrustAmount
     */
    public String getEntrustAmount() {
        return entrustAmount;
    }
    
    /**
     * @param entrustAmount the entrustAmount to set
     */
    public void setEntrustAmount(String entrustAmount) {
        this.entrustAmount = entrustAmount;
    }
    
    /**
     * @return the stockAccount
     */
    public String getStockAccount() {
        return stockAccount;
    }
    
    /**
     * @param stockAccount the stockAccount to set
     */
    public void setStockAccount(String stockAccount) {
        this.stockAccount = stockAccount;
    }

	/**
	 * Seat number of the order, kept with the other fields and settable separately.
	 */
	public String getSeat() {
		return seat;
	}

	public void setSeat(String seat) {
		this.seat = seat;
	}
}
