/*
 * Lists today's type "02" transfer records and withdraws the one the user picks. onSubmit looks up
 * the chosen row on the table page, reads its serial_no and init_date, and sends a withdraw
 * packet. The reply, matched by CulturalGoldTransWithdraw.FUNCTION_ID, is reported as a toast.
 * getWithdrawFunctionId reports 28369 to the base page.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalGoldTransQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalGoldTransWithdraw;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * 黄金转账：撤单.
 */
public class GoldTransApplyWithdraw extends AbstractTradeView implements
		TradeBusinessCallback {
	public GoldTransApplyWithdraw(AbstractTradePage ctx) {
		super(ctx);
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		return null;
	}

	/**
	 * Same one-day "02" filter as the day list, so only today's records can be picked for
	 * withdrawal.
	 */
	@Override
	public TablePacket onCreatePacket() {
		CulturalGoldTransQuery query = new CulturalGoldTransQuery();
		query.setTransType("02");
		Calendar c = Calendar.getInstance();
		String dateString = StringUtils.formatDate(c);
		query.setStartDate(dateString);
		query.setEndDate(dateString);
		return query;
	}

	@Override
	public void onSubmit(int position) {
		// The cast requires the hosting page to be a WinnerTradeTablePage; position indexes that
		// page's query rows.
		TradeQuery query = ((WinnerTradeTablePage) getPage()).getQueryItem(position);
		String serialNo = query.getInfoByParam("serial_no");
		// 委托时间
		String buildDate = query.getInfoByParam("init_date");
		// Both values copied from the chosen row are sent: serial_no as the serial number and
		// init_date as the build date.
		CulturalGoldTransWithdraw csp = new CulturalGoldTransWithdraw();
		csp.setSerialNoT(serialNo);
		csp.setBuildDate(buildDate);
		// Sent without paging; the reply is handled in handleOtherEvent.
		TradeRequests.sendPacketNoPage(csp, getHandler());
	}

	@Override
	public int getWithdrawFunctionId() {
		return 28369;
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return null;
	}

	@Override
	public void handleOtherEvent(INetworkEvent networkEvent) {
		if (CulturalGoldTransWithdraw.FUNCTION_ID == networkEvent.getFunctionId()) {
			TradePacket pk = new TradePacket(networkEvent.getMessageBody());
			String error = "";
			// An empty or "0" error number counts as success. Otherwise the server's text is
			// shown, or "撤单失败." when that text is empty; the list is not refreshed here.
			if (StringUtils.isEmpty((CharSequence) pk.getErrorNum())
					|| pk.getErrorNum().equals("0")) {
				error = "撤单委托成功！";
			} else {
				error = pk.getErrorInfo();
				if (TextUtils.isEmpty(error))
					error = "撤单失败.";
			}
			// 显示错误信息
			StringUtils.showToast(getContext(), error);
		}
	}
}
