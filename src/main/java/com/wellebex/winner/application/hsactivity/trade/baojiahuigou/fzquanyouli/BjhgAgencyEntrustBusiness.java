/*
 * Registers, modifies or cancels agency entrusts, switched by entrustMode, which the page's view
 * tab sets. The mode picks the list columns, the confirm text, the submit label, the list query
 * and the packet that sendPacket builds. Replies arrive in handleEvent: the capital query fills
 * the available balance, and the code query fills the name and account and stores exchangeType for
 * later register and modify packets. Entrust replies alert the user, refresh the page and send
 * follow-up queries. Register mode first shows a protocol dialog whose confirm button starts
 * disabled.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.AgencyEntrustCancel;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.AgencyEntrustModify;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.AgencyEntrustQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.AgencyEntrustRegister;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeItemInfo;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

public class BjhgAgencyEntrustBusiness extends BjhgAgencyBusiness implements AgencyQueryParams{
	
	/**
	 * Stays 0 until the first tab change, when it is read from the view tab's tag.
	 */
	protected int entrustMode=0;//0:登记委托,1:修改委托,2:取消委托
	/**
	 * Set only by a single-row code query and cleared when a query finds no rows; register and
	 * modify send it as it stands.
	 */
	private String exchangeType;
	// 泉购通弹出框
	AlertDialog dialog;
	
	public BjhgAgencyEntrustBusiness(BjhgAgencyPage entrustPage) {
		super(entrustPage);
		productTitle = "泉购通";
	}

	@Override
	public String getEntrustConfirmMsg() {
		// All modes list code, name and available funds. Mode 2 adds the reserved amount and mode
		// 1 adds the trigger state, so a cancel gives four lines before the closing question.
		StringBuffer buffer = new StringBuffer();
		//委托时都要输入证券代码，和名称
		buffer.append("证券代码:"+getEntrustPage().getFieldValue(TradeField.code));
		buffer.append("\n");
		buffer.append("证券名称:"+getEntrustPage().getFieldValue(TradeField.name));
		buffer.append("\n");
		buffer.append("可用资金:"+getEntrustPage().getFieldValue(TradeField.enable_balance));
		buffer.append("\n");
		if(entrustMode==2){
			buffer.append("预留金额:"+getEntrustPage().getFieldValue(TradeField.amount));
			buffer.append("\n");
		}
		if(entrustMode==1){
			buffer.append("触发状态:"+getEntrustPage().getFieldValue(TradeField.state));
			buffer.append("\n");
		}
		buffer.append("确定委托？");
		return  buffer.toString();
	}
	
	@Override
	public String getListParam() {
		return "stock_code";
	}
	
	// 设置列表条目的数据项
	@Override
	public ArrayList<TradeItemInfo> getListParams() {
		// Each mode gets its own columns: register shows 3 and modify shows 3, with the state in
		// place of the amount, while cancel shows all 4. Any other mode gives an empty list.
		ArrayList<TradeItemInfo> listInfo = new ArrayList<TradeItemInfo>();
		if(entrustMode==0){
			//登记，显示的是代码、名称、预留金额
			listInfo.add(new TradeItemInfo(TradeField.code,"stock_code"));
			listInfo.add(new TradeItemInfo(TradeField.name,"stock_name"));
			listInfo.add(new TradeItemInfo(TradeField.amount,"reserve_balance"));
		}else if(entrustMode==1){
			//修改委托，显示代码，名称，触发状态
			listInfo.add(new TradeItemInfo(TradeField.code,"stock_code"));
			listInfo.add(new TradeItemInfo(TradeField.name,"stock_name"));
			listInfo.add(new TradeItemInfo(TradeField.state,"cbpagentacct_status"));
		}else if(entrustMode==2){
			//取消委托，显示代码，名称，预留金额，触发状态
			listInfo.add(new TradeItemInfo(TradeField.code,"stock_code"));
			listInfo.add(new TradeItemInfo(TradeField.name,"stock_name"));
			listInfo.add(new TradeItemInfo(TradeField.amount,"reserve_balance"));
			listInfo.add(new TradeItemInfo(TradeField.state,"cbpagentacct_status"));
		}
		return listInfo;
	}
	
	@Override
	public boolean checkEtcContract() {
		return false;
	}
	
	@Override
	public ArrayList<Integer> getRadioQuery() {
		// Two query options are offered, in this order: product query, then application query.
		ArrayList<Integer> list = new ArrayList<Integer>();
		list.add(R.string.bjhg_agency_product_query);
		list.add(R.string.bjhg_agency_apply_query);
		return list;
	}
	
	@Override
	public void handleEvent(INetworkEvent msg) {
		// Replies are told apart by function id; an id that matches none of the branches is
		// ignored.
		if(BankCapitalQuery.FUNCTION_ID == msg.getFunctionId()){
			//可用资金
			BankCapitalQuery bankCapitalQuery=new BankCapitalQuery(msg.getMessageBody());
			String enableBalance=bankCapitalQuery.getEnableBalance();
			getEntrustPage().setFieldText(TradeField.enable_balance, enableBalance);
		}else if(BjhgCodeQuery.FUNCTION_ID==msg.getFunctionId()){
			//代码查询
			processBjhgCodery7700(msg);
			
		}else if(AgencyEntrustRegister.FUNCTION_ID==msg.getFunctionId()||AgencyEntrustModify.FUNCTION_ID==msg.getFunctionId()||AgencyEntrustCancel.FUNCTION_ID==msg.getFunctionId()){
			
			TradePacket tradePacket = new TradePacket(msg.getMessageBody());
			// A failure is only a non-empty error number other than "0", so an empty number is
			// treated as success.
			if (!StringUtils.isEmpty(tradePacket.getErrorNum()) && !"0".equals(tradePacket.getErrorNum())) {
				StringUtils.showAlert(getContext(), "委托失败。" + tradePacket.getErrorInfo());
			} else {
				StringUtils.showAlert(getContext(), "委托成功，委托序号：" + tradePacket.getInfoByParam("serial_no") + "。");
				// After success the main view is reset, available funds are fetched again and the
				// list is reloaded, so the page reflects the new entrust.
				getEntrustPage().refreshMainView();
				TradeRequests.queryBankCapital(String.valueOf(0), getHandler());
				getEntrustPage().initListView();
				// A cancel success also sends a 103/226 packet, and a register success sends a 225
				// packet, both with account_data_char "P".
				if (AgencyEntrustCancel.FUNCTION_ID == msg.getFunctionId()) {
					TradePacket qlyRuleAndFee = new TradePacket(103, 226);
					qlyRuleAndFee.setInfoByParam("account_data_char", "P");
					TradeRequests.sendPacketNoPage(qlyRuleAndFee, getHandler());
				}
				if(AgencyEntrustRegister.FUNCTION_ID==msg.getFunctionId()){
					TradePacket qlyRegistQuery = new TradePacket(225);
					qlyRegistQuery.setInfoByParam("account_data_char", "P");
					TradeRequests.sendPacketNoPage(qlyRegistQuery, getHandler());
				}
				
			}
			
			
		} 
	}
	
	/**
	 * 处理代码查询结果
	 * 
	 * @param msg
	 */
	private void processBjhgCodery7700(INetworkEvent msg) {
		BjhgCodeQuery query = new BjhgCodeQuery(msg.getMessageBody());
		// Example: one matching row fills the name and selects the account for its market; zero
		// rows clear the name and market; two or more rows only warn and leave the fields
		// unchanged.
		int row = query.getRowCount();
		// A single row sets the name and market. Zero rows or several rows give a warning.
		if (row >= 0) {
			if (row == 1) {
				// 取代码对应的交易市场
				exchangeType = query.getExchangeType();
				// Both the name and the market must be non-blank after trimming; otherwise the
				// code is reported as unknown.
				if (query.getStockName().trim().length() > 0 && exchangeType.trim().length() > 0) {
					getEntrustPage().setFieldText(TradeField.name, query.getStockName());
					
					
					// The stock account is picked by the index AccountHelper returns for the
					// market.
					getEntrustPage().setFieldText2(TradeField.stockaccount, AccountHelper.indexOfAccount(exchangeType));
				} else {
					StringUtils.showWarning("无此证券代码");
				}

			} else if (query.getRowCount() <= 0) {
				// exchangeType is cleared here so that a register or modify packet does not carry
				// the market of an earlier code.
				exchangeType = null;
				getEntrustPage().setFieldText(TradeField.name, "");
				StringUtils.showWarning("输入的股票代码不存在！");
			} else {
				StringUtils.showWarning("输入的股票代码不唯一！");
			}
		
		}
	}

	
	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new BjhgAgencyEntrustView(getContext());
	}
	
	@Override
	public void onEntrustViewAction(TradeAction action) {
		// VIEW_INIT and VIEW_TAB_CHANGED both fetch available funds.
		if(TradeAction.VIEW_INIT==action){
			//获取可用资金
			TradeRequests.queryBankCapital(String.valueOf(0), getHandler());
		}else if(TradeAction.QUERY_CODE==action){
			//查询代码
			if(entrustMode!=2){
				// Cancel mode skips the lookup because its packet is built from the selected list
				// row, not from the typed code.
				BjhgCodeQuery codeQuery = new BjhgCodeQuery();
				codeQuery.setStockCode(getEntrustPage().getFieldTextView(TradeField.code).getText().toString());
				TradeRequests.sendPacketNoPage(codeQuery,getHandler());
			}
		}else if(TradeAction.VIEW_TAB_CHANGED==action){
			//资金
			TradeRequests.queryBankCapital(String.valueOf(0), getHandler());
			// The view tab's tag must hold a non-null Integer; otherwise the cast or unboxing
			// throws.
			entrustMode=(Integer) getEntrustPage().getFieldTextView(TradeField.viewtab).getTag();
			//确定按钮文字
			String submitStr="登记";
			if(entrustMode==0){
				submitStr="登记";
			}else if(entrustMode==1){
				submitStr="修改";
			}else if(entrustMode==2){
				submitStr="取消";
			}
			getEntrustPage().submitButton.setText(submitStr);
			// The tab is selected after the label changes, so both follow the same mode.
			getEntrustPage().selectTab(entrustMode);
		}
	}

	
	@Override
	public TablePacket onListQuery() {
		// Register mode lists codes from a code query; modify and cancel list existing entrusts.
		if(entrustMode==0){
			//登记是代码查询
			return new BjhgCodeQuery();
		}else{
			return new AgencyEntrustQuery();
		}
	}
	
	/**
     * 发送数据包
     *
     */
    @Override
    protected void sendPacket(){
    	// The packet is chosen by entrustMode; any mode other than 0, 1 or 2 sends nothing.
    	if(entrustMode==0){
    		//登记委托
    		AgencyEntrustRegister agencyEntrustRegister = new AgencyEntrustRegister();
			// The stock account comes from the selected text, converted by
			// StringUtils.toStockAccount.
			agencyEntrustRegister.setStockAccount(StringUtils.toStockAccount(getEntrustPage().getSelectedText(TradeField.stockaccount)));
			agencyEntrustRegister.setStockCode(getEntrustPage().getFieldValue(TradeField.code));
			agencyEntrustRegister.setReserveBalance(getEntrustPage().getFieldValue(TradeField.amount));
			agencyEntrustRegister.setExchangeType(exchangeType);
			TradeRequests.sendPacketNoPage(agencyEntrustRegister, getHandler());
    	}else if(entrustMode==1){
    		//修改委托
    		AgencyEntrustModify agencyEntrustModify=new AgencyEntrustModify();
    		agencyEntrustModify.setStockAccount(StringUtils.toStockAccount(getEntrustPage().getSelectedText(TradeField.stockaccount)));
    		agencyEntrustModify.setStockCode(getEntrustPage().getFieldValue(TradeField.code));
    		String selectState=getEntrustPage().getFieldValue(TradeField.state);
    		// The state shown as text is turned into a status code before it is sent.
    		agencyEntrustModify.setCbpagentacctStatus(StringUtils.toStatusCode(selectState));
    		agencyEntrustModify.setReserveBalance(getEntrustPage().getFieldValue(TradeField.amount));
    		agencyEntrustModify.setExchangeType(exchangeType);
			TradeRequests.sendPacketNoPage(agencyEntrustModify, getHandler());
    	}else if(entrustMode==2){
    		//取消委托
    		AgencyEntrustCancel agencyEntrustCancel=new AgencyEntrustCancel();
    		// the row tapped names the entrust: drawing the list's rows moves the shared cursor
    		getEntrustPage().tradeQuery.setIndex(getEntrustPage().selectedIndex);
    		// Only the serial number of that row goes into the cancel packet.
    		agencyEntrustCancel.setSerialNo(getEntrustPage().tradeQuery.getInfoByParam("serial_no"));
			TradeRequests.sendPacketNoPage(agencyEntrustCancel, getHandler());
    	}
    }

	
	@Override
	public void onSubmit() {
		// Only register mode goes through the protocol dialog; the other modes send at once.
		if (entrustMode == 0) {
			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.bjhg_qly_dialog, null);
			TextView context = (TextView) layout.findViewById(R.id.bjhg_qly_content);
			context.setText(EquityDialog.readFileContent("url_agency_business_protocol"));
			CheckBox box = (CheckBox) layout.findViewById(R.id.qly_check);
			box.setOnCheckedChangeListener(new EntrustCheckedListener(this));
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setTitle("泉购通");
			builder.setView(layout);
			builder.setNegativeButton("取消", new EntrustDismissListener(this));
			// The confirm listener receives the checkbox as well as this business.
			builder.setPositiveButton("确定", new EntrustConfirmListener(this,box));
			builder.setCancelable(false);
			// The dialog is kept in a field so that it can be reached from this business after it
			// is shown.
			dialog = builder.create();
			dialog.show();
			// This must come after show, since AlertDialog returns no buttons before it is shown;
			// the confirm button starts disabled.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
		}else{
			sendPacket();
		}

	}
	
	
	

}
