/*
 * Drives an option order entry page built from a contract chain. VIEW_INIT wires the covered check
 * box, fills the five-entry order property spinner, hides the standard submit button and adds four
 * trade buttons. QUERY_CODE sends a stock lookup. Its reply triggers an option code query, and
 * that reply is kept in optionCodeInfo and turned into an OptionChain for the T report view.
 * QUERY_CONTRACT finds the chosen contract in those rows, fills its name and requests a quote, and
 * the quote reply fills the price. submit(bs, oc) finds the contract row again and sends the
 * order. Because optionCodeInfo is null until the option code reply arrives, a code lookup has to
 * come before any contract query or order.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHsFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionCodeInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.OptionChain;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.OptionContract;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.OptionEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TabListCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeTReportView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OptionEntrust extends EntrustBusiness implements EntrustBusinessCallback
{
	/**
	 * Each listener is built once per instance with a back reference to this object. They are
	 * attached to the prop spinner, the covered check box, each trade button and the entrust view,
	 * as shown below.
	 */
	private AdapterView.OnItemSelectedListener propSelectListener = new OptionContractSelectListener(this);

	private CompoundButton.OnCheckedChangeListener coveredCheckListener = new OptionConfirmToggleListener(this);

	private View.OnClickListener buttonClickListener = new OptionEntrustClickListener(this);

	private TabListCallback entrustViewListener = new OptionCodeListCallback(this);

	/**
	 * Created at VIEW_INIT: four buttons, added to the trade button layout in array order.
	 */
	Button[] tradeButtons;
	/**
	 * Holds the contracts whose call and put prices the QuoteHsFieldsPacket branch refreshes. That
	 * branch iterates it with no null check, so it must be set before such a reply arrives.
	 */
	List<OptionContract> stockItems;

	/**
	 * Holds the latest option code reply, or null before the first one. QUERY_CONTRACT and submit
	 * share its row cursor and both move it.
	 */
	OptionCodeInfoQuery optionCodeInfo;

	public OptionEntrust(WinnerTradeEntrustPage page)
	{
		super(page);
	}

	/**
	 * Left empty because VIEW_INIT hides the standard submit button. Orders are sent through
	 * submit(bs, oc).
	 */
	@Override
	public void onSubmit()
	{

	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain()
	{
		OptionEntrustView view = new OptionEntrustView(getContext());
		// The view receives entrustViewListener here, before it is returned to the page.
		view.setReportData(entrustViewListener);
		return view;
	}

	@Override
	public boolean checkEtcContract()
	{
		return false;
	}

	@Override
	public void onEntrustViewAction(TradeAction action)
	{
		if (action == TradeAction.VIEW_INIT)
		{
			getEntrustPage().getFieldCheckBox(TradeField.covered).setOnCheckedChangeListener(coveredCheckListener);
			// entrust property line
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
					android.R.layout.simple_spinner_item, new String[]
					{ "限价", "限价即时全部成交否则撤单", "市价即时成交剩余撤单", "市价即时全部成交否则撤单", "市价剩余转限价" });
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			getEntrustPage().setFieldAdapter(TradeField.prop, adapter);
			getEntrustPage().getSpinner(TradeField.prop).setOnItemSelectedListener(propSelectListener);
			getEntrustPage().hideSubmit();

			// Zero width with weight 1 makes the four buttons share the row width equally.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
			LinearLayout tradeLayout = (LinearLayout) getEntrustPage().findViewById(R.id.trade_buttons);
			tradeButtons = new Button[4];
			// Each button carries its own tag, so the single shared click listener can tell the
			// four apart.
			tradeButtons[0] = createButton(lp, "买入开仓", "1-O");
			tradeButtons[1] = createButton(lp, "卖出平仓", "2-C");
			tradeButtons[2] = createButton(lp, "卖出开仓", "2-O");
			tradeButtons[3] = createButton(lp, "买入平仓", "1-C");

			for (Button button : tradeButtons)
			{
				tradeLayout.addView(button);
			}

		} else if (action == TradeAction.QUERY_CODE)
		{
			String code = getEntrustPage().getFieldTextView(TradeField.code).getText().toString();
			// The reply comes back as a MacsStockExQuery, which starts the option code query.
			TradeRequests.requestStockEx(getHandler(), 4, code);
		} else if (action == TradeAction.QUERY_CONTRACT)
		{
			String contract = getEntrustPage().getFieldValue(TradeField.contract);
			if (optionCodeInfo == null)
			{
				return;
			}
			// Scans from the first row. On a match the cursor stays on that row, so a later submit
			// for the same contract skips its own search. If nothing matches, no name is set and
			// no quote is requested.
			optionCodeInfo.beforeFirst();
			while (optionCodeInfo.nextRow())
			{
				if (contract.equals(optionCodeInfo.getOptionCode()))
				{
					getEntrustPage().setFieldText(TradeField.name, optionCodeInfo.getOptionName());
					// The quote reply is handled by the OptionQuoteQuery case of handleEvent.
					TradeRequests.queryOptionQuote(optionCodeInfo.getExchangeType(), optionCodeInfo.getOptionCode(),
							getHandler());
					return;
				}
			}
		}
	}

	private Button createButton(LinearLayout.LayoutParams lp, String text, String tag)
	{
		Button button = new Button(getContext());
		button.setText(text);
		button.setTag(tag);
		button.setLayoutParams(lp);
		button.setOnClickListener(buttonClickListener);
		return button;
	}

	@Override
	public void handleEvent(INetworkEvent event)
	{
		switch (event.getFunctionId())
		{
		case MacsStockExQuery.FUNCTION_ID:
			MacsStockExQuery pack = new MacsStockExQuery(event.getMessageBody());
			String code = pack.getStockCode();
			// Queries the option codes for the underlying returned by the lookup, with an empty
			// second argument. The reply is handled by the next case.
			TradeRequests.queryOptionCode(code, "", getHandler());
			break;

		case OptionCodeInfoQuery.FUNCTION_ID:
			OptionChain chain = new OptionChain();
			// A new reply replaces the earlier rows, and a new chain is built from scratch, so
			// stale contracts do not carry over.
			optionCodeInfo = new OptionCodeInfoQuery(event.getMessageBody());
			optionCodeInfo.beforeFirst();
			while (optionCodeInfo.nextRow())
			{
				// Each row adds one contract keyed by end date, exercise price and option type.
				// Its code is wrapped in a CodeInfo with a fixed constant.
				chain.addContract(optionCodeInfo.getExeEndDate(), optionCodeInfo.getExercisePrice(),
						optionCodeInfo.getOptionType(), optionCodeInfo.getOptionName(), new CodeInfo(
								optionCodeInfo.getOptionCode(), 28928));
			}
			TradeTReportView treport = (TradeTReportView) getEntrustPage().getFieldLayout(TradeField.treport);
			treport.setTabData(chain);
			break;
		case OptionQuoteQuery.FUNCTION_ID:
			OptionQuoteQuery quote = new OptionQuoteQuery(event.getMessageBody());
			// Tries the last price, then the open price, then the close price, stopping at the
			// first one that is non-zero. For example, last "0" and open "1.25" set 1.25, and the
			// close price is never tried.
			if (!setPrice(quote.getLastPrice()) && !setPrice(quote.getOpenPrice()))
			{
				setPrice(quote.getClosePrice());
			}
			break;
		case QuoteHsFieldsPacket.FUNCTION_ID:
			QuoteHsFieldsPacket packet = new QuoteHsFieldsPacket(event.getMessageBody());
			for (OptionContract stock : stockItems)
			{
				// Call and put are checked separately. A price is updated only when
				// setCurrentStock accepts that code.
				if (packet.setCurrentStock(stock.getCallCode()))
				{
					stock.setCallPrice(getNewPrice(packet, stock.getCallCode()));
				}
				if (packet.setCurrentStock(stock.getPutCode()))
				{
					stock.setPutPrice(getNewPrice(packet, stock.getPutCode()));
				}
			}
			TradeTReportView tview = (TradeTReportView) getEntrustPage().getFieldLayout(TradeField.treport);
			// Reloads once, after every contract has been updated.
			tview.reloadData();
			break;
		case OptionEntrustPacket.FUNCTION_ID:
			String entrustNo = new OptionEntrustPacket(event.getMessageBody()).getEntrustNo();
			StringUtils.showMessage(getContext(),
					"委托成功. " + (TextUtils.isEmpty(entrustNo) ? "" : ("委托编号:" + entrustNo)));
			getEntrustPage().refreshMainView();
			break;

		}
	}

	private String getNewPrice(QuoteHsFieldsPacket packet, CodeInfo code)
	{
		// Parses the raw field as a float, so a non-numeric value makes parseFloat throw. It then
		// divides by the code's price unit and formats with the code's decimal format; for
		// example, 1250 with a unit of 1000 gives 1.25 before formatting.
		String strValue = packet.getFieldData((byte) 49).toString();
		float price = Float.parseFloat(strValue);
		float scale = StringUtils.getPriceUnit(code);
		DecimalFormat format = QuoteSimpleInitPacket.getDecimalFormat(code);
		return format.format(price / scale);
	}

	@Override
	public String getEntrustConfirmMsg()
	{
		// Positions 0 and 1 confirm with the typed price. From position 2 on, the selected
		// property text is shown instead.
		TradeField priceField = getEntrustPage().getSpinner(TradeField.prop).getSelectedItemPosition() < 2 ? TradeField.price
				: TradeField.prop;
		return getEntrustPage().getFieldsText(
				new TradeField[]
				{ TradeField.code, TradeField.contract, TradeField.name, priceField, TradeField.amount });
	}

	@Override
	public String getListParam()
	{
		return null;
	}

	@Override
	public TablePacket onListQuery()
	{
		return null;
	}

	public void submit(String bs, String oc)
	{
		String code = getEntrustPage().getFieldValue(TradeField.contract);
		// optionCodeInfo is set only by a 9100 reply; before it no order is sent.
		if (optionCodeInfo == null)
		{
			StringUtils.showMessage(getContext(), "合约代码不存在");
			return;
		}
		// Searches only if the cursor is not already on the contract; when nothing matches, no
		// order is sent.
		if (!optionCodeInfo.getOptionCode().equals(code))
		{
			boolean found = false;
			optionCodeInfo.beforeFirst();
			while (optionCodeInfo.nextRow())
			{
				if (optionCodeInfo.getOptionCode().equals(code))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				StringUtils.showMessage(getContext(), "合约代码不存在");
				return;
			}
		}
		// The exchange type comes from the matched row, not from a page field.
		String type = optionCodeInfo.getExchangeType();
		String account = WinnerApplication.getInstance().getStorage().getUserSession().getAccountAt(type, 0);

		String price = getEntrustPage().getFieldValue(TradeField.price);
		String amount = getEntrustPage().getFieldValue(TradeField.amount);
		// Sends "1" when the covered box is checked and an empty string otherwise.
		String coveredTag = getEntrustPage().getFieldCheckBox(TradeField.covered).isChecked() ? "1" : "";
		String propCode = "0";
		// Maps spinner positions 1 to 4 to four codes. Position 0 and any other value, including
		// -1 when nothing is selected, fall through to "0".
		switch (getEntrustPage().getSpinner(TradeField.prop).getSelectedItemPosition())
		{
		case 0:
		default:
			propCode = "0";
			break;
		case 1:
			propCode = "OPA";
			break;
		case 2:
			propCode = "OPB";
			break;
		case 3:
			propCode = "OPC";
			break;
		case 4:
			propCode = "OPD";
			break;
		}
		// Its reply is handled by the OptionEntrustPacket case of handleEvent.
		TradeRequests.sendOptionEntrust(type, account, code, amount, price, bs, oc, coveredTag, propCode, getHandler());
	}

	private boolean setPrice(String price)
	{
		// If parsing fails, including for a null price, the exception is swallowed and p stays 0.
		// The method then returns false, just as for a price of zero.
		float p = 0;
		try
		{
			p = Float.parseFloat(price);
		} catch (Exception e)
		{
		}
		if (!StringUtils.isZero(p))
		{
			// Posts the update to the handler rather than setting the field here, and reports
			// success as soon as it is posted.
			getHandler().post(new OptionPriceUpdater(this, price));
			return true;
		}
		return false;
	}

	/**
	 * Built once per instance like the listeners above, with a back reference to this object.
	 */
	NetworkListener networkListener = new OptionQuoteResponseListener(this);
}
