/*
 * Share transfer agreed-trade entry screen, built on the third-market entrust base. Besides code,
 * price and amount, the user enters an agreement number, the other side's seat and the other
 * side's stock account. confirmEntrust checks these, packs a ThirdMarketEntrustPacket and asks for
 * confirmation before ShareTransferBuyConfirmListener sends it. A function-333 entrust reply leads
 * to a name request for its codes; the 1039 reply fills the static name map and opens a dialog to
 * pick an entrust. The queryInProgress and dialogShowing flags track that chain and the open
 * dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareTransferEachBuyActivity extends NewthridmarketEntrustBaseActivity {
	
	/**
	 * Maps stock code to name and is read by the dialog rows through getStockName. It is replaced
	 * whole on each names reply and stays null until the first one.
	 */
	static HashMap<String , String> stockNameMap;
	
	private ImageButton queryButton;
	boolean queryInProgress;
	private ArrayList<CodeInfo> codeInfoList ;
	private ThirdMarketEntrustQuery entrustQuery ;
	boolean dialogShowing;
	private AlertDialog choiceDialog;
	private View.OnClickListener queryClickListener = new ShareTransferQueryClickListener(this);
	
	private EditText agreementNoEdit;
	private EditText oppositeAccountEdit;
	private EditText oppositeSeatEdit;

	public static String getStockName(String code){
		return stockNameMap.get(code);
	}
	
	
	@Override
	protected void queryMaxBuyAmount() {
		super.queryMaxBuyAmount();
		
		// The sell type asks for the sellable amount. Other types need a price, so an empty price
		// shows "--" instead of querying.
		if (entrustType == EntrustType.ES) {
			querySellable(stockAccount);
		} else {
			if (StringHelper.isEmpty(priceEdit.getText())) {
				maxBuyAmountView.setText("--");
			} else {
				queryEntrustPrice(stockAccount);
			}
		}
		
	}

	@Override
	protected void initViews() {
		super.initViews();
		agreementNoEdit = (EditText) findViewById(R.id.agreementno_et);
		oppositeSeatEdit = (EditText) findViewById(R.id.duifangxiwei_et);
		softKeyBoard.addEditText(oppositeSeatEdit);
		queryButton = (ImageButton) findViewById(R.id.quote_query_bt);
		queryButton.setOnClickListener(queryClickListener);
		queryButton.setVisibility(View.GONE);
		findViewById(R.id.left_kuang).setVisibility(View.GONE);
		oppositeAccountEdit = (EditText) findViewById(R.id.duifangstockaccount_et);
		agreementNoEdit.setEnabled(true);
		softKeyBoard.addEditText(agreementNoEdit);
		softKeyBoard.addEditText(oppositeAccountEdit);
	}
	
	@Override
	protected void confirmEntrust() {
		boolean flag = true;
		String stockCode = getStockCode();
		String entrustAmount = getAmountText();
		String entrustPrice = getPriceText();
		
		// The field checks below still run and show their message even when checkEntrustInput has
		// failed, and only the first empty field is reported.
		flag = flag && checkEntrustInput(stockCode, entrustPrice, entrustAmount);
		if (StringHelper.isEmpty((CharSequence) agreementNoEdit.getText().toString())) {
			showMessage("成交约定号不能为空");
			flag = false;
		} else if (StringHelper.isEmpty((CharSequence) oppositeSeatEdit.getText().toString())) {
			showMessage("对方席位不能为空");
			flag = false;
		} else if (StringHelper.isEmpty((CharSequence) oppositeAccountEdit.getText().toString())) {
			showMessage("对方股东账号不能为空");
			flag = false;
		} else if(stockAccountSpinner.getSelectedItem().toString().equals(oppositeAccountEdit.getText().toString())){
			showMessage("对方股东账号不能与您的股东账号相同");
			flag = false;
		}

		if (flag) { // if valid
			ThirdMarketEntrustPacket packet = new ThirdMarketEntrustPacket();
			
			packet.setMarketFlag("1");
			packet.setExchangeType("9");
			packet.setStockCode(stockCode);
			packet.setEntrustAmount(entrustAmount);
			packet.setEntrustPrice(entrustPrice);
			packet.setEntrustProp(entrustProp);
			packet.setEntrustBs(entrustBs);
			packet.setOppoStkaccount(oppositeAccountEdit.getText().toString());
			packet.setOppoSeatno(oppositeSeatEdit.getText().toString());
			packet.setConferNo(agreementNoEdit.getText().toString());
			
			String stockAccount = "";
			// The stock account is row 1 of the sorted accounts at the spinner position: position
			// 2 reads accountPair[1][2]. With no accounts it stays empty.
			CharSequence[][] accountPair = WinnerApplication.getInstance()
					.getStorage().getCurrentUser().getSortedAccounts();
			if (accountPair != null) {
				stockAccount = accountPair[1][stockAccountSpinner.getSelectedItemPosition()].toString();
			}
			packet.setStockAccount(stockAccount);
			ShareTransferDismissListener dialogClickListener = new ShareTransferDismissListener(this);
			
			 // generate & show tip message
			
			ShareTransferBuyConfirmListener buyConfirmListener = new ShareTransferBuyConfirmListener(this, packet);
			String confirmInfo = "股东代码：" + stockAccount + "";
			confirmInfo += "\n证券代码：" + stockCode + "\n委托价格：" + entrustPrice
					+ "\n委托数量：" + entrustAmount;
			confirmInfo +="\n买卖方向："+getTitleText();
			confirmInfo +="\n对方席位："+oppositeSeatEdit.getText().toString()+"";
			confirmInfo +="\n成交约定号："+agreementNoEdit.getText().toString()+"";
			confirmInfo +="\n对方股东账号："+oppositeAccountEdit.getText().toString()+"";
			confirmInfo += "\n";
			confirmInfo += "\n确定要发出该委托吗?";
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.tradeconfirm_dialog_title);
			builder.setIcon(android.R.drawable.ic_menu_agenda);
			builder.setMessage(confirmInfo);
			builder.setPositiveButton(
					R.string.dialog_ok_btn_text, buyConfirmListener);
			builder.setNegativeButton(
					R.string.dialog_cancel_btn_text, dialogClickListener);
			builder.show();
		}
	}


	@Override
	protected void resetInputs() {
		super.resetInputs();
		agreementNoEdit.setText("");
		oppositeSeatEdit.setText("");
		oppositeAccountEdit.setText("");
		// With codeInfoList dropped, a names reply arriving afterwards leaves the map empty.
		codeInfoList = null;
	}

	
	@Override
	protected void onPacketReceived(int functionId, byte[] data) {
		// Entrust records reply: each row's code is collected with a fixed code type and a
		// fields-list request is sent. Function 1039 replies go to handleStockNames.
		if (functionId == 333) {
			entrustQuery = new ThirdMarketEntrustQuery(data);
			entrustQuery.beforeFirst();
			int count = entrustQuery.getRowCount();
			// An empty reply clears queryInProgress and stops here, so no names request is made.
			if(count<=0){
				queryInProgress = false;
				showMessage("没有委托记录");
				return;
			}
			codeInfoList = new ArrayList<CodeInfo>();
			// Stops at count rows or when the cursor runs out, whichever comes first; repeated
			// codes each add an entry.
			for (int i = 0; i < count && entrustQuery.nextRow(); ++i) {
				CodeInfo codeInfo = new CodeInfo() ;
				codeInfo.setCode(entrustQuery .getStockCode());
				codeInfo.setCodeType(Short.valueOf("7173")) ;
				codeInfoList.add(codeInfo) ;
			}
			byte b= 1;
			byte[] byteArray = new byte[]{b};
			TradeRequests.requestFieldsList(codeInfoList, byteArray, null, handler);
		}else if(functionId == 1039) {
			handleStockNames(data);
		} else {
			super.onPacketReceived(functionId, data);

		}
	}
	
	@Override
	public void onCreate2(Bundle savedInstanceState) {
		super.onCreate2(savedInstanceState);
		// The layout is set after the base onCreate2 and before initViews, which looks up views in
		// it. autoFill is turned on before the accounts load.
		setContentView(R.layout.trade_newthridmarket_eachbuysell);
		entrustType =EntrustType.EB;
		initViews();
		autoFill = true;
		loadAccountSpinner();
		queryCapitalInfo();
	}
	

	@Override
	protected void handleNetworkError(INetworkEvent event) {
		showMessage(event.getErrorInfo());
		// Only a failed 333 query clears the in-progress flag; other failures just show the error.
		if (queryInProgress && event.getFunctionId() == 333) {
			queryInProgress = false;
		}
	}

	
	/**
	 * Relies on codeInfoList and entrustQuery from the preceding 333 reply. If codeInfoList is
	 * null the map stays empty, but the choice dialog is still attempted.
	 */
	protected void handleStockNames(byte[] data) {
		queryInProgress = false;
		QuoteFieldsPacket packet = new QuoteFieldsPacket(data);
		packet.setIndex(0);
		stockNameMap = new HashMap<String , String>();
		
		if (codeInfoList != null) {
			for (CodeInfo codeInfoItem : codeInfoList) {

				// Only codes the packet can be positioned on get a name, and a code seen twice
				// keeps one entry.
				if (packet.setAnsCodeInfo(codeInfoItem)) {
					stockNameMap.put(codeInfoItem.getCode(), packet
							.getStockName());
				}
			}
		}
		
		
		showEntrustChoice(entrustQuery);
	}
	
	
	private void showEntrustChoice(ThirdMarketEntrustQuery query) {
		// A dismissed or never-built dialog clears the flag first, so the guard below blocks only
		// while a dialog is on screen.
		if (choiceDialog == null || !choiceDialog.isShowing()) {
			dialogShowing = false;
		}
		if (dialogShowing) {
			return;
	}
	if (query == null || query.getRowCount() == 0) {
		showMessage("没有委托记录");
		return;
	}
	dialogShowing = true;
	try {
		TablePacketAdapter adapter = new TablePacketAdapter(
				this, ShareTransferDiaglogListView.class);
		adapter.setPacket(query);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true).setTitle("请选择要交易的委托编号").setSingleChoiceItems(
				adapter, Integer.valueOf(query.getRowCount()),
				new ShareTransferStockSelectListener(this, query));
		choiceDialog = builder.show();
		builder.setOnCancelListener(new ShareTransferCancelListener(this));
	} catch (Exception e) {
		// Any failure while building the dialog clears the flag, so a later call can try again.
		dialogShowing = false;
		e.printStackTrace();
	}
}
		@Override
		protected void onResume() {
			super.onResume();
			// Depends on initViews having run in onCreate2, which sets agreementNoEdit.
			agreementNoEdit.requestFocus();
		}
}
