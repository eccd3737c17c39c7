/*
 * Entrust page that changes the term of an existing repurchase contract. The base page lists
 * contracts from the packet given by queryListPacket, with precompact_id as the list parameter
 * name. The user fills the contract id and amount, picks a term from the day spinner and picks a
 * mode. submit packs these into an exchange packet and sends it without paging. The reply comes
 * back through onNetworkEvent and is reported as a toast.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionContractQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionExchange;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.ConventionExchangeEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 提前终止定融合约(延期续约)
 */
public class ConventionExchangeActivity extends WinnerTradeEntrustPage {

	/**
	 * label and key are parallel arrays. The spinner shows label, and the selected position
	 * indexes key. For example, position 2 ("14天") sends "14". Both arrays must keep the same
	 * length and order.
	 */
	private static String[] label = { "3天", "7天", "14天", "28天", "182天" };
	private static String[] key = { "3", "7", "14", "28", "182" };

	@Override
	protected TradeEntrustMainView createMainView() {

		return new ConventionExchangeEntrustView(this);
	}

	@Override
	protected void submit() {
		RefinanceConventionExchange exchange = new RefinanceConventionExchange();
		String contract_id = getFieldValue(TradeField.code);
		String amount = getFieldValue(TradeField.amount);
		String dayIndex = getSelectedIndex(TradeField.date);
		// The position of the type selection is sent as the flag exactly as it is, with no mapping
		// table.
		String terminal_endtime_mode = getSelectedIndex(TradeField.type);
		exchange.setCashcompactId(contract_id);
		exchange.setTransAmount(amount);
		exchange.setRefTerm(key[Integer.parseInt(dayIndex)]);
		exchange.setTransFlag(terminal_endtime_mode);
		TradeRequests.sendPacketNoPage(exchange, handler);
	}

	@Override
	protected String getConfirmMsg() {
		return "确认进行委托？";
	}

	@Override
	public TablePacket queryListPacket() {
		return new RefinanceConventionContractQuery();
	}

	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_mktbuy, label);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Installs the term choices only after super.initData, so the base setup runs first.
		this.setFieldAdapter(TradeField.date, adapter);
	}

	@Override
	protected void onNetworkEvent(INetworkEvent event) {
		super.onNetworkEvent(event);
		// super handles the event first. Only replies whose function id matches the exchange
		// packet are reported here.
		if (event.getFunctionId() == RefinanceConventionExchange.FUNCTION_ID) {
			RefinanceConventionExchange exchange = new RefinanceConventionExchange(event.getMessageBody());
			// An empty or "0" error number counts as success, and the toast shows the application
			// number. Any other value shows the error info instead.
			if (StringUtils.isEmpty(exchange.getErrorNum()) || "0".equals(exchange.getErrorNum())) {
				StringUtils.showToast(this, "委托成功，申请编号：" + exchange.getRefpreapplyId());
			} else {
				StringUtils.showToast(this, "委托失败。" + exchange.getErrorInfo());
			}
		}
	}

	@Override
	protected String getListParamName() {
		return "precompact_id";
	}

}
