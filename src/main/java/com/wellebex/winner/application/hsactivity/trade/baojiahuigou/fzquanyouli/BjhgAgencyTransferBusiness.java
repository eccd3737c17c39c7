/*
 * Drives an agency transfer screen with three modes (register, modify and cancel), chosen by the
 * tab tag held in operationType. On view init it asks for the bank capital balance and loads the
 * bank list, either from the session cache or by a network query. Replies arrive in handleEvent,
 * which fills the available balance, builds bankArray from bank-account rows and caches it in the
 * session, or reports the result of a submission. onSubmit shows a protocol dialog in register
 * mode and sends at once in the other modes. sendPacket builds a different request per mode from
 * the form fields and, for modify and cancel, from the selected list record.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.AgencyTransferCancel;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.AgencyTransferModify;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.AgencyTransferRegister;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryBankAccountPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeItemInfo;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.model.ChartConfig;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

public class BjhgAgencyTransferBusiness extends BjhgAgencyBusiness implements
		AgencyQueryParams {

	/**
	 * Banks offered in the register spinner, taken from the session cache in loadBank or built in
	 * handleEvent. sendPacket indexes it by the spinner's selected position, so its order must
	 * match the labels shown in the bankno spinner.
	 */
	private ChartConfig[] bankArray;

	/**
	 * 0 is register, 1 is modify and 2 is cancel. It starts at 0 and is replaced on each tab
	 * change. It selects the button text, the confirm message lines, the packet built, the list
	 * columns and the submit path.
	 */
	protected int operationType = 0;

	public BjhgAgencyTransferBusiness(BjhgAgencyPage list) {
		super(list);
		productTitle = "泉银通";
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new BjhgAgencyTransferView(getContext());
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		if (action == TradeAction.VIEW_INIT) {
			// The balance reply comes back as a BankCapitalQuery event, which handleEvent writes
			// into the enable_balance field.
			TradeRequests.queryBankCapital(String.valueOf(0), getHandler());
			loadBank();
		} else if (action == TradeAction.VIEW_TAB_CHANGED) {
			// The viewtab tag must be a non-null Integer: a null tag fails on unboxing and any
			// other type fails the cast.
			operationType = (Integer) getEntrustPage().getFieldTextView(
					TradeField.viewtab).getTag();
			String button = "登记";
			if (operationType == 0) {
				button = "登记";
				// Returning to register mode re-binds the bank spinner with the labels of the
				// type-1 seats that loadBank and handleEvent keep in the session.
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						getContext(), android.R.layout.simple_spinner_item,
						WinnerApplication.getInstance().getStorage().getCurrentSession()
								.getSeatLabels(1));
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				getEntrustPage().getSpinner(TradeField.bankno).setAdapter(
						adapter);
			} else if (operationType == 1) {
				button = "修改";
			} else if (operationType == 2) {
				button = "取消";
			}
			// A tag other than 0, 1 or 2 keeps the "登记" text, but sendPacket then builds nothing.
			getEntrustPage().submitButton.setText(button);
		}
	}

	@Override
	public String getEntrustConfirmMsg() {
		StringBuffer sb = new StringBuffer();
		sb.append("资金账号:"
				+ getEntrustPage().getFieldValue(TradeField.fundaccount));
		sb.append("\n");
		sb.append("转账类型:"
				+ getEntrustPage().getFieldValue(TradeField.tranfer));
		sb.append("\n");
		sb.append("银行账号:"
				+ getEntrustPage().getSelectedText(TradeField.bankno));
		sb.append("\n");
		sb.append("币种:"
				+ getEntrustPage().getFieldValue(TradeField.moneytype));
		sb.append("\n");
		// In cancel mode the reserve amount and available balance lines are left out; the cancel
		// packet sends no amount.
		if (operationType != 2) {
			sb.append("预留金额:"
					+ getEntrustPage().getFieldValue(TradeField.amount));
			sb.append("\n");
			sb.append("可用资金:"
					+ getEntrustPage().getFieldValue(TradeField.enable_balance));
			sb.append("\n");
		}
		sb.append("起始日期:"
				+ getEntrustPage().getFieldValue(TradeField.begindate));
		sb.append("\n");
		sb.append("结束日期:"
				+ getEntrustPage().getFieldValue(TradeField.enddate));
		sb.append("\n");
		sb.append("触发状态:"
				+ getEntrustPage().getFieldValue(TradeField.state));
		sb.append("\n");
		sb.append("确定委托？");

		return sb.toString();
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public void sendPacket() {
		if (operationType == 0) {
			AgencyTransferRegister packet = new AgencyTransferRegister();
			// When no banks are loaded, the registration goes out without a bank number.
			if (bankArray != null && (bankArray.length > 0)) {
				// The selected index arrives as a string and is parsed. For example, "1" picks
				// bankArray[1] and sends its name, which handleEvent set from the bank number. A
				// non-numeric or out-of-range index throws here.
				packet.setBankNo(bankArray[Integer.parseInt(getEntrustPage()
						.getSelectedIndex(TradeField.bankno))].getName());
			}
			packet.setReserveBalance(getEntrustPage().getFieldValue(
					TradeField.amount));
			// Registration always sends money type "0" and trans status "0". The fixed plan
			// parameters below go with every registration, and occur_balance repeats the reserve
			// amount from the form.
			packet.setMoneyType("0");
			packet.setBankPassword(getEntrustPage().getFieldValue(
					TradeField.bankpas));
			packet.setBeginDate(getEntrustPage().getFieldValue(
					TradeField.begindate));
			packet.setEndDate(getEntrustPage().getFieldValue(TradeField.enddate));
			packet.setTransStatus("0");
			packet.setInfoByParam("plan_period", "9");
			packet.setInfoByParam("plan_date", "0");
			packet.setInfoByParam("trans_type", "1");
			packet.setInfoByParam("deputy_flag", "1");
			packet.setInfoByParam("exec_type", "2");
			packet.setInfoByParam("message_flag", "0");
			packet.setInfoByParam("action_in", "1");
			packet.setInfoByParam("identity_type", "");
			packet.setInfoByParam("remark", "批量代理转账");
			packet.setInfoByParam("fund_account_src",
					getEntrustPage().getFieldValue(TradeField.fundaccount));
			packet.setInfoByParam("occur_balance",
					getEntrustPage().getFieldValue(TradeField.amount));
			TradeRequests.sendPacketNoPage(packet, getHandler());
		} else if (operationType == 1) {
			// Modify takes the amount, password and dates from the form. The bank, status, source
			// and destination accounts, plan period and date, serial number, init date and exec
			// type come from the selected list record.
			AgencyTransferModify packet = new AgencyTransferModify();
			packet.setBankNo(getEntrustPage().getTradeQuery().getInfoByParam(
					"bank_no"));
			packet.setReserveBalance(getEntrustPage().getFieldValue(
					TradeField.amount));
			packet.setMoneyType("0");
			packet.setBankPassword(getEntrustPage().getFieldValue(
					TradeField.bankpas));
			packet.setBeginDate(getEntrustPage().getFieldValue(
					TradeField.begindate));
			packet.setEndDate(getEntrustPage().getFieldValue(TradeField.enddate));
			packet.setTransStatus(getEntrustPage().getTradeQuery()
					.getInfoByParam("plan_status"));
			packet.setInfoByParam("fund_account_src", getEntrustPage()
					.getTradeQuery().getInfoByParam("fund_account_s"));
			packet.setInfoByParam("fund_account_dest", getEntrustPage()
					.getTradeQuery().getInfoByParam("fund_account_d"));
			packet.setInfoByParam("plan_period", getEntrustPage()
					.getTradeQuery().getInfoByParam("plan_period"));
			packet.setInfoByParam("plan_date", getEntrustPage().getTradeQuery()
					.getInfoByParam("plan_date"));
			packet.setInfoByParam("occur_balance",
					getEntrustPage().getFieldValue(TradeField.amount));
			packet.setInfoByParam("deputy_flag", "1");
			packet.setInfoByParam("serial_no", getEntrustPage().getTradeQuery()
					.getInfoByParam("serial_no"));
			packet.setInfoByParam("init_date", getEntrustPage().getTradeQuery()
					.getInfoByParam("init_date"));
			packet.setInfoByParam("exec_type", getEntrustPage().getTradeQuery()
					.getInfoByParam("exec_type"));
			// trans_type is filled from the record's plan_type column, not from a form field.
			packet.setInfoByParam("trans_type", getEntrustPage()
					.getTradeQuery().getInfoByParam("plan_type"));
			TradeRequests.sendPacketNoPage(packet, getHandler());
		} else if (operationType == 2) {
			// Cancel identifies the plan only by the selected record's serial_no and init_date,
			// plus its money type and the form's fund account.
			AgencyTransferCancel packet = new AgencyTransferCancel();
			packet.setMoneyType(getEntrustPage().getTradeQuery()
					.getInfoByParam("money_type"));
			packet.setFundAccount(getEntrustPage().getFieldValue(
					TradeField.fundaccount));
			packet.setInfoByParam("serial_no", getEntrustPage().getTradeQuery()
					.getInfoByParam("serial_no"));
			packet.setInfoByParam("init_date", getEntrustPage().getTradeQuery()
					.getInfoByParam("init_date"));
			TradeRequests.sendPacketNoPage(packet, getHandler());
		}
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		if (BankCapitalQuery.FUNCTION_ID == event.getFunctionId()) {
			BankCapitalQuery packet = new BankCapitalQuery(
					event.getMessageBody());
			getEntrustPage().setFieldText(TradeField.enable_balance,
					packet.getEnableBalance());
		} else if (9873 == event.getFunctionId()
				|| 9874 == event.getFunctionId()
				|| 9875 == event.getFunctionId()) {
			// These three function ids are handled as submission results. An empty error number or
			// "0" counts as success.
			TradePacket reponsePacket = new TradePacket(event.getMessageBody());
			if (StringUtils.isEmpty(reponsePacket.getErrorNum())
					|| "0".equals(reponsePacket.getErrorNum())) {
				String info = "委托成功";
				// For example, a serial_no of "123" gives "委托成功，委托序号：123。"; without one, only
				// "委托成功" is shown.
				if (!StringUtils.isEmpty(reponsePacket
						.getInfoByParam("serial_no"))) {
					info = "委托成功，委托序号："
							+ reponsePacket.getInfoByParam("serial_no") + "。";
				}
				StringUtils.showMessage(getContext(), info);
				// After a success the view is refreshed, the balance is queried again and the list
				// is reloaded, so the modify and cancel tabs show the change.
				getEntrustPage().refreshMainView();
                TradeRequests.queryBankCapital(String.valueOf(0), getHandler());
                getEntrustPage().initListView();
                // Two of the three result ids also trigger a follow-up request carrying
                // account_data_char "Q": 9875 uses a (103, 226) packet and 9873 uses a 225 packet.
                if(9875 == event.getFunctionId()){
					TradePacket mainPacket = new TradePacket(103, 226);
					mainPacket.setInfoByParam("account_data_char", "Q");
					TradeRequests.sendPacketNoPage(mainPacket, getHandler());
				}
                if(9873 == event.getFunctionId()){
					TradePacket mainPacket = new TradePacket(225);
					mainPacket.setInfoByParam("account_data_char", "Q");
					TradeRequests.sendPacketNoPage(mainPacket, getHandler());
				}
			} else {
				StringUtils
						.showMessage(getContext(), "委托失败。" + reponsePacket.getErrorInfo());
			}
		} else if (QueryBankAccountPacket.FUNCTION_ID == event.getFunctionId()) {
			QueryBankAccountPacket packet = new QueryBankAccountPacket(
					event.getMessageBody());
			int count = packet.getRowCount();
			// A reply with no rows or no answer data shows an alert instead of filling bankArray;
			// closing it is handled by CloseNoBankDialogListener.
			if (count == 0 || packet == null || packet.getAnsDataObj() == null) {
				new AlertDialog.Builder(getContext())
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setNegativeButton("关闭",
								new CloseNoBankDialogListener(this)).setTitle("泉银通")
						.setMessage("您没有银证转账相关银行！请确认").show();
			} else {
				// The cursor is reset, then advanced once per row. Each row maps to one
				// ChartConfig: bank name as short name, money type as code, bank number as name,
				// bank account as market and fund account as url.
				packet.beforeFirst();
				bankArray = new ChartConfig[count];
				for (int i = 0; i < count; i++) {
					packet.nextRow();
					bankArray[i] = new ChartConfig();
					bankArray[i].setShortName(packet.getBankName());
					bankArray[i].setCode(packet.getMoneyType());
					bankArray[i].setName(packet.getBankNum());
					bankArray[i].setMarket(packet.getBankAccount());
					bankArray[i].setUrl(packet.getFundAccount());
					// A null or blank password-requirement field falls back to the show-password
					// field before it is parsed into the config.
					String bankPwdRequire = packet.getBankPwdRequire();
					if (bankPwdRequire == null
							|| bankPwdRequire.trim().length() <= 0) {
						bankPwdRequire = packet.getShowpassword();
					}
					bankArray[i].parseConfig(bankPwdRequire);

				}
				// Caching the banks in the session lets the next loadBank find them and skip the
				// network query. The spinner update is posted to the UI thread through
				// BankListRefreshTask.
				WinnerApplication.getInstance().getStorage().getCurrentSession()
						.setMainSeats(bankArray);
				getEntrustPage().runOnUiThread(new BankListRefreshTask(this));
			}
		}
	}

	@Override
	public String getListParam() {
		// List rows are matched on the stock_code column.
		return "stock_code";
	}

	@Override
	public ArrayList<TradeItemInfo> getListParams() {
		// Register mode adds no columns and gets an empty list. Modify and cancel map record
		// columns onto form fields by name; only cancel also fills the amount from occur_balance.
		ArrayList<TradeItemInfo> items = new ArrayList<TradeItemInfo>();
		if (operationType == 1) {
			items.add(new TradeItemInfo(TradeField.begindate, "begin_date"));
			items.add(new TradeItemInfo(TradeField.enddate, "end_date"));
			items.add(new TradeItemInfo(TradeField.tranfer, "plan_type_name"));
			items.add(new TradeItemInfo(TradeField.bankno, "bank_no"));
			items.add(new TradeItemInfo(TradeField.state, "plan_status_name"));
			items.add(new TradeItemInfo(TradeField.moneytype, "money_type"));
			items.add(new TradeItemInfo(TradeField.fundaccount,
					"fund_account_s"));

		} else if (operationType == 2) {
			items.add(new TradeItemInfo(TradeField.begindate, "begin_date"));
			items.add(new TradeItemInfo(TradeField.enddate, "end_date"));
			items.add(new TradeItemInfo(TradeField.tranfer, "plan_type_name"));
			items.add(new TradeItemInfo(TradeField.bankno, "bank_no"));
			items.add(new TradeItemInfo(TradeField.amount, "occur_balance"));
			items.add(new TradeItemInfo(TradeField.state, "plan_status_name"));
			items.add(new TradeItemInfo(TradeField.moneytype, "money_type"));
			items.add(new TradeItemInfo(TradeField.fundaccount,
					"fund_account_s"));
		}
		return items;
	}

	@Override
	public ArrayList<Integer> getRadioQuery() {
		return new ArrayList<Integer>();
	}

	@Override
	public TablePacket onListQuery() {
		// Rows for the modify and cancel lists come from this query, and getListParams maps them
		// by column name.
		return new TradeQuery(103, 9607);
	}

	/**
	 * Holds the register-mode protocol dialog built in onSubmit; it is null until the first
	 * register submission.
	 */
	AlertDialog confirmDialog;

	@Override
	public void onSubmit() {
		// Only registration needs the protocol step. Modify and cancel go straight to sendPacket
		// without this dialog.
		if (operationType == 0) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.bjhg_qly_dialog, null);
			TextView t = (TextView) layout
					.findViewById(R.id.bjhg_qly_content);

			// The protocol text shown above the check box is read through
			// EquityDialog.readFileContent.
			t.setText(EquityDialog.readFileContent("url_agency_business_protocol"));
			CheckBox box = ((CheckBox) layout.findViewById(R.id.qly_check));
			box.setOnCheckedChangeListener(new ProtocolCheckListener(this));
			AlertDialog.Builder b = new AlertDialog.Builder(getContext());
			b.setTitle("泉银通");
			b.setView(layout);
			b.setNegativeButton("取消", new ProtocolCancelListener(this));
			b.setPositiveButton("确定",
					new ProtocolConfirmListener(this, box));
			// The dialog cannot be dismissed with the back key, so the user must choose "取消" or
			// "确定".
			b.setCancelable(false);
			confirmDialog = b.create();
			confirmDialog.show();
			// the confirm button stays disabled until the protocol box is checked
			confirmDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(
					false);
		} else
			sendPacket();
	}

	/**
	 * Three cases. With no cached seats (null), it queries the bank accounts and handleEvent fills
	 * bankArray when the reply arrives. With an empty cache, it shows an alert that
	 * CloseBankDialogListener closes. Otherwise it binds the cached labels to the bank spinner.
	 * bankArray is replaced by the cache value in every case.
	 */
	final void loadBank() {
		bankArray = WinnerApplication.getInstance().getStorage().getCurrentSession()
				.getSeatsOfType(1);
		if (bankArray == null) {
			TradeRequests.queryBankAccountByType(1,
					getHandler());
		} else if (bankArray.length == 0) {
			new AlertDialog.Builder(getContext())
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setNegativeButton("关闭", new CloseBankDialogListener(this))
					.setTitle("查询余额").setMessage("您没有转账相关银行！请确认").show();
		} else {
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					getContext(),
					android.R.layout.simple_spinner_item,
					WinnerApplication.getInstance().getStorage().getCurrentSession()
							.getSeatLabels(1));
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			getEntrustPage().getSpinner(TradeField.bankno).setAdapter(adapter);

		}
	}
}
