/*
 * Splits one stock order across the broker seats that hold the stock. A position query reply
 * reaching onSuccess fills seatAmounts with each seat's sellable amount and their total.
 * startAllocation then divides a requested amount into pendingSeatAmounts, and init or
 * initWithProp stores the order fields and sends the first seat's confirm packet. Each
 * confirmation reply appends a line to dialogMessage and sends the next queued seat; when the
 * queue empties, a result or failure dialog task shows the gathered text. The code needs this
 * order: position reply, then startAllocation, then init.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustStockPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockPositionQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.TradeNormalEntrustView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;

public class MultiSeatEntrustHandler extends NetworkEventHandler
{
    /**
     * Per-seat sellable amounts from the last position reply, plus their sum under the key
     * "can_sell_count". The map is cleared on every new reply.
     */
    protected HashMap<String, BigDecimal> seatAmounts = new HashMap<String, BigDecimal>();
    /**
     * Seat number to the amount still to be sent. allocateSeatAmounts fills it and sendNextPending
     * drains it one entry per packet. Being a HashMap, it sends seats in no defined order.
     */
    private HashMap<String, BigDecimal> pendingSeatAmounts = new HashMap<String, BigDecimal>();
    TradeNormalEntrustView entrustView;
    /**
     * Main handler given to entrust; it receives the single plain entrust packet used when there
     * is nothing to split.
     */
    Handler handler;
    /**
     * Collects one line per seat reply; the dialog tasks reset it to empty after showing it.
     */
    String dialogMessage = "";
    private String entrustProp = "0"; // 定价方式
    String exchangeType, stockAccount, entrustPrice, direction;
    private String seatFilter, stockCode;
    Context context;
    /**
     * Read at construction and again in init; entrust and sendSellPacket use whichever value was
     * read last.
     */
    boolean marginMode = WinnerApplication.getInstance().getStorage().getCurrentTradeAccount().isMarginAccount();
    private EntrustCallback listener = null;
    
    public MultiSeatEntrustHandler(Context context)
    {
        this.context = context;
    }
    
    /**
     * Fills pendingSeatAmounts greedily from non-default seats in map iteration order, taking each
     * seat whole until the running total reaches needAmount. The seat that crosses it gets only
     * the remainder, and any shortfall goes to the default seat. Example: need 500 with seats A
     * 300 and B 400 queues A 300, and B gets 500 - 700 + 400 = 200. With only A at 300, the
     * default seat gets 200. needAmount must be a decimal string, or BigDecimal throws
     * NumberFormatException.
     */
    private void allocateSeatAmounts(String needAmount) {
        if (pendingSeatAmounts.size() > 0) {
            pendingSeatAmounts.clear();
        }
        BigDecimal needAmountDecimal = new BigDecimal(needAmount);
        String defaultSeatNo = WinnerApplication.getInstance().getStorage().getCurrentTradeAccount()
                .getSeatNoByAccount(exchangeType, stockAccount);
        BigDecimal totalAmount = new BigDecimal(0);
        Iterator<String> keys = seatAmounts.keySet().iterator();
        while (keys.hasNext()) {
            String seatNo = keys.next();
            // 默认席位单独处理
            if (seatNo.equals(defaultSeatNo) || seatNo.equals("can_sell_count")) {
                continue;
            }
            BigDecimal seatAmount = seatAmounts.get(seatNo);
            // Seats with a zero amount, in any scale, are skipped.
            if (seatAmount.signum() == 0) {
                continue;
            }
            totalAmount = totalAmount.add(seatAmount);
            
            if (totalAmount.compareTo(needAmountDecimal) >= 0) {
                pendingSeatAmounts.put(seatNo,
                        needAmountDecimal.subtract(totalAmount).add(seatAmount));
                break;
            }
            else {
                pendingSeatAmounts.put(seatNo, seatAmount);
            }
        }
        // This also covers an empty seatAmounts, in which case the whole amount is queued on the
        // default seat.
        if (totalAmount.compareTo(needAmountDecimal) < 0) {// 最后一个默认席位
            pendingSeatAmounts.put(defaultSeatNo,
                    needAmountDecimal.subtract(totalAmount));
        }
    }
    
    /**
     * Removes each entry as it is visited and sends the first one that is not "0", so each call
     * sends at most one packet. Entries whose text is exactly "0" are dropped unsent. Returning
     * false tells the callers that the round is over.
     */
    private boolean sendNextPending() {
        if (pendingSeatAmounts == null || pendingSeatAmounts.size() == 0) {
            return false;
        }
        Iterator<String> keys = pendingSeatAmounts.keySet().iterator();
        while (keys.hasNext()) {
            String seatNo = keys.next();
            BigDecimal seatAmount = pendingSeatAmounts.get(seatNo);
            keys.remove();
            if (seatAmount.toString().equals("0")) {
                continue;
            }
            sendSellPacket(seatNo, seatAmount);
            
            return true;
        }
        
        return false;
    }
    
    /**
     * Must run after a position reply has filled seatAmounts and before init, because init sends
     * the first queued seat.
     */
    public void startAllocation(String enableAmount) {
        allocateSeatAmounts(enableAmount);
    }
    
    /**
     * True only while two or more entries remain, counting entries that sendNextPending would
     * drop.
     */
    public boolean hasMorePending()
    {
        return pendingSeatAmounts.size() > 1;
    }
    
    /**
     * Stores the order fields, rereads the margin flag and sends the first queued seat. If nothing
     * is queued, it sends nothing.
     */
    public void init(String exchangeType, String stockCode, String direction,
            String price, String stockAccount) {
        this.exchangeType = exchangeType;
        this.stockCode = stockCode;
        this.direction = direction;
        this.entrustPrice = price;
        this.stockAccount = stockAccount;
        
        marginMode = WinnerApplication.getInstance().getStorage().getCurrentTradeAccount().isMarginAccount();
        
        sendNextPending();
    }
    
    /**
     * Same as init, but first replaces the pricing property (default "0") that every packet in
     * this round carries.
     */
    public void initWithProp(String entrustProp, String exchangeType,
            String stockCode, String direction, String price, String stockAccount) {
        this.entrustProp = entrustProp;
        init(exchangeType, stockCode, direction, price, stockAccount);
    }
    
    /**
     * Builds a margin or a plain confirm packet, depending on marginMode, with identical fields
     * and entrust_bs fixed at "2". This object is passed as the receiver, so onSuccess or
     * showErrorInfo handles the outcome.
     */
    public void sendSellPacket(String seatNo, BigDecimal entrustAmount) {
        if (marginMode) {
            MarginEntrustConfirmPacket confirmPacket = new MarginEntrustConfirmPacket();
            confirmPacket.setExchangeType(exchangeType);
            confirmPacket.setStockCode(stockCode);
            confirmPacket.setEntrustAmount(entrustAmount.toString());
            confirmPacket.setEntrustPrice(entrustPrice);
            confirmPacket.setEntrustBs("2");
            confirmPacket.setEntrustProp(entrustProp);
            confirmPacket.setStockAccount(stockAccount);
            confirmPacket.setSeatNo(seatNo);
            TradeRequests.sendPacketNoPage(confirmPacket, this);
        }
        else {
            EntrustConfirmPacket confirmPacket = new EntrustConfirmPacket();
            confirmPacket.setExchangeType(exchangeType);
            confirmPacket.setStockCode(stockCode);
            confirmPacket.setEntrustAmount(entrustAmount.toString());
            confirmPacket.setEntrustPrice(entrustPrice);
            confirmPacket.setEntrustBs("2");
            confirmPacket.setStockAccount(stockAccount);
            confirmPacket.setEntrustProp(entrustProp);
            confirmPacket.setSeatNo(seatNo);
            TradeRequests.sendPacketNoPage(confirmPacket, this);
        }
    }
    
    public void setEntrustView(TradeNormalEntrustView entrustView) {
        this.entrustView = entrustView;
    }
    
    /**
     * When set, only rows for this seat count in the next position reply. It is cleared when a
     * round ends through the dialog path.
     */
    public void setSeatFilter(String seatFilter) {
        this.seatFilter = seatFilter;
    }
    
    public void setListener(EntrustCallback listener) {
        this.listener = listener;
    }
    
    /**
     * Returns silently on an empty stock code. Otherwise it stores the order fields and the main
     * handler, then issues the stock order request. With the "trade_more_seat" setting on, it
     * passes this object as the receiver instead of mainHandler. entrustAmount is only forwarded
     * here and is not queued.
     */
    public void entrust(Handler mainHandler, TradeNormalEntrustView entrustView, 
            String stockCode, String stockAccount, String exchangeType,
            String entrustAmount, String entrustPrice) {
    	
        if (StringUtils.isEmpty(stockCode)) {
            return;
        }
        setEntrustView(entrustView);
        
        this.stockCode = stockCode;
        this.exchangeType = exchangeType;
        this.entrustPrice = entrustPrice;
        this.stockAccount = stockAccount;
        this.handler = mainHandler;

        boolean moreSeatEnable = WinnerApplication.getInstance()
        		                                  .getConfigManager()
        		                                  .getBoolean("trade_more_seat");
        
        if (moreSeatEnable) {
        	//转为异步查询（查询当前股东号在当前交易类型是否有可用数量）
        	TradeRequests.sendStockOrder(moreSeatEnable, 
        								 this, 
        								 stockCode, 
        								 stockAccount, 
        								 marginMode, 
        								 exchangeType, 
        								 entrustAmount, 
        								 entrustPrice);
		} else {
			TradeRequests.sendStockOrder(moreSeatEnable, 
					                     mainHandler, 
					                     stockCode, 
					                     stockAccount, 
					                     marginMode, 
					                     exchangeType, 
					                     entrustAmount, 
					                     entrustPrice);	
		}
    }

    @Override
    public void onRequestEnd() {
    }
    
    /**
     * Handles two replies: the stock position query, which sets up the seat amounts, and function
     * 302, the per-seat confirmation that advances the queue.
     */
    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent) msg.obj;
        int iFunctionNo = event.getFunctionId();
        byte[] buffer = event.getMessageBody();
        
        if (StockPositionQuery.FUNCTION_ID == iFunctionNo) {
            StockPositionQuery query = new StockPositionQuery(buffer);
            query.beforeFirst();
            seatAmounts.clear();
            
            //获得默认席位
            String defaultSeat = WinnerApplication.getInstance().getStorage().getCurrentTradeAccount()
                    .getSeatNoByAccount(exchangeType, stockAccount);
            
            // With no rows, or a single row on the default seat, there is nothing to split. One
            // plain entrust packet with pricing property "0" goes to the main handler, and
            // seatAmounts stays empty.
            if (query.getRowCount() < 1 || 
            		(query.getRowCount() == 1 && defaultSeat.equals(query.getSeat()))) {
            	
        	    EntrustStockPacket packet = new EntrustStockPacket();
        	    
        	    if (marginMode) {
        	        // Subsystem 112 is set only in margin mode; plain accounts keep the packet's
        	        // default.
        	        packet.setSubSystemNo(112);
        	    }
        	    
                packet.setStockAccount(stockAccount);
                packet.setExchangeType(exchangeType);
                packet.setStockCode(stockCode);
                packet.setEntrustPrice(entrustPrice);
                packet.setEntrustProp("0");
                packet.setEntrustBs("2");
                
                TradeRequests.sendPacketNoPage(packet, handler);
                
            	return;
			}
            
            BigDecimal sum = new BigDecimal(0);
            // Counts only rows for stockCode, and only rows for seatFilter when it is set. A row
            // whose enable amount does not parse is skipped and does not affect the sum. Example:
            // rows A 300 and B 400 give {A:300, B:400, can_sell_count:700}.
            for (; stockCode != null && query.nextRow();) {
                if (stockCode.equals(query.getStockCode())) {
                    String seatNo = query.getSeat();
                    if (seatFilter != null && !seatFilter.equals(seatNo)) {
                        continue;
                    }
                    
                    try {
                        BigDecimal bigDecimal = new BigDecimal(
                                query.getEnableAmount());
                        sum = sum.add(bigDecimal);
                        seatAmounts.put(seatNo, bigDecimal);
                    }
                    catch (Exception e) {
                    }
                }
            }
            seatAmounts.put("can_sell_count", sum);
            final String sell = String.valueOf(sum);
            // Hands the total to UpdateSeatTask, which shows it as the enable amount on the
            // attached view.
            post(new UpdateSeatTask(this, sell));
            
        }
        else if (iFunctionNo == 302) {
            TradePacket packet = null;
            if (marginMode) {
                packet = new MarginEntrustConfirmPacket(buffer);
            }
            else {
                packet = new EntrustConfirmPacket(buffer);
            }
            
            // A reply without answer data is ignored, which also leaves any remaining queued seats
            // unsent.
            if (packet == null || packet.getAnsDataObj() == null) {
                return;
            }
            
            String errorNum = packet.getErrorNum();
            // An empty or "0" error number counts as success.
            if (StringUtils.isEmpty(errorNum) || errorNum.equals("0")) {
                if (listener != null) {
                    // The listener fires once per successful seat, not once per round.
                    listener.onEntrustCompleted();
                }
                String entrustNo = "";
                if (marginMode) { // 信用交易
                    entrustNo = ((MarginEntrustConfirmPacket) packet).getEntrustNo();
                }
                else { // 普通交易
                    entrustNo = ((EntrustConfirmPacket) packet).getEntrustNo();
                }
                String errorMessage = "";
                if (entrustNo != null && entrustNo.trim().length() > 0) {
                    errorMessage = "委托成功\n 委托编号：" + entrustNo;
                }
                else {
                    errorMessage = "委托成功\n";
                }
                dialogMessage += " " + errorMessage + "\n";
                
                // When the queue is exhausted, the round ends: the hook runs, the collected
                // messages are shown and the seat filter is cleared for the next query.
                if (!sendNextPending()) {
                    onEntrustError(iFunctionNo);
                    post(new ShowResultDialogTask(this));
                    seatFilter = null;
                }
            }
            else {
                // A rejected order stops the chain here. Remaining queued seats are not sent, and
                // a message is shown instead of the dialog.
                onEntrustError(iFunctionNo);
                String errorInfo = packet.getErrorInfo();
                StringUtils.showMessage("委托失败. "
                        + ((errorInfo == null) ? "" : errorInfo));
            }
        }
    }
    
    // 重写方法
    protected void onEntrustError(int iFunctionNo) {
    }
    
    /**
     * For a failed 302 request, the failure text is added and the next queued seat is still sent,
     * so one failed seat does not stop the rest. The failure dialog appears once the queue is
     * empty. Other functions fall back to the base handling.
     */
    @Override
    protected void showErrorInfo(INetworkEvent event) {
        if (event.getFunctionId() == 302) {
            dialogMessage += " 委托失败," + event.getErrorInfo() + "\n";
            if (!sendNextPending()) {
                onEntrustError(event.getFunctionId());
                post(new ShowFailureDialogTask(this));
                seatFilter = null;
            }
        }
        else {
            super.showErrorInfo(event);
        }
    }
    
}
