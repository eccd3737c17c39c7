/*
 * Entry form for a third-market agreement trade. The form starts empty, or prefilled from a packet
 * row picked by index, and then capital info and the maximum amount are queried. A function-393
 * reply is turned into a list of codes, and their stock names are requested. When that 1039 reply
 * arrives, onQuoteFieldsReceived stores the names in the static stockNames map and opens a
 * single-choice dialog of agreement quotes whose rows read names back through getStockName.
 * Confirming builds a ThirdMarketEntrustPacket and shows it in a confirm dialog, whose positive
 * button holds the packet.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketNewQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewthridmarketConfirmBuySellActivity extends
		NewthridmarketEntrustBaseActivity {

	/**
	 * Holds the codes from the last 393 reply that had rows, one per row, each with code type
	 * parsed from "7173". It is null until such a reply arrives and again after clearInputs.
	 */
	private ArrayList<CodeInfo> codeInfos;

	/** 股票名称Map */
	static HashMap<String, String> stockNames;

	/** 协议行情查询 */
	private ThirdMarketNewQuoteQuery quoteQuery;

	private ImageButton quoteQueryButton;

	/**
	 * Built at field initialisation with this activity and attached to the quote button in
	 * initViews.
	 */
	private View.OnClickListener quoteQueryListener = new ConfirmBuySellQuoteClickListener(
			this);

	/** 对方席位号 */
	EditText seatNoEdit;

	/** 协议编号 */
	EditText conferNoEdit;

	/** 正在等待异步委托行情的返回结果 */
	boolean waitingQuote;

	/** 判断对话框是否已打开 */
	boolean listLoaded;

	/** 协议报价对话框 */
	private AlertDialog quoteDialog;

	private Button resetButton;

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		super.onCreate2(savedInstanceState);
		setContentView(R.layout.trade_newthridmarket_confirmbuysell);

		// 初始化变量
		Intent nextIntent = this.getIntent();
		// getExtras() must return non-null here. A missing "tradeType" defaults to buying (IB);
		// any other value must be an EntrustType.
		Object tradeType = nextIntent.getExtras()
				.get("tradeType");
		if (tradeType == null) {
			entrustType = EntrustType.IB;
		} else {
			entrustType = (EntrustType) tradeType;
		}

		// 初始化控件
		initViews();
		// An index of -1 means no row was passed, so the form stays empty apart from the account
		// spinner.
		int intExtra = nextIntent.getIntExtra("dataset_index", -1);
		autoFill = true;
		loadAccountSpinner();
		if (-1 != intExtra) {
			TablePacket tablePacket = ActivityNavigator
					.getPacketAtIndex(intExtra);
			// autoFill is false only while the stock code is set from the packet, and true for
			// every other field and afterwards.
			autoFill = false;
			stockCodeEdit.setText(tablePacket.getInfoByParam("stock_code"));
			autoFill = true;

			priceEdit.setText(tablePacket.getInfoByParam("entrust_price"));
			numberEdit.setText(tablePacket.getInfoByParam("entrust_amount"));
			conferNoEdit.setText(tablePacket.getInfoByParam("confer_no"));
			seatNoEdit.setText(tablePacket.getInfoByParam("seat_no"));
			// After prefilling, the maximum amount is queried using the filled price, and a code
			// query is sent for the packet's stock code.
			queryMaxBuyAmount();
			TradeRequests.requestCodeQuery(handler, 0L,
					tablePacket.getInfoByParam("stock_code"));
		}
		// Capital info is queried whether or not the form was prefilled.
		queryCapitalInfo();

	}

	@Override
	protected void initViews() {
		super.initViews();

		this.conferNoEdit = (EditText) this
				.findViewById(R.id.agreementno_et);
		this.seatNoEdit = (EditText) this
				.findViewById(R.id.duifangxiwei_et);
		// Only the seat number field is bound to the soft keyboard; the agreement number field is
		// not.
		softKeyBoard.bindEditText(seatNoEdit);

		quoteQueryButton = (ImageButton) findViewById(R.id.quote_query_bt);
		quoteQueryButton.setOnClickListener(quoteQueryListener);

		resetButton = (Button) findViewById(R.id.reset);
		resetButton.setOnClickListener(new ConfirmBuySellClickListener(this));

	}

	/**
	 * 收到行情字段后记录股票名称，并弹出协议选择框
	 */
	protected void onQuoteFieldsReceived(byte[] bytesValue) {
		waitingQuote = false;
		QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(bytesValue);
		fieldsPacket.setIndex(0);
		// The name map is replaced on each reply, so names from earlier replies are dropped. Codes
		// the packet does not match (setAnsCodeInfo returns false) get no entry, and getStockName
		// returns null for them.
		stockNames = new HashMap<String, String>();
		if (null != codeInfos) {
			for (CodeInfo codeInfo : codeInfos) {
				if (fieldsPacket.setAnsCodeInfo(codeInfo)) {
					stockNames.put(codeInfo.getCode(),
							fieldsPacket.getStockName());
				}
			}
		}

		// Uses the quoteQuery kept from the last 393 reply, and runs even if codeInfos is null.
		fillQuote(quoteQuery);
	}

	public static String getStockName(String stockCode) {
		// stockNames is null until the first fields reply arrives, so callers must run after
		// onQuoteFieldsReceived.
		return stockNames.get(stockCode);
	}

	@Override
	protected void handleNetworkError(INetworkEvent notification) {
		showMessage(notification.getErrorInfo());
		// The error message is shown for every failure, but only a 393 failure that happens while
		// waiting clears waitingQuote.
		if (waitingQuote) {
			switch (notification.getFunctionId()) {
			case 393:
				waitingQuote = false;
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void clearInputs() {
		super.clearInputs();
		conferNoEdit.setText("");
		seatNoEdit.setText("");
		// Only codeInfos is reset; quoteQuery and stockNames keep their values.
		codeInfos = null;
	}

	@Override
	protected void onPacketReceived(int functionId, byte[] bytes) {
		// For a 393 reply with 3 rows, three CodeInfo entries are built and one fields request is
		// sent. Its 1039 reply is then handled by onQuoteFieldsReceived.
		if (functionId == 393) {
			quoteQuery = new ThirdMarketNewQuoteQuery(bytes);
			quoteQuery.beforeFirst();
			int count = quoteQuery.getRowCount();
			if (count > 0) {
				codeInfos = new ArrayList<CodeInfo>();
				int i = 0;
				// The loop stops at the row count or when nextRow fails, whichever comes first.
				while (i < count && quoteQuery.nextRow()) {
					CodeInfo codeInfo = new CodeInfo();
					codeInfo.setCode(quoteQuery.getStockCode());
					codeInfo.setCodeType(Short.parseShort("7173"));
					codeInfos.add(codeInfo);
					i++;
				}
				TradeRequests.requestFieldsList(codeInfos,
						new byte[] { 1 }, null, handler);
			} else {
				// With zero rows, codeInfos keeps its previous value and no dialog is opened.
				waitingQuote = false;
				showMessage("没有协议行情");
			}
		} else if (functionId == 1039) {
			onQuoteFieldsReceived(bytes);
		} else {
			// All other function ids go to the base class handler.
			super.onPacketReceived(functionId, bytes);
		}
	}

	/** 查询最大可发单数量 */
	@Override
	protected void queryMaxBuyAmount() {
		super.queryMaxBuyAmount();
		// A sell (IS) queries the sellable amount. A buy needs a price: an empty price shows "--",
		// otherwise the entrust price query runs.
		if (entrustType == EntrustType.IS) {
			querySellable(stockAccount);
		} else {
			if (StringUtils.isEmpty(priceEdit.getText())) {
				maxBuyAmountView.setText("--");
			} else {
				queryEntrustPrice(stockAccount);
			}
		}
	}

	/** 确认委托提示 */
	@Override
	protected void confirmEntrust() {
		String stockCode = getStockCode();
		String entrustAmount = getAmountText();
		String entrustPrice = getPriceText();
		// If checkEntrustInput rejects the input, nothing is built and no dialog appears.
		if (checkEntrustInput(stockCode, entrustPrice,
				entrustAmount)) {
			final ThirdMarketEntrustPacket entrustPacket = new ThirdMarketEntrustPacket();
			// The market flag and exchange type are the same fixed strings for every entrust sent
			// from this screen.
			entrustPacket.setMarketFlag("1");
			entrustPacket.setExchangeType("9");
			entrustPacket.setStockCode(stockCode);
			entrustPacket.setEntrustAmount(entrustAmount);
			entrustPacket.setEntrustPrice(entrustPrice);
			entrustPacket.setEntrustProp(entrustProp);
			entrustPacket.setEntrustBs(entrustBs);
			entrustPacket.setOppoSeatno(seatNoEdit.getText().toString());
			entrustPacket.setConferNo(conferNoEdit.getText().toString());
			String stockAccountText = "";
			CharSequence[][] stockAccounts = WinnerApplication.getInstance()
					.getStorage().getTradeSession().getSortedAccounts();
			if (null != stockAccounts) {
				// Row 1 of the sorted accounts array is indexed by the spinner position, so that
				// position must lie within row 1. With no accounts, the packet gets an empty
				// account string.
				stockAccountText = stockAccounts[1][stockAccountSpinner
						.getSelectedItemPosition()].toString();
			}
			entrustPacket.setStockAccount(stockAccountText);
			
			// The negative button gets ConfirmBuySellDismissListener; the positive one gets
			// EntrustConfirmListener, which holds the packet to send.
			ConfirmBuySellDismissListener listener = new ConfirmBuySellDismissListener(this);// 取消
			EntrustConfirmListener dateSetListener = new EntrustConfirmListener(this, entrustPacket);// 确定
			String warnText = ("股东代码：" + stockAccountText)
					+ ("\n证券代码：" + stockCode) + ("\n委托价格：" + entrustPrice)
					+ ("\n委托数量：" + entrustAmount)
					+ ("\n买卖方向：" + getTitleText())
					+ ("\n对方席位：" + seatNoEdit.getText().toString())
					+ ("\n成交约定号：" + conferNoEdit.getText().toString());
			// The confirm text lists account, code, price, amount, direction, seat and agreement
			// number, followed by the question.
			String jiaoHuWarnText = warnText + ("\n") + ("\n确定要发出该委托吗?");
			AlertDialog.Builder builder = new AlertDialog.Builder(
					NewthridmarketConfirmBuySellActivity.this);
			builder.setTitle(R.string.tradeconfirm_dialog_title);
			builder.setIcon(android.R.drawable.ic_menu_agenda);
			builder.setMessage(jiaoHuWarnText);
			builder.setPositiveButton(R.string.dialog_ok_btn_text,
					dateSetListener);
			builder.setNegativeButton(R.string.dialog_cancel_btn_text, listener);
			builder.show();
		}
	}

	private void fillQuote(ThirdMarketNewQuoteQuery quoteQuery) {
		// listLoaded is reset when no dialog exists or it has closed, so a new list can open.
		// While a dialog is showing, further replies do not open another one.
		if (null == quoteDialog || !quoteDialog.isShowing()) {
			listLoaded = false;
		}
		if (!listLoaded) {
			// A null query or zero rows only shows the "no agreement quotes" message and leaves
			// listLoaded false.
			if (null == quoteQuery || quoteQuery.getRowCount() == 0) {
				showMessage("没有协议行情");
			} else {
				listLoaded = true;
				try {
					TablePacketAdapter adapter = new TablePacketAdapter(this,
							NewthridmarketDiaglogListView.class);
					adapter.setPacket(quoteQuery);

					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setCancelable(true)
							.setTitle("请选择要交易的协议编号!")
							.setSingleChoiceItems(
									adapter,
									Integer.valueOf(
											quoteQuery.getRowCount()).intValue(),
									new StockSelectListener(this, quoteQuery));
					quoteDialog = builder.show();
					// The dialog list is scrolled to the first row.
					quoteDialog.getListView().setSelection(0);
					builder.setOnCancelListener(new ConfirmBuySellCancelListener(this));
				} catch (Exception e) {
					// On any failure, listLoaded is reset so a later reply can try again.
					listLoaded = false;
					e.printStackTrace();
				}
			}
		}
	}
}
