/*
 * Lists unexpired repurchases eligible for early buyback and lets the user act on one row.
 * handleOperation records the tapped row and opens an immediate buyback, reservation buyback or
 * cancel-reservation dialog. sendImmediateBuyback and sendReservationBuyback build their packets
 * from that row of query. Responses are routed by function id: list data is posted to the UI
 * thread, submit results show a message and reload, and code query results are stored on the
 * session.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgAHeadCommitPacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgReservationAheadCommitPacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgUnExpiredQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.codecache.CodeQueryCache;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTiQianGouHuiViewItem;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class TiQianGouHuiActivity extends TradeAbstractListActivity {
	/**
	 * Read by initList, getStatusCode, handleOperation and both send methods, so it must be
	 * non-null before any of them runs.
	 */
	TradeQuery query;
	/** The row tapped: drawing the list's rows moves the shared cursor of query. */
	int selectedIndex;
	/**
	 * Replaced each time the date form of the reservation dialog opens.
	 */
	EditText dateInput;
	private Handler messageHandler = new ReservationMessageHandler(this);

	/**
	 * Immediate buyback never asks for a date; it shows a plain confirmation.
	 */
	private void showImmediateBuybackDialog() {
		new AlertDialog.Builder(this).setTitle("立即购回").setMessage("确定要进行立即购回操作?").setPositiveButton("确定", new ImmediateBuybackListener(this)).setNegativeButton("取消", null)
				.setIcon(android.R.drawable.ic_menu_agenda).show();
	}

	private void showReservationBuybackDialog() {
		// The flag here comes from getApptermFlag, not the end-date flag. "0" gives a plain
		// confirmation; any other value, null included, adds a date field.
		String endDateFlag = getStatusCode();
		// 不能改变日期

		if ("0".equals(endDateFlag)) {
			new AlertDialog.Builder(this).setTitle("预约购回").setMessage("确定要进行预约购回操作?").setPositiveButton("确定", new ReservationBuybackSimpleListener(this))
					.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("预约购回").setPositiveButton("确定", new ReservationBuybackDateListener(this))
					.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda); // 提示框标题
			LinearLayout layout = new LinearLayout(this);
			LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
			p1.setMargins(5, 5, 5, 5);
			layout.setLayoutParams(p1);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER_HORIZONTAL);
			TextView prompt = new TextView(this);
			prompt.setText("请选择预约购回时间:");
			prompt.setPadding(20, 10, 10, 10);
			prompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			prompt.setTextColor(0xfff8f8f8);
			layout.addView(prompt);
			dateInput = new EditText(this);
			// TYPE_NULL stops typing, so the date changes only through
			// ReservationDateClickListener.
			dateInput.setInputType(InputType.TYPE_NULL);
			dateInput.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			dateInput.setText(StringUtils.formatDate(Calendar.getInstance()));
			dateInput.setPadding(20, 10, 20, 10);
			ReservationDateClickListener watcher = new ReservationDateClickListener(this);

			dateInput.setOnClickListener(watcher);
			layout.addView(dateInput);
			builder.setView(layout);
			builder.show();
		}

	}

	/**
	 * Plain confirmation, wired to CancelReservationListener.
	 */
	private void showCancelReservationDialog() {
		/* 对话框提示信息 */
		new AlertDialog.Builder(this).setTitle("取消预约").setMessage("您确定要进行取消预约操作吗？").setPositiveButton("确定", new CancelReservationListener(this))
				.setNegativeButton("取消", null).setIcon(android.R.drawable.ic_menu_agenda).show();
	}

	final void sendImmediateBuyback() {
		BjhgAHeadCommitPacket packet = new BjhgAHeadCommitPacket();
		// Restores the tapped row first, since drawing the rows moves the cursor. Unlike the
		// renewal change, serial_no and entrust_date are sent exactly as read, with no fallback or
		// dash removal.
		query.setIndex(selectedIndex);
		packet.setSerialNo(query.getInfoByParam("serial_no"));
		packet.setEntrustDate(query.getInfoByParam("entrust_date"));
		packet.setExchangeType(query.getInfoByParam("exchange_type"));
		packet.setStockAccount(query.getInfoByParam("stock_account"));
		// stock_code is set by its parameter name, not through a typed setter.
		packet.setInfoByParam("stock_code", query.getInfoByParam("stock_code"));
		TradeRequests.sendPacketNoPage(packet, dataListener);
		showProgress();
	}

	/**
	 * str becomes the reservation type. Progress shows before the packet is built, the reverse of
	 * sendImmediateBuyback, and a null or empty date leaves the pre-date out.
	 */
	void sendReservationBuyback(String str, String date) {
		showProgress();
		BjhgReservationAheadCommitPacket packet = new BjhgReservationAheadCommitPacket();
		query.setIndex(selectedIndex);
		packet.setSerialNo(query.getInfoByParam("serial_no"));
		packet.setEntrustDate(query.getInfoByParam("entrust_date"));
		packet.setExchangeType(query.getInfoByParam("exchange_type"));
		packet.setStockAccount(query.getInfoByParam("stock_account"));
		packet.setQrpPreType(str);
		packet.setInfoByParam("stock_code", query.getInfoByParam("stock_code"));
		if (!TextUtils.isEmpty(date)) {
			packet.setPreDate(date);
		}
		TradeRequests.sendPacketNoPage(packet, dataListener);
	}

	@Override
	public String checkListView() {
		return "操作";
	}

	@Override
	protected boolean isSimpleMode() {
		// This local variable shadows the query field, so the field is not replaced by the request
		// packet.
		BjhgUnExpiredQuery query = new BjhgUnExpiredQuery();
		// Asks only for rows flagged for advance buyback, with the flag set to "1".
		query.setAdvanceBuyFlag("1");
		TradeRequests.sendTablePacket(query, dataListener, true);
		return true;
	}

	public String getStatusCode() {
		return CodeQueryCache.getApptermFlag(query.getCode());
	}

	/**
	 * A fresh adapter over query with messageHandler. No label map is set, unlike in
	 * TDEntrustQueryActivity.queryData.
	 */
	protected void initList() {
		TablePacketAdapter<BjhgTiQianGouHuiViewItem> adapter = new TablePacketAdapter<BjhgTiQianGouHuiViewItem>(getApplicationContext(), BjhgTiQianGouHuiViewItem.class);
		adapter.setPacket(query, messageHandler);
		setListAdapter(adapter);
	}

	/**
	 * The id is not passed on. ResponseRunnable gets only the bytes and runs on the UI thread.
	 */
	protected void postResponse(final int id, final byte[] result) {
		runOnUiThread(new ResponseRunnable(this, result));
	}

	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new ReservationDatePickerListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
		// Mode and id are set before super.initData, as in TDEntrustQueryActivity.
		this.queryMode = 7721;
		this.activityId = "1-21-11-2";
		super.initData(savedInstanceState);
	}

	protected void handleOperation(Message msg) {
		Bundle bundle = msg.getData();
		selectedIndex = bundle.getInt("index");
		// Moving the cursor before a dialog opens makes getStatusCode read the code of the tapped
		// row.
		query.setIndex(selectedIndex);
		int type = bundle.getInt("operation_type");

		// Types 1 to 3 each open a dialog; any other value does nothing.
		switch (type) {
		case 1:
			showImmediateBuybackDialog();
			break;
		case 2:
			showReservationBuybackDialog();
			break;
		case 3:
			showCancelReservationDialog();
			break;
		default:
			break;
		}
	}

	/**
	 * Every query response is posted, whatever its id.
	 */
	@Override
	protected void onQueryResponse(byte[] result, int id) {
		postResponse(id, result);
	}

	@Override
	protected void onDataReceived(byte[] result, int id) {
		// Unlike TDEntrustQueryActivity, an id matching none of these four branches is ignored
		// rather than taken as a successful submit.
		if (id == BjhgUnExpiredQuery.FUNCTION_ID) {
			postResponse(id, result);
		} else if (BjhgAHeadCommitPacket.FUNCTION_ID == id) {
			persistString("请求提交成功！");
			isSimpleMode();
		} else if (BjhgReservationAheadCommitPacket.FUNCTION_ID == id) {
			persistString("预约成功！");
			isSimpleMode();
		} else if (BjhgCodeQuery.FUNCTION_ID == id) {
			TablePacket packet = new TablePacket(result);
			getWinnerApplication().getStorage().getCurrentSession().setQueryPacket(packet);
		}
	}

}
