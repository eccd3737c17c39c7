/*
 * Places buy orders for products from the code list query. The constructor requests the code list
 * and the available funds. The code list reply fills the name spinner, picks the row whose
 * component code matches the one captured at VIEW_INIT, and copies that row's terms into the form.
 * A submit first sends a 702 agreement query. Its 28524 reply either sends the buy packet from the
 * current form and the current code row, or asks the user to sign. A successful buy refreshes the
 * funds and the main view.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgBuy;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgNewAgreementQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustActionHandler;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SZBjhgBuyBusiness extends EntrustBusiness implements
		EntrustBusinessCallback, EntrustActionHandler {

	/**
	 * This field holds the code list reply, and its cursor index marks the row shown in the form.
	 * setValue and doTrade read from that row. It stays null until the first code list reply
	 * arrives.
	 */
	private SZBjhgCodeQuery mSZCodeQuery;
	/**
	 * The component code from the intent extra, stored at VIEW_INIT. It only affects the
	 * preselection if VIEW_INIT has run before the code list reply is handled.
	 */
	private String initialComponentCode;

	public SZBjhgBuyBusiness(WinnerTradeEntrustPage entrustView) {
		super(entrustView);
		loadCode();
		// The reply sets the available_funds field through the BankCapitalQuery branch of
		// handleEvent.
		TradeRequests.queryBankCapital(String.valueOf(0), getHandler());
	}

	/**
	 * The stock code comes from the code list row under the cursor, while the component code and
	 * the amount come from the form fields. It needs mSZCodeQuery to be loaded.
	 */
	private void doTrade() {
		SZBjhgBuy packet = new SZBjhgBuy();

		packet.setExchangeType("2");
		packet.setStockAccount(getEntrustPage().getSelectedText(
				TradeField.stockaccount));
		packet.setStockCode(mSZCodeQuery.getInfoByParam("stock_code"));
		packet.setComponentCode(getEntrustPage().getFieldValue(
				TradeField.code));
		packet.setEntrustBalance(getEntrustPage().getFieldValue(
				TradeField.amount));

		TradeRequests.sendPacketNoPage(packet, getHandler());
	}

	private void loadCode() {
		SZBjhgCodeQuery packet = new SZBjhgCodeQuery();
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}

	/**
	 * Copies the current row's terms into the form. The two rates get a "%" appended, so a rate
	 * value of "3.5" shows as "3.5%".
	 */
	private void setValue() {
		getEntrustPage().setFieldText(TradeField.code,
				mSZCodeQuery.getComponentCode());

		getEntrustPage().setFieldText(TradeField.entrustunit,
				mSZCodeQuery.getBuyUnit());

		getEntrustPage().setFieldText(TradeField.limitunit,
				mSZCodeQuery.getLowBalance());

		getEntrustPage().setFieldText(TradeField.date,
				mSZCodeQuery.getBondTerm());

		getEntrustPage().setFieldText(TradeField.rate,
				mSZCodeQuery.getExpireYearRate() + "%");

		getEntrustPage().setFieldText(TradeField.rate_row,
				mSZCodeQuery.getPreendYearRate() + "%");
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		return "确定委托？";
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public boolean handleErrorEvent(INetworkEvent event) {
		// Every error event becomes a toast. Returning true reports it as handled.
		StringUtils.showToast(getContext(), event.getErrorInfo());
		return true;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// 买入委托
		if (SZBjhgBuy.FUNCTION_ID == event.getFunctionId()) {
			SZBjhgBuy response = new SZBjhgBuy(event.getMessageBody());
			// An empty or "0" error number counts as success. On success the funds are queried
			// again and the main view is refreshed.
			if (StringUtils.isEmpty(response.getErrorNum())
					|| "0".equals(response.getErrorNum())) {
				StringUtils.showToast(getContext(), "委托成功，委托编号："
						+ response.getEntrustNo() + "。到期日期:"
						+ response.getEndDate());
				TradeRequests.queryBankCapital(String.valueOf(0),
						getHandler());
				getEntrustPage().refreshMainView();
			} else {
				StringUtils.showToast(getContext(), "委托失败。" + response.getErrorInfo());
			}
		}
		// 债券列表查询
		else if (SZBjhgCodeQuery.FUNCTION_ID == event.getFunctionId()) {
			mSZCodeQuery = new SZBjhgCodeQuery(event.getMessageBody());

			// One spinner label is built per row. index ends at the last row whose component code
			// equals the initial code, and stays 0 when none match. For example, rows with codes
			// A, B and C and an initial code of B give index 1.
			String[] indexs = new String[mSZCodeQuery.getRowCount()];
			int index = 0;
			for (int i = 0; i < mSZCodeQuery.getRowCount(); i++) {
				mSZCodeQuery.setIndex(i);
				indexs[i] = mSZCodeQuery.getComponentName();
				if (!StringUtils.isEmpty(initialComponentCode)
						&& mSZCodeQuery.getComponentCode().equals(
								initialComponentCode))
					index = i;
			}

			ArrayAdapter<String> mSpinnerAdapter = new ArrayAdapter<String>(
					getContext(), R.layout.spinner_item_mktbuy, indexs);
			mSpinnerAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			getEntrustPage().setFieldAdapter(TradeField.name, mSpinnerAdapter);

			// The loop leaves the cursor on the last row, so it is moved back to the matched row
			// here. Without an initial code the cursor stays on the row the loop visited last.
			if (!StringUtils.isEmpty(initialComponentCode))
				mSZCodeQuery.setIndex(index);

			setValue();

			getEntrustPage().setFieldStyle(TradeField.name, index);
		}
		// 资金查询
		else if (BankCapitalQuery.FUNCTION_ID == event.getFunctionId()) {
			BankCapitalQuery response = new BankCapitalQuery(
					event.getMessageBody());
			getEntrustPage().setFieldText(TradeField.available_funds,
					response.getEnableBalance());
		}
		// 账户协议信息查询
		else if (28524 == event.getFunctionId()) {
			SZBjhgNewAgreementQuery response = new SZBjhgNewAgreementQuery(
					event.getMessageBody());
			String status = response.getAccountStatus();

			// 已签协议并有效
			if ("0".equals(status) || "2".equals(status)) {
				doTrade();
			} else {
				// 协议未签
				new AlertDialog.Builder(getContext())
						.setTitle("未签署协议")
						.setMessage("请先签署相关协议")
						.setPositiveButton("确定", new BjhgBuyOpenListener(this))
						.create().show();
			}
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new BjhgBuyEntrustView(getContext());
	}

	@Override
	public void onEntrustViewAction(TradeAction type) {
		if (TradeAction.SPINNER_SELECT == type) {
			if (mSZCodeQuery != null) {
				// The selected position comes back as a string and is parsed to an int. It then
				// moves the code list cursor so the form shows that row. Nothing happens before
				// the list has loaded.
				int idex = Integer.parseInt(getEntrustPage()
						.getSelectedIndex(TradeField.name));
				mSZCodeQuery.setIndex(idex);
				setValue();
			}
		} else if (TradeAction.VIEW_INIT == type) {
			initialComponentCode = getEntrustPage().getIntent()
					.getStringExtra("component_code");
		}
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public void onSubmit() {
		// Submit does not place the order directly. The 702 agreement query is sent first, and the
		// order is only placed from the reply in handleEvent.
		SZBjhgNewAgreementQuery packet = new SZBjhgNewAgreementQuery();
		packet.setAgreementType("702");
		packet.setStockAccount(getEntrustPage().getSelectedText(
				TradeField.stockaccount));
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}
}
