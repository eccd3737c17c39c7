/*
 * Business logic for the delivery-application entrust page. It drives a chain of requests whose
 * replies all come back through handleEvent. QUERY_CODE with a code of at least six characters
 * triggers a product lookup. That reply picks the session's first account for the exchange and
 * sends a follow-up request. A function 403 reply fills in the name and available amount. ADDR_GET
 * asks for delivery addresses, and a function 314 reply loads them into the view's grid. onSubmit
 * sends the application, and a 306 reply reports the result. stockAccount and jiaoGeView are state
 * shared across these steps, so onCreateEntrustMain and a product lookup must come first.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.DeliveryAddressQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.DeliveryApplicationPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockPositionQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.widget.CheckBoxAdapter;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

public class JiaoGeApplicationActivity extends EntrustBusiness implements EntrustBusinessCallback{

	
	/**
	 * Holds the addresses from the latest 314 reply. The same list object is handed to the grid
	 * adapter.
	 */
	private ArrayList<String> addressList = new ArrayList<String>();
	/**
	 * Null until a product lookup reply arrives. After that, the address query and onSubmit both
	 * read it.
	 */
	private String stockAccount;
	/**
	 * Starts as "01" but is overwritten from the view's static field at every submit.
	 */
	private String deliverType = "01";
	private String deliverAddress;
	private JiaoGeApplicationView jiaoGeView;
	
	public JiaoGeApplicationActivity(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	@Override
	public boolean checkEtcContract() {
		// No contract check is required for this business.
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		// Stays null when neither delivery-type radio is checked. The casts rely on the view
		// returning RadioButtons for zitiType and expressType.
		String entrustMsg = null;
		RadioButton zitiBtn = (RadioButton) getEntrustPage().getFieldTextView(TradeField.zitiType);
		RadioButton expressBtn = (RadioButton) getEntrustPage().getFieldTextView(TradeField.expressType);
		// Postal delivery confirms the postal address, contact and receiver. Self-pickup confirms
		// the pickup address instead.
		if (expressBtn.isChecked()) {
			entrustMsg = getEntrustPage().getFieldsText(new TradeField[]{TradeField.code,
					TradeField.name, TradeField.available_funds, TradeField.amount,
					TradeField.date, TradeField.expressAddress, TradeField.contract,
					TradeField.receiver});
		}else if (zitiBtn.isChecked()) {
			entrustMsg = getEntrustPage().getFieldsText(new TradeField[]{TradeField.code,
					TradeField.name, TradeField.available_funds, TradeField.amount,
					TradeField.date, TradeField.deliveryAddress});
		}
			
		return entrustMsg;
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		switch (action) {
		case ADDR_GET:
			DeliveryAddressQuery addressQuery = new DeliveryAddressQuery();
			addressQuery.setStockAccount(stockAccount);
			// Sends whatever stockAccount currently holds, which is null before any product
			// lookup.
			TradeRequests.sendPacketNoPage(addressQuery, getHandler());
			break;
		case QUERY_CODE:
			String productCode = getEntrustPage().getFieldValue(TradeField.code);
			// Shorter codes send nothing. For example, a five-character code is ignored until a
			// sixth character is typed.
			if (productCode != null && productCode.length() >= 6) {
				TradeRequests.requestStockEx(getHandler(), 0, productCode);
			}				
			break;
		default:
			break;
		}
	}
	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		int funcId = event.getFunctionId();
		if (306 == funcId) {// 交割申请
			DeliveryApplicationPacket packet = new DeliveryApplicationPacket(event.getMessageBody());
			String errorNo = packet.getErrorNo();
			// An empty or non-negative error number counts as success.
			if (!TextUtils.isEmpty(errorNo) && Integer.valueOf(errorNo) < 0) {
				StringUtils.showMessage(getContext(),packet.getErrorInfo() + "\n交割申请失败!");
			} else {	
				StringUtils.showMessage(getContext(), "交割申请提交成功");
				// After success, the form is refreshed and focus returns to the code field, ready
				// for the next entry.
				getEntrustPage().refreshMainView();
				EditText codeEdit = (EditText) getEntrustPage().getFieldTextView(TradeField.code);
				if(codeEdit != null){
					codeEdit.requestFocus();
				}
				
			}
		}else if(403 == funcId){
			StockPositionQuery packet=new StockPositionQuery(event.getMessageBody());
			String errorNo=packet.getErrorNum();
			if(!TextUtils.isEmpty(errorNo)&&Integer.valueOf(errorNo)<0){
				String msg=packet.getErrorInfo();
				
				StringUtils.showMessage(getContext(), msg);
				EditText edit = (EditText) getEntrustPage().getFieldTextView(TradeField.code);
				// On failure, the product code is cleared so an invalid code cannot stay in the
				// form.
				edit.setText("");
			}else{
				int row=packet.getRowCount();
				// A reply with no rows leaves the name and available amount unchanged.
				if(row>0){
					getEntrustPage().setFieldText(TradeField.name, packet.getStockName());
					String canUse=packet.getEnableAmount();
					getEntrustPage().setFieldText(TradeField.available_funds, canUse);
					EditText edit = (EditText) getEntrustPage().getFieldTextView(TradeField.amount);
					edit.requestFocus();
				}
			}
			
		}else if (314 == funcId) {//交割地址
			DeliveryAddressQuery addressQuery = new DeliveryAddressQuery(event.getMessageBody());
			// The list is cleared before refilling so addresses do not pile up across replies.
			// With zero rows, the view's adapter is not replaced.
			addressList.clear();
			
			int row = addressQuery.getRowCount();
			if (row > 0) {
				for (int i = 0; i < addressQuery.getRowCount(); i++) {
					addressQuery.setIndex(i);
					String deliverAddress = addressQuery.getDeliverAddress();
					addressList.add(deliverAddress);
				}							
				CheckBoxAdapter adapter = new CheckBoxAdapter(getContext(), addressList);
				// jiaoGeView must already exist, which means onCreateEntrustMain has to run before
				// this reply arrives.
				jiaoGeView.setAddressAdapter(adapter);
			}
				
		}else if(MacsStockExQuery.FUNCTION_ID == event.getFunctionId()){
			MacsStockExQuery query = new MacsStockExQuery(event.getMessageBody());
			// An empty result only shows a toast. stockAccount keeps its earlier value.
			if(query.getRowCount() <= 0){
				StringUtils.showToast("无此产品代码！");
			}else {
				UserSession session = WinnerApplication.getInstance().getStorage().getCurrentSession();
				String exchangeType = query.getExchangeType();
				// Uses the first account of the session for the product's exchange type and keeps
				// it for the address query and submit.
				stockAccount = session.getAccountAt(exchangeType, 0);
				TradeRequests.sendStockOrder(
						true, 
						getHandler(), 
						getEntrustPage().getFieldValue(TradeField.code),
						stockAccount, 
						false, 
						exchangeType, 
						"", 
						"1");
				
			}
		}
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public void onSubmit() {
		String stockCode = getEntrustPage().getFieldValue(TradeField.code);
		String amount = getEntrustPage().getFieldValue(TradeField.amount);
		String date = getEntrustPage().getFieldValue(TradeField.date);
		String stockAccount = JiaoGeApplicationActivity.this.stockAccount;
		getHandler();
		
		// Both values come from static fields. deliverTypeDefault is reset to "02" whenever the
		// view builds its fields, and the selected address is the adapter's shared selectedText.
		deliverType = JiaoGeApplicationView.deliverTypeDefault;
		deliverAddress = CheckBoxAdapter.selectedText;

		DeliveryApplicationPacket packet = new DeliveryApplicationPacket();
		packet.setStockNo("");
		packet.setStockCode(stockCode);
		packet.setDeliverUnit("");
		packet.setDeliverAmount(amount);
		packet.setDeliverType(deliverType);
		packet.setDiliverDate(date);
		packet.setStockAccount(stockAccount);
		// Type "01" sends only the selected pickup address. Type "02" sends the postal address,
		// contact and receiver. Any other value sends neither group.
		if(deliverType.equals("01")){
			packet.setDeliverAddress(deliverAddress);
		} else if(deliverType.equals("02")){
			String expressAddress = getEntrustPage().getFieldValue(TradeField.expressAddress);
			String contract = getEntrustPage().getFieldValue(TradeField.contract);
			String receiver = getEntrustPage().getFieldValue(TradeField.receiver);
			
			packet.setExpressAddress(expressAddress);
			packet.setContract(contract);
			packet.setReceiver(receiver);
		}

		TradeRequests.sendPacketNoPage(packet, getHandler());
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		// The view is kept so the 314 reply handler can install the address adapter on it.
		jiaoGeView = new JiaoGeApplicationView(getContext(), this);
		return jiaoGeView;
	}

}
