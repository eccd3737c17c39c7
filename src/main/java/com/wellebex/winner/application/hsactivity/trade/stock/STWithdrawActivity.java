/*
 * Lists cancellable orders with a cancel button on each row, and handles both the list queries and
 * the cancel replies. isSimpleMode sends a trade status query. Every reply enters onDataReceived,
 * which forwards it to onQueryResponse. That method dispatches on function id: cancel replies post
 * a success or error message and re-query, while list replies are wrapped in a TradeQuery,
 * filtered by status for credit accounts and passed to onQueryResult. Row buttons and the confirm
 * and cancel dialog buttons go to Withdraw* listeners built with this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonYJEntrustCancelPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustWithDrawPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class STWithdrawActivity extends TradeListActivity<SixInfoButtonViewBsName>  {
	private View.OnClickListener buttonListener;
	/**
	 * Account type value read once in initData; onQueryResponse uses it to choose which packet
	 * class parses a cancel reply.
	 */
	int businessType;
	int statusFlag;

	@Override
	public String checkListView() {
		return "撤单";
	}

	@Override
	protected boolean isSimpleMode() {
	this.showProgress();
	TradeRequests.queryTradeStatus((Handler) dataListener);
	return true;
	}
	
	@Override
	public View.OnClickListener getButtonClickListener(){
		// Created on first request and reused, so all row buttons share one listener.
		if (this.buttonListener == null){			
			this.buttonListener = new WithdrawButtonListener(this);			
		}
		return this.buttonListener;
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		queryMode = 401;
		//信用账户撤单查询功能号定为1504	
		if(WinnerApplication.getInstance().getTradeConfig().isMultiUser()||WinnerApplication.getInstance().getTradeConfig().isMultiUserCredit()){
    		// Multi-user is checked first, so a multi-user credit account gets 13005 and never
    		// 1504.
    		queryMode = 13005;
    	}else if(WinnerApplication.getInstance().getTradeConfig().isCreditTrading()){
	    	 queryMode = 1504;
	    }else if(WinnerApplication.getInstance().getTradeConfig().isCarbonTrading()){
	    	 queryMode = 401;
	    }
		this.emptyMessage="当前您没有可撤单！";
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_withdraw_activity);
		
		super.initData(savedInstanceState);	
		tradeTitle = "1-21-4-5";
		
		// getCurrentSession is read here without a null check, so a session must exist before
		// initData runs.
		businessType = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getAccountType().getValue();
		useButtonView = true;
	}

	@Override
	protected void onQueryResponse(byte[] result, int functionId) {
		switch(functionId){
			case EntrustWithDrawPacket.FUNCTION_ID:
			case 1005:
			case 13004:// 多用户-信用账户-撤单交易
				// For a normal account, an error number of "" or "0" counts as success; otherwise
				// the server's error text is shown.
				if(businessType == 1){
					EntrustWithDrawPacket packet = new EntrustWithDrawPacket(result);
					if(packet.getErrorNum().equals("")||packet.getErrorNum().equals("0")){
						persistString("撤单委托提交成功！");
					}
					else{
						persistString(packet.getErrorInfo());
					}
					//重新查询委托进行刷新数据
					this.isSimpleMode();
					return;
				}
				// For account type 3, success means the reply carries answer data. Any other type
				// returns with no message and no re-query.
				if(businessType == 3){
					MarginCancelEntrustPacket packet = new MarginCancelEntrustPacket(result);
					if(packet != null && packet.getAnsDataObj() != null){
						packet.getEntrustNo();
						persistString("撤单委托提交成功！");
					}else{
						persistString("撤单委托提交失败！");
					}
					//重新查询委托进行刷新数据
					this.isSimpleMode();
				}
				return;
			// A 401 reply from a carbon account is read as a cancel result only while queryMode is
			// 304. Every other 401 reply, carbon or not, goes on to the list parsing below.
			case 401:
				if(WinnerApplication.getInstance().getTradeConfig().isCarbonTrading()){
					if(queryMode == 304){//撤单时的功能号
						CarbonYJEntrustCancelPacket c = new CarbonYJEntrustCancelPacket(result);
						if(StringUtils.isEmpty(TradeRequests.getErrorNo(c))
								||"0".equals(TradeRequests.getErrorNo(c))){
							persistString("撤单委托提交成功！");
						}
						else{
							persistString(c.getErrorInfo());
						}
						//重新查询委托进行刷新数据
						this.isSimpleMode();
						// This is break, not return, so the cancel reply also continues into the
						// list parsing below.
						break;
					}
					// Carbon list replies are passed to the base class first and are then parsed
					// again below.
					super.onQueryResponse(result, functionId);
				}
				break;
			// These list replies skip to the parsing below unchanged.
			case 1504:
			case 13005:
				break;
			// Any unlisted function id is ignored.
			default:
				return;
		}
		//多用户体系,信用账户撤单,选择查询功能号无法区分普通撤单查询与信用账户撤单委托查询
		this.tradeQuery = new TradeQuery(result);
       	//如果是信用账户多用户
       	if(WinnerApplication.getInstance().getTradeConfig().isCreditTrading()
       			|| WinnerApplication.getInstance().getTradeConfig().isMultiUserCredit()){
       		if(tradeQuery !=null && tradeQuery.getAnsDataObj() != null){
       			//移除不是未报、已报、部成的记录
       			for(int i=tradeQuery.getRowCount()-1; i>=0; i--){
       				tradeQuery.setIndex(i);
       				String status = tradeQuery.getInfoByParam("status_name");
       				// status_name is preferred; entrust_status is used only when status_name is
       				// null or blank.
       				if(status == null || status.trim().length() <= 0 ){
       					status = tradeQuery.getInfoByParam("entrust_status");
       				}
       				
       				// A single row with no status aborts the whole result, and onQueryResult is
       				// not called.
       				if(status == null || status.trim().length() <=0){
       					persistString("委托状态返回错误!");
       					return;
       				}else if(!status.equals("未报")
       						&& !status.equals("已报")
       						&& !status.equals("部成")){
       					// Only rows in the states 未报, 已报 or 部成 remain, since only those can still
       					// be cancelled.
       					tradeQuery.deleteRow(i);
       				}
       			}
       		}
       	}
       	// Non-credit accounts reach this point with every row kept.
       	this.onQueryResult(this.tradeQuery);
	}
	
		
	@Override
	protected void onDataReceived(byte[] result, int functionId) {
		// Network replies and query replies share one path, so cancel results are routed by
		// function id in onQueryResponse.
		this.onQueryResponse(result, functionId);
	}

	@Override
	protected void onResume() {
	  super.onResume();
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new WithdrawConfirmListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new WithdrawCancelListener(this);
	}
}
