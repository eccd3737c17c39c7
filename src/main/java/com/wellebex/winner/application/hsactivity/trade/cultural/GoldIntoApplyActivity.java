/*
 * Runs a form that sends a transfer request of type "01" for a bank picked from a list the server
 * returns. onCreateEntrustMain and VIEW_INIT both read the cultural_support_moneytype setting.
 * When it names more than one currency, the form shows a currency spinner and a converted-amount
 * field and asks for the exchange rate; otherwise those widgets are hidden. handleEvent fills the
 * bank and currency spinners from reply 28600, writes the rate tip from reply 28368 and reports
 * the outcome of reply 28602. bankQuery is set by handleEvent and read by onSubmit, so a submit
 * made before the bank list arrives is refused.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalBankQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalGoldTransPacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.ExchangeRateQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.CulturalGoldIntoView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄金转账
 */
public class GoldIntoApplyActivity extends EntrustBusiness implements EntrustBusinessCallback {
	/**
	 * Null until the bank-list reply arrives; its rows are in the same order as the bank spinner's
	 * entries, which onSubmit relies on.
	 */
	CulturalBankQuery bankQuery;
	String exchangeRate;
	/**
	 * Raw comma-separated setting, kept because handleEvent tests it for currency codes when it
	 * builds the currency list.
	 */
	String supportMoneyTypeConfig = "";
	/**
	 * Its length decides the layout. A setting of "0,1" splits into two entries, which shows the
	 * currency widgets, queries the rate and lengthens the confirm message; a single entry hides
	 * them.
	 */
	String[] supportMoneyTypes;// 支持的币种

	/**
	 * Both listeners are built once and attached to the bank and currency spinners at VIEW_INIT.
	 */
	private AdapterView.OnItemSelectedListener bankSelectListener=new GoldIntoBankSpinnerListener(this);
	private AdapterView.OnItemSelectedListener moneyTypeSelectListener =new GoldIntoAmountSpinnerListener(this);
	public GoldIntoApplyActivity(WinnerTradeEntrustPage context) {
		super(context);
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		CulturalGoldIntoView view = new CulturalGoldIntoView(getEntrustPage());
		supportMoneyTypeConfig = WinnerApplication.getInstance().getParamConfig().getString("cultural_support_moneytype");
		supportMoneyTypes = supportMoneyTypeConfig.split(","); // 支持的币种
		// With exactly one configured currency there is nothing to choose or convert, so the
		// currency row and the converted-amount row are both hidden.
		if (supportMoneyTypes != null && supportMoneyTypes.length == 1) {
			view.getTextViewOf(TradeField.moneytype).setVisibility(View.GONE);
			view.getSpinner(TradeField.moneytype).setVisibility(View.GONE);
			view.getTextViewOf(TradeField.intoAmount).setVisibility(View.GONE);
			view.getTextView(TradeField.intoAmount).setVisibility(View.GONE);
		}

		return view;
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public void onSubmit() {
		// 转入银行索引
		int bankPosition = getEntrustPage().getSpinner(TradeField.bank).getSelectedItemPosition();
		// The spinner position is read first but is used only once the bank list is known to
		// exist; otherwise a toast is shown and nothing is sent.
		if (bankQuery == null) {
			StringUtils.showToast(getContext(), "银行列表尚未获取");
			return;
		}
		// Moves the query's cursor to the selected row so that getBankNo below returns the chosen
		// bank; this works because the spinner entries were added in row order.
		bankQuery.setIndex(bankPosition);
		// 转入账户
		String transferAccount = getEntrustPage().getFieldValue(TradeField.account);
		// 转入金额
		String transferAmount = getEntrustPage().getFieldValue(TradeField.intoAmount);
		// 币种
		getEntrustPage().getSpinner(TradeField.moneytype).getSelectedItemPosition();

		// The amount sent is the intoAmount field, not the amount field the user types in; "01" is
		// the same type value the day and history lists of this flow filter on.
		TradeRequests.sendCulturalGoldTrans(bankQuery.getBankNo(), transferAccount, transferAmount,
				"01", getHandler());
	}

	@Override
	public String getEntrustConfirmMsg() {
		// Example: with "0,1" configured the confirm text lists bank, account, currency, amount
		// and converted amount; with a single currency it lists only bank, account and amount.
		return supportMoneyTypes.length>1 ? getEntrustPage().getFieldsText(new TradeField[]{
				TradeField.bank, TradeField.account,TradeField.moneytype ,
				TradeField.amount, TradeField.intoAmount }):getEntrustPage().getFieldsText(new TradeField[]{
				TradeField.bank, TradeField.account,TradeField.amount });
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		if (TradeAction.VIEW_INIT == action) {
			// The amount field accepts digits only and gets a watcher that is called on each edit.
			getEntrustPage().getFieldTextView(TradeField.amount).setInputType(
					InputType.TYPE_CLASS_NUMBER);
			getEntrustPage().getFieldTextView(TradeField.amount).addTextChangedListener(
					new GoldIntoTextWatcher(this));
			getEntrustPage().getSpinner(TradeField.bank).setOnItemSelectedListener(
					bankSelectListener);
			getEntrustPage().getSpinner(TradeField.moneytype).setOnItemSelectedListener(
					moneyTypeSelectListener);

			// The bank list is requested on each view init, and its reply comes back to
			// handleEvent as function 28600.
			TradeRequests.queryCulturalBank(getHandler());

			WinnerApplication application = WinnerApplication.getInstance();
			String moneyTypeConfig = application.getParamConfig().getString(
					"cultural_support_moneytype");
			supportMoneyTypes = moneyTypeConfig.split(","); // 支持的币种

			// The rate is requested only when conversion is possible, so with a single currency
			// the tip text is never set here.
			if (supportMoneyTypes != null && supportMoneyTypes.length > 1) {
				TradeRequests.queryExchangeRate("2", "0", getHandler());
			}
		}
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// Each bank becomes a spinner entry "[number]name"; for example, number 7 with name Foo
		// gives "[7]Foo".
		if (28600 == event
				.getFunctionId()) {
			bankQuery = new CulturalBankQuery(event.getMessageBody());
			bankQuery.beforeFirst();
			List<String> bankNames = new ArrayList<String>();
			while (bankQuery.nextRow()) {
				bankNames.add("[" + bankQuery.getBankNo() + "]"
						+ bankQuery.getBankName());
			}
			ArrayAdapter<String> bankAdapter = new ArrayAdapter<String>(
					getContext(), android.R.layout.simple_spinner_item, bankNames);
			bankAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			getEntrustPage().getSpinner(TradeField.bank).setAdapter(bankAdapter);

			List<String> moneyTypeName = new ArrayList<String>();
			// Currency names are added in a fixed order chosen by substring tests on the raw
			// setting, so "2,0" yields 人民币 then 港币. With one currency the list stays empty, and
			// its spinner is hidden anyway.
			if (supportMoneyTypes.length > 1) {
				if (supportMoneyTypeConfig.contains("0")) {
					moneyTypeName.add("人民币");
				}
				if (supportMoneyTypeConfig.contains("1")) {
					moneyTypeName.add("美元");
				}
				if (supportMoneyTypeConfig.contains("2")) {
					moneyTypeName.add("港币");
				}
			}
			ArrayAdapter<String>moneyTypeAdapter=new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item,moneyTypeName);
			moneyTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			getEntrustPage().getSpinner(TradeField.moneytype).setAdapter(moneyTypeAdapter);
		}else if(28368 == event
				.getFunctionId()){
			ExchangeRateQuery query = new ExchangeRateQuery(event
					.getMessageBody());
			// An empty reply leaves both the tip text and exchangeRate unchanged.
			if (query != null && query.getRowCount() > 0) {
				exchangeRate=query.getExchangeRate();
				String moneyType = StringUtils.getCurrencyName(query
						.getMoneyTypeQ());
				String targetMoney = StringUtils.getCurrencyName(query
						.getMoneyType());
				// The tip states how many units of the queried currency equal 1.000 of the target
				// currency, with the rate passed to formatDecimalString with 3.
				String str = "本交易中心当前汇率为"
						+ DecimalUtils.formatDecimalString(exchangeRate, 3)
						+ "元"+moneyType+"= 1.000"+targetMoney;
				getEntrustPage()
						.getFieldTextView(TradeField.tip)
						.setText(str);
			}
		} else if (28602 == event
				.getFunctionId()) {
			CulturalGoldTransPacket transPacket = new CulturalGoldTransPacket(
					event.getMessageBody());
			// An empty or "0" error number counts as success. Success shows the serial number and
			// refreshes the form; failure shows the server's error text.
			if (StringUtils.isEmpty((CharSequence) transPacket.getErrorNum())
					|| transPacket.getErrorNum().equals("0")) {
				StringUtils.showToast(getContext(), "委托成功，委托号："
						+ transPacket.getSerialNo());
				getEntrustPage().refreshMainView();
			} else {
				StringUtils
						.showToast(getContext(), transPacket.getErrorInfo());
			}
		}
	}  
}
