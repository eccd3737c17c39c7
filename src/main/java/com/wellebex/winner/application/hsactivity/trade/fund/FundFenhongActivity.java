/*
 * Lets the user choose how a fund pays dividends, either as cash or by reinvesting. initData lays
 * out the screen, attaches the soft keyboard to the code input and requests the 7414 account list;
 * onMessage stores that reply in accountQuery. The OK button checks the code, builds the
 * confirmation text and shows dialog 3. initContractSign then fills a FundDividendSetPacket, picks
 * the stock account from accountQuery by fund company, and sends it. onMessage shows the result in
 * a dialog and clears the inputs on success.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDividendSetPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class FundFenhongActivity extends AbstractFundActivity {
	/**
	 * Rows from the latest 7414 reply. Until that reply arrives this is null, and initContractSign
	 * then sends the packet without any account fields.
	 */
	private TradeQuery accountQuery;
	private RadioButton cashRadio;// 现金分红
	private RadioButton stockRadio;// 再投资

	@Override
	protected void initContractSign() {
		showProgress();
		FundDividendSetPacket packet = new FundDividendSetPacket();
		packet.setFundCode(codeInput.getText().toString());
		packet.setFundCompany(fundCompany);
		packet.setChargeType(chargeType);

		// With a null or empty accountQuery the account lookup is skipped, and the request goes
		// out with no stock or trans account.
		if (accountQuery != null && accountQuery.getRowCount() > 0) {// 如果7414得到正确的回应
			String stockAccount = null;
			// The cursor is rewound so every submission scans from the first row.
			accountQuery.beforeFirst();
			while (accountQuery.nextRow()) {
				String company = accountQuery.getInfoByParam("fund_company");
				String account = accountQuery.getInfoByParam("stock_account");
				// The first row whose fund_company equals fundCompany wins. For example, with rows
				// A, B(company X) and C(company X) and fundCompany X, B's stock_account is used.
				if (company != null && account != null && company.equals(fundCompany)) {
					String transAccount = accountQuery.getInfoByParam("trans_account");
					// The trans account is set only when the row has a non-empty one; the stock
					// account is always set for the matched row.
					if (!StringUtils.isEmpty(transAccount)) {
						packet.setTransAccount(transAccount);
					}
					packet.setStockAccount(account);
					stockAccount = account;
					break;// 找到一个对应的基金代码就退出
				}
			}
			if (stockAccount == null) {// 没有找到对应的基金账号
				showMessage("您没有该基金代码所对应的基金账号");
				// The progress indicator from the start of the method must be dismissed here,
				// because no request goes out and no reply will dismiss it in onMessage.
				dismissProgress();
				return;
			}
		}
		// Only stockRadio is consulted. Any state other than reinvest checked sends "1" (cash) in
		// both divFlag and dividendmethod, and reinvest sends "0" in both.
		if (stockRadio.isChecked()) {
			packet.setDivFlag("0");// 再投资
			packet.setInfoByParam("dividendmethod", "0");// dividendmethod 分红方式
		} else {
			packet.setDivFlag("1");// 现金
			packet.setInfoByParam("dividendmethod", "1");// dividendmethod 分红方式
		}
		TradeRequests.sendFundDividendSet(packet, activityHandler);
	}

	@Override
	public void initData(Bundle bundle) {
		// The layout must be set before the findViewById calls below.
		setContentView(R.layout.trade_fund_fenhong_activity);
		cashRadio = (RadioButton) findViewById(R.id.fenhong_xianjin_rb);
		stockRadio = (RadioButton) findViewById(R.id.fenhong_touzi_rb);
		super.initData(bundle);
		setupSoftKeyBoard();
		// The 7414 account list is fetched up front so initContractSign can match the fund company
		// against it.
		queryDividendInfo();
	}

	private void queryDividendInfo() {
		TradeRequests.queryTrade7414(activityHandler);
	}

	private void setupSoftKeyBoard() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);

		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(sv);
		secondSoftKeyBoard.bindEditText(codeInput);
	}

	@Override
	protected void onMessage(Message message) {
		if (message.obj instanceof INetworkEvent)
		{
			// Progress is dismissed for every network reply, including the 7414 reply requested at
			// startup.
			dismissProgress();
			INetworkEvent event = (INetworkEvent) message.obj;
			byte[] data = event.getMessageBody();
			if (TradeNetwork.isEventSuccess(event)) {
				switch (event.getFunctionId())
				{
					case FundDividendSetPacket.FUNCTION_ID:
						FundDividendSetPacket packet = new FundDividendSetPacket(data);
						String info = "";
						String error = packet.getErrorNum();
						// A reply counts as failed only when the error number is non-empty and not
						// "0". A null or empty error number is reported as success.
						if (!"0".equals(error) && !StringUtils.isEmpty(error)) {
							info = packet.getErrorInfo();
							if (StringUtils.isBlank(info)) {
								// A blank server message falls back to a fixed failure text.
								info = "基金分红设置失败！";
							}
						} else {
							info = "基金分红设置成功！";
							// The code, name and NAV fields are cleared only on success, so a
							// failed attempt can be resubmitted unchanged.
							codeInput.setText("");
							nameText.setText("");
							navText.setText("");
						}
						AlertDialog.Builder b = new AlertDialog.Builder(this);
						b.setTitle(R.string.trade_dialog_title).setNegativeButton("确定", null).setIcon(android.R.drawable.ic_menu_agenda)
								.setMessage(info).show();
						break;
					case 7414:
						// Each 7414 reply replaces the previous account list.
						accountQuery = new TradeQuery(data);
						break;
					case FundQuoteQuery.FUNCTION_ID:// 查询基金信息
					{
						FundQuoteQuery fund = new FundQuoteQuery(data);
						// An empty result is reported as "no such fund" rather than filling the
						// fund fields.
						if (data != null && fund.getRowCount() > 0) {
							showFundQuery(fund);
						} else {
							showMessageRes(R.string.nullsuchfund);
						}
					}
						break;
				}
			} else {// 失败的回应
				// A failed event of any function shows the event's error text.
				showMessage(event.getErrorInfo());
			}
		}
	}

	@Override
	protected void onFundButtonClick(View view) {
		int id = view.getId();
		switch (id) {
			case R.id.fund_ok_button:
				String fundCode = codeInput.getText().toString();
				// An empty code stops here before the confirmation dialog; initContractSign runs only
				// after confirmation.
				if (fundCode.length() == 0) {
					showMessageRes(R.string.codeisnull);
					break;
				}
				int rid = R.string.xianjin;
				// Reinvestment is shown only when it is checked, which matches the choice
				// initContractSign sends.
				if (stockRadio.isChecked()) {
					rid = R.string.zaitouzi;
				}
				// For example, code 000001 with reinvestment checked produces "基金代码：000001"
				// followed by a line naming the R.string.zaitouzi text.
				defaultMessage = "基金代码：" + fundCode + "\n分红方式：" + this.getResources().getString(rid);
				showDialog(3);
				break;
		}

	}

	public int getTitleResId() {
		return R.string.ft_fenhong;
	}

	@Override
	public CharSequence getTitleText() {
		return this.getResources().getString(R.string.ft_fenhong);
	}
}
