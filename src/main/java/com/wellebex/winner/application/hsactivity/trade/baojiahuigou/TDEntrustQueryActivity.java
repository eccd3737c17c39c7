/*
 * Lists repurchase entrusts and lets the user act on one row. The adapter is given messageHandler,
 * and handleOperation reads a Message with the row index and operation type. From these it opens a
 * renewal, change-of-renewal, cancel-renewal, no-more-reservation or withdraw dialog.
 * sendRenewalChange builds the renewal-change packet from the tapped row of tradeQuery, the shared
 * list packet whose cursor the rows move. Any response that is not the list counts as a successful
 * submit and reloads the list through isSimpleMode.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgEntrustQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgRenewalChangePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.codecache.CodeQueryCache;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTradeViewItem;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class TDEntrustQueryActivity extends TradeListActivity<BjhgTradeViewItem> {
	/**
	 * Date field of the dialog shown last; addDatePickerRow replaces it each time a date dialog
	 * opens.
	 */
	protected EditText dateInput;
	/**
	 * One listener instance, shared by all row buttons through getButtonClickListener.
	 */
	protected final View.OnClickListener buttonClickListener = new ButtonClickListener(this);
	private Handler messageHandler = new QueryMessageHandler(this);
	/**
	 * Row tapped last. Set in handleOperation and restored onto tradeQuery in sendRenewalChange
	 * before any field is read.
	 */
	protected int entrustIndex;

	/**
	 * A flag of "0" gives a plain confirmation. Any other value, including null, since
	 * "0".equals(null) is false, adds a date row.
	 */
	private void showChangeRenewalDialog() {
		String endDateFlag = getStatusCode();

		// 不能改变日期
		if ("0".equals(endDateFlag)) {
			new AlertDialog.Builder(this).setTitle("变更续约").setMessage("确定要进行变更续约操作?").setPositiveButton("确定", new ChangeRenewalSimpleListener(this))
					.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("变更续约").setPositiveButton("确定", new ChangeRenewalDateListener(this))
					.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda); // 提示框标题
			LinearLayout layout = new LinearLayout(this);
			LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
			p1.setMargins(5, 5, 5, 5);
			layout.setLayoutParams(p1);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER_HORIZONTAL);
			addDatePickerRow(layout);
			builder.setView(layout);
			builder.show();
		}

	}

	/**
	 * Same flag rule as showChangeRenewalDialog, wired to the renewal listeners instead.
	 */
	private void showRenewalDialog() {
		String endDateFlag = getStatusCode();
		// 不能改变日期
		if ("0".equals(endDateFlag)) {
			new AlertDialog.Builder(this).setTitle("续约").setMessage("确定要进行续约操作?").setPositiveButton("确定", new RenewalSimpleListener(this))
					.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("续约").setPositiveButton("确定", new RenewalDateListener(this))
					.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda); // 提示框标题
			LinearLayout layout = new LinearLayout(this);
			LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
			p1.setMargins(5, 5, 5, 5);
			layout.setLayoutParams(p1);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER_HORIZONTAL);
			addDatePickerRow(layout);
			builder.setView(layout);
			builder.show();
		}
	}

	private void showCancelRenewalDialog() {
		new AlertDialog.Builder(this).setTitle("取消续约").setMessage("确定要进行取消续约操作?").setPositiveButton("确定", new CancelRenewalListener(this))
				.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda).show();
	}

	private void showWithdrawDialog() {
		new AlertDialog.Builder(this).setTitle("撤单").setMessage("确定要进行撤单操作?").setPositiveButton("确定", new WithdrawListener(this)).setNegativeButton("取消", null)
				.setIcon(android.R.drawable.ic_menu_agenda).show();
	}

	/**
	 * Unlike the renewal dialogs, this one always asks for a date, whatever the end-date flag.
	 */
	private void showNoMoreReservationDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("不再续做预约").setPositiveButton("确定", new NoMoreReservationListener(this))
				.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda); // 提示框标题
		LinearLayout layout = new LinearLayout(this);
		LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
		p1.setMargins(5, 5, 5, 5);
		layout.setLayoutParams(p1);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		addDatePickerRow(layout);
		builder.setView(layout);
		builder.show();
	}

	/**
	 * Adds a label and a date field preset to today's date in StringUtils.formatDate form.
	 * TYPE_NULL stops the keyboard from editing the field, and taps go to
	 * RenewalDateClickListener.
	 */
	private void addDatePickerRow(LinearLayout layout) {
		TextView prompt = new TextView(this);
		prompt.setText("请选择时间:");
		prompt.setPadding(20, 10, 10, 10);
		prompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		prompt.setTextColor(0xfff8f8f8);
		layout.addView(prompt);
		// Reassigning the field here lets the dialog listeners read the field of the dialog just
		// opened.
		dateInput = new EditText(this);
		dateInput.setInputType(InputType.TYPE_NULL);
		dateInput.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		dateInput.setText(StringUtils.formatDate(Calendar.getInstance()));
		dateInput.setPadding(20, 10, 20, 10);
		RenewalDateClickListener dateListener = new RenewalDateClickListener(this);
		dateInput.setOnClickListener(dateListener);
		layout.addView(dateInput);
	}

	/**
	 * Reads the tapped row and sends one renewal-change packet; qrpChangeType tells the kinds of
	 * change apart.
	 */
	void sendRenewalChange(String qrpChangeType, String endDate) {
		BjhgRenewalChangePacket packet = new BjhgRenewalChangePacket();
		// the row tapped: drawing the list's rows moves the shared cursor
		tradeQuery.setIndex(entrustIndex);
		String serialNo = tradeQuery.getInfoByParam("serial_no");
		// An empty serial_no falls back to entrust_no, so entrust_no may fill both fields.
		if (TextUtils.isEmpty(serialNo)) {
			serialNo = tradeQuery.getInfoByParam("entrust_no");
		}
		packet.setSerialNo(serialNo);

		packet.setStockCode(tradeQuery.getInfoByParam("stock_code"));

		String entrustDate = tradeQuery.getInfoByParam("entrust_date");
		// entrust_date falls back to init_date, and dashes are then removed, e.g. YYYY-MM-DD
		// becomes YYYYMMDD. If both are empty, the empty value is sent as is.
		if (StringUtils.isEmpty(entrustDate)) {
			entrustDate = tradeQuery.getInfoByParam("init_date");
		}
		if (!StringUtils.isEmpty(entrustDate)) {
			entrustDate = entrustDate.replace("-", "");
		}
		packet.setEntrustDate(entrustDate);

		packet.setExchangeType(tradeQuery.getInfoByParam("exchange_type"));
		packet.setStockAccount(tradeQuery.getInfoByParam("stock_account"));
		packet.setEntrustNo(tradeQuery.getInfoByParam("entrust_no"));
		packet.setQrpChangeType(qrpChangeType);
		// A null or empty endDate leaves the end date out of the packet.
		if (!TextUtils.isEmpty(endDate)) {
			packet.setEndDate(endDate);
		}
		TradeRequests.sendPacketNoPage(packet, dataListener);
		showProgress();
	}

	/**
	 * Sends the entrust list query and returns true; the response handlers call it again to reload
	 * after a submit.
	 */
	@Override
	protected boolean isSimpleMode() {
		TradeRequests.sendTablePacket(new BjhgEntrustQuery(), dataListener, true);
		return true;
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		return buttonClickListener;
	}

	/**
	 * 判断 以选中行的到期日期 为终止日期的品种是否能够进行日期选择
	 */
	public String getStatusCode() {
		// 0 表示无需选择；
		return CodeQueryCache.getEndDateFlag(tradeQuery.getCode());
	}

	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		// A new listener bound to this activity on each call.
		return new DatePickerListener(this);
	}

	/**
	 * Layout, mode 7720, button rows and activity id are set before super.initData.
	 * BuZaiXuZuoYuYueActivity calls super first and then overwrites them.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
		this.queryMode = 7720;
		this.useButtonView = true;
		this.activityId = "1-21-11-8";
		super.initData(savedInstanceState);
	}

	@Override
	protected void queryData(TradeQuery data) {
		// Each list result gets a fresh adapter with the current field labels, and messageHandler
		// is passed in with the packet.
		TablePacketAdapter<BjhgTradeViewItem> adapter = new TablePacketAdapter<BjhgTradeViewItem>(getApplicationContext(), BjhgTradeViewItem.class);
		adapter.setLabelMap(getFieldNames());
		adapter.setPacket(data, messageHandler);
		setListAdapter(adapter);
	}

	@Override
	protected void onQueryResponse(byte[] result, int id) {
		// A response matching queryMode is the list; any other id is taken as a successful submit
		// and triggers a refresh.
		if (queryMode == id) {
			tradeQuery = new TradeQuery(result);
			onQueryResult(tradeQuery);
		} else {
			persistString("委托提交成功！");
			isSimpleMode();
		}
	}

	/**
	 * Code query results become the current session's query packet. Every other id counts as a
	 * successful submit and reloads the list.
	 */
	@Override
	protected void onDataReceived(byte[] result, int id) {
		if (BjhgCodeQuery.FUNCTION_ID == id) {
			TablePacket packet = new TablePacket(result);
			getWinnerApplication().getStorage().getCurrentSession().setQueryPacket(packet);
		} else {
			persistString("委托提交成功！");
			isSimpleMode();
		}
	}

	protected void handleOperation(final Message msg) {
		Bundle data = msg.getData();
		// The tapped row, kept for the dialogs' 确定: drawing the list's rows moves the shared cursor.
		entrustIndex = data.getInt("index");
		// Moving the cursor before a dialog opens makes getStatusCode read the code of the tapped
		// row.
		tradeQuery.setIndex(entrustIndex);
		int operationType = data.getInt("operation_type");
		// Types 1 to 4 each open a dialog; any other value does nothing.
		switch (operationType) {
		case 1:

			showRenewalDialog();
			break;
		case 2:
			showChangeRenewalDialog();
			break;
		case 3:
			// The reservation subclass uses 1-21-11-16, so for it type 3 means no more reservation
			// rather than cancel renewal.
			if (getActivityId().equals("1-21-11-16")) {
				showNoMoreReservationDialog();
			} else {
				showCancelRenewalDialog();
			}
			break;
		case 4:
			showWithdrawDialog();
			break;
		default:
			break;
		}
	}

}
