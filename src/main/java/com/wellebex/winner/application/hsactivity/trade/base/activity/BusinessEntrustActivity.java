/*
 * Keeps the screen's enable amount in step with quotes, prices and amounts by sending stock order
 * requests and reading the replies. A quote arrival or a qualifying amount change calls
 * onBuyPriceChanged, which sends a request built from the entrust view's code, account and
 * exchange type. handleOtherEvent routes the SellablePacket reply to handleSellablePacket, which
 * writes the result back into the view.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 业务委托界面，根据可卖数量和行情价格更新委托信息。
 */
public class BusinessEntrustActivity extends EntrustBusinessActivity {


    @Override
    public void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
    }

    /**
     * 股票代码长度有效时,按当前价格重新请求
     */
    protected void submitForValidCode(){
        // The code must match this length exactly. For example, when five-digit codes are off,
        // "60000" sends nothing and only a six-character code does.
        int min = WinnerApplication.getInstance().getTradeConfig().useFiveDigitCode() ? 5 : 6;
        if(entrustView.getCodeText().length() == min){
            onBuyPriceChanged(entrustView.getPrice());
        }
    }
    protected void handleSellablePacket(SellablePacket packet){
    	if(packet!=null){
    		String errorNum = packet.getErrorNum();
    		// A reply counts as good only when it has at least one row and its error number is
    		// empty or "0". Any other reply shows "0" as the enable amount, and a null packet
    		// leaves the view unchanged.
    		if (packet.getRowCount()>0 && (StringUtils.isEmpty(errorNum) || "0".equals(errorNum))) {
    			// Points the packet at its first row before the amount is read.
    			packet.setIndex(0);
    			entrustView.setEnableAmount(packet.getEnableAmount());
    		}else{
    			entrustView.setEnableAmount("0");
    		}
    	}
    }
    
    /**
     * 行情返回时,按返回的价格重新请求
     */
    @Override
    protected void onPricesChanged(String stockCode, String preClosePrice, String newPrice, String upPrice, String downPrice) {
        super.onPricesChanged(stockCode, preClosePrice, newPrice, upPrice, downPrice);
        // The lower limit price is passed on as the request price, not the latest price.
        onBuyPriceChanged(downPrice);
    }
    
    @Override
    protected boolean handleOtherEvent(INetworkEvent event) {
    	boolean havedone = false;
        // Only the SellablePacket function id is handled here; any other id returns false.
        switch(event.getFunctionId()){
            case SellablePacket.FUNCTION_ID:
            	handleSellablePacket(new SellablePacket(event.getMessageBody()));
            	havedone = true;
            	break;
        }
        return havedone;
    }

    @Override
	protected void onBuyPriceChanged(String price) {
               TradeRequests.sendStockOrder(false, this.networkCallback, entrustView.getCodeText(), entrustView.getAccount(), false, entrustView.getExchangeType(), "0", price);
    }

    /**
     * 委托量改变时,若价格有效则重新请求
     */
    @Override
    protected void onAmountChanged(String amount) {
        super.onAmountChanged(amount);
        String price = entrustView.getPrice();
        try{
            float p=Float.parseFloat(price);
            // Prices below 0.00001 send nothing, and so does text that cannot be parsed, since the
            // caught exception also returns. For example "0" returns here, and "abc" returns from
            // the catch.
            if(0.00001>p)
                return;
        }catch(Exception e){
            return;
        }
        submitForValidCode();
    }

}
