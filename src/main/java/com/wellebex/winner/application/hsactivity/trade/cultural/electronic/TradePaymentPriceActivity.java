/*
 * Lists today's OTCCanNeedEntrustQuery rows, each with a payment option. Confirming a row sends an
 * OTCNormalEntrust built from that row's stock code, amount and price with entrust property DB0,
 * and the reply becomes an alert. The confirmation prompt and function id are supplied through the
 * withdraw hooks of the base view.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCCanNeedEntrustQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCNormalEntrust;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.TradeColors;
import com.wellebex.winner.util.WinnerUtils;

import java.util.Calendar;

public class TradePaymentPriceActivity extends AbstractTradeView implements
		TradeBusinessCallback {

	public TradePaymentPriceActivity(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getWithdrawConfirmMsg() {

		return "确定要补款?";
	}

	@Override
	public int getWithdrawFunctionId() {

		return 13017;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		if (OTCNormalEntrust.FUNCTION_ID == event.getFunctionId()) {
			TradePacket packet = new TradePacket(event.getMessageBody());
			String msg = "";
			// Success is an empty error number or exactly "0"; any other value shows the server
			// error info. For example, "-51" with empty info shows the generic failure text.
			if (WinnerUtils.isEmpty(packet.getErrorNum())
					|| packet.getErrorNum().equals("0")) {
				msg = "补款成功！";
			} else {
				msg = packet.getErrorInfo();
				if (TextUtils.isEmpty(msg)) {
					msg = "补款失败.";
				}
			}
			WinnerUtils
					.showAlert(getContext(), msg);
		}
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {

		TradeOptionAdapter option = new TradeOptionAdapter(getContext());
		option.setColorMode(0);
		option.setOptionText("补款");
		option.setBackgroundRes(R.drawable.btn_list_two_word);
		option.setOptionTextColor(TradeColors.OPTION_TEXT_COLOR);
		return option;
	}

	@Override
	public TablePacket onCreatePacket() {

		// The same formatted current date goes into begin_date, start_date and end_date, so the
		// query covers only today.
		OTCCanNeedEntrustQuery query = new OTCCanNeedEntrustQuery();
		String today = WinnerUtils.formatDate(Calendar.getInstance());
		query.setInfoByParam("begin_date", today);
		query.setInfoByParam("start_date", today);
		query.setInfoByParam("end_date", today);
		return query;
	}

	@Override
	public void onSubmit(int index) {

		// The cast requires the page to be a WinnerTradeTablePage; index selects the chosen row of
		// the listed query.
		TradeQuery query = ((WinnerTradeTablePage) getPage())
				.getQueryItem(index);
		OTCNormalEntrust packet = new OTCNormalEntrust();
		packet.setExchangeType("O1");
		packet.setEntrustProp("DB0");
		packet.setStockCode(query.getInfoByParam("stock_code"));
		packet.setEntrustAmount(query.getInfoByParam("entrust_amount"));
		packet.setEntrustPrice(query.getInfoByParam("entrust_price"));

		// The reply carries OTCNormalEntrust's function id, which handleOtherEvent turns into the
		// success or failure alert.
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}

}
