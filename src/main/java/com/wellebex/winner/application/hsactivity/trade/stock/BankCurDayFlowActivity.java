/*
 * Lists today's bank flow records: initData reads the account type from the current session into
 * flowType, isSimpleMode picks a query whose start and end dates are both today, and
 * onMessageReceived decodes the network reply and shows its rows. flowType is the only state
 * shared between setup and querying, and with no session it stays 1.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewBsName;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 当日流水界面
 */
public class BankCurDayFlowActivity extends TradeListActivity<SixInfoViewBsName> {
	/**
	 * Values 1, 2 and 3 each select a different query in isSimpleMode; any other value sends no
	 * request.
	 */
	private int flowType = 1; // 流水查询类型，取自当前会话配置

	/**
	 * 根据毫秒数，格式化为"yyyyMMdd"的字符串
	 */
	public static String formatDate(long nTicks) {
		Date oDate = new Date(nTicks);
		// A fixed GMT+08:00 zone is used, so the date follows that offset rather than the device
		// zone.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		cal.setTime(oDate);
		String strYear = Integer.toString(cal.get(Calendar.YEAR));
		// Calendar months are zero-based, so a raw month of 0 becomes 1 and is padded to "01"; a
		// day of 5 likewise becomes "05", giving the year followed by "0105".
		String strMonth = cal.get(Calendar.MONTH) + 1 > 9 ? Integer.toString(cal
				.get(Calendar.MONTH) + 1) : "0" + (cal.get(Calendar.MONTH) + 1);
		String strDay = cal.get(Calendar.DATE) > 9 ? Integer.toString(cal
				.get(Calendar.DATE)) : "0" + cal.get(Calendar.DATE);
		return strYear + strMonth + strDay;
	}

	@Override
	protected boolean isSimpleMode() {
		// Progress is shown before branching and is dismissed in onMessageReceived when a reply
		// arrives.
		showProgress();
		if (flowType == 2) {
			// Type 2 goes out through sendQueryOnly2 rather than sendQuery, with today as both
			// date bounds.
			TradeQuery userInfoQuery = new TradeQuery(111, 1012);
			userInfoQuery.setInfoByParam("start_date", formatDate(System.currentTimeMillis()));
			userInfoQuery.setInfoByParam("end_date", formatDate(System.currentTimeMillis()));
			TradeRequests.sendQueryOnly2(userInfoQuery, dataListener);
		} else if (flowType == 1) {
			// A database setting decides whether the 501 query is sent with no date parameters or
			// with today as both bounds.
			if (WinnerApplication.getInstance().getDbManager().isCurDayFlowWithoutDate()) {
				TradeRequests.sendQuery(new TradeQuery(103, 501), dataListener);
			} else {
				TradeQuery userInfoQuery = new TradeQuery(103, 501);
				userInfoQuery.setInfoByParam("start_date", formatDate(System.currentTimeMillis()));
				userInfoQuery.setInfoByParam("end_date", formatDate(System.currentTimeMillis()));
				TradeRequests.sendQuery(userInfoQuery, dataListener);
			}

		} else if (flowType == 3) {
			TradeQuery userInfoQuery = new TradeQuery(112, 501);
			userInfoQuery.setInfoByParam("start_date", formatDate(System.currentTimeMillis()));
			userInfoQuery.setInfoByParam("end_date", formatDate(System.currentTimeMillis()));
			TradeRequests.sendQuery(userInfoQuery, dataListener);
		}
		// Returns true whichever branch ran, including none.
		return true;
	}

	/**
	 * 初始化数据
	 */
	@Override
	public void initData(Bundle savedInstanceState) {

		// Reset to 1 first so a missing session falls back to type 1.
		flowType = 1;
		if (WinnerApplication.getInstance().getStorage().getCurrentSession() != null)
			flowType = WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType()
					.getValue();
		setContentView(R.layout.trade_stocklist_activity);
		super.initData(savedInstanceState);
		tradeTitle = "1-21-6-3";
	}

	/**
	 * 消息处理
	 */
	@Override
	protected void onMessageReceived(Message msg) {

		// Only network events are handled; any other message is ignored.
		if ((msg.obj) != null && (msg.obj instanceof INetworkEvent)) {
			dismissProgress();
			INetworkEvent e = (INetworkEvent) msg.obj;

			if (e.getReturnCode() == 0) {
				int queryMode = e.getFunctionId();
				byte[] buffer = e.getMessageBody();
				dismissProgress();
				if (buffer != null) {
					TradeQuery query = new TradeQuery(buffer);
					// Replies for functions 501 and 1012 are shown; any other function id is
					// decoded and then dropped.
					switch (queryMode) {
					case 501:
					case 1012: {
						if (query != null && (query.getAnsDataObj() != null)) {
							showQueryResult(query);
							// An empty result still goes through showQueryResult, after which a
							// no-records message is passed to persistString.
							if (query.getRowCount() <= 0) {
								persistString("没有流水记录!");
							}
						}
						break;
					}
					default:
						break;
					}
				}
			} else {
				// A non-zero return code shows the server's error text instead of any rows.
				dismissProgress();
				String info = e.getErrorInfo();
				StringUtils.showMessage(info);
			}

		}
	}
}
