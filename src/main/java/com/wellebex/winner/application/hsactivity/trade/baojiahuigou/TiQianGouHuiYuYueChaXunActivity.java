/*
 * Lists entries for an advance repurchase reservation and lets the user submit one for the
 * selected row. The list's button goes through QueryClickListener to showConfirmDialog. That
 * dialog either asks only for confirmation or also shows a date field, depending on the flag
 * getPreType reads from CodeQueryCache. commitReservation fills a BjhgReservationAheadCommitPacket
 * from the row at pageIndex and sends it. The reply comes back to onDataReceived, which reports
 * success and requests the list again through isSimpleMode.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgReservationAheadCommitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.codecache.CodeQueryCache;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class TiQianGouHuiYuYueChaXunActivity extends TradeAbstractListActivity {
	/**
	 * Date field built by addDateField; a new one replaces it each time the dialog with a date is
	 * built.
	 */
	EditText dateInput;
	/**
	 * Row position in the list; commitReservation moves the query cursor here before reading any
	 * row field.
	 */
	int pageIndex;

	private View.OnClickListener buttonClickListener;

	final void showConfirmDialog() {
		// A flag of "0" gets a plain confirmation; any other value, null included, gets the dialog
		// with a date field.
		if ("0".equals(getPreType())) {
			AlertDialog dialog = new AlertDialog.Builder(this)
					.setTitle("提前预约")
					.setMessage("您确定要进行提前预约操作吗？")
					.setPositiveButton("确定", new ReservationConfirmListener(this))
					.setNegativeButton("取消", null)
					.setIcon(android.R.drawable.ic_menu_agenda).create();
			dialog.show();
		} else {
			AlertDialog.Builder adb = new AlertDialog.Builder(this)
					.setTitle("提前预约")
					.setMessage("您确定要进行提前预约操作吗？")
					.setPositiveButton("确定", new TiQianGouDialogClickListener(this))
					.setNegativeButton("取消", null)
					.setIcon(android.R.drawable.ic_menu_agenda);
			
			// Vertical container, centered horizontally, that holds the label and date field added
			// by addDateField.
			LinearLayout layout = new LinearLayout(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
			lp.setMargins(5, 5, 5, 5);
			layout.setLayoutParams(lp);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER_HORIZONTAL);
			addDateField(layout);
			adb.setView(layout);
			adb.show();
		}
	}
	 
	private void addDateField(LinearLayout layout) {
		TextView textView = new TextView(this);
		textView.setText("请选择预约时间:");
		textView.setPadding(20, 10, 10, 10);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		textView.setTextColor(0xfff8f8f8);
		layout.addView(textView);
		
		dateInput = new EditText(this);
		// TYPE_NULL keeps the keyboard from opening, so the date changes only through the click
		// listener set below.
		dateInput.setInputType(InputType.TYPE_NULL);
		
		dateInput.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// Starts on today's date, so the field holds a value even if the user never opens the
		// picker.
		dateInput.setText(StringUtils.formatDate(Calendar.getInstance()));
		dateInput.setPadding(20, 10, 20, 10);
		dateInput.setOnClickListener(new PreOrderDatePickClickListener(this));
		layout.addView(dateInput);
	}
	
	void commitReservation(String type,String date) {
		showProgress();

		BjhgReservationAheadCommitPacket packet = new BjhgReservationAheadCommitPacket();
		// the row tapped: drawing the list's rows moves the shared cursor
		tradeQuery.setIndex(pageIndex);
		packet.setSerialNo(tradeQuery.getInfoByParam("serial_no"));
		String initDate = tradeQuery.getInfoByParam("entrust_date");
		if (StringUtils.isEmpty((CharSequence) initDate)) {
			initDate = tradeQuery.getInfoByParam("init_date");
		}
		// Strips dashes, so a value shaped yyyy-MM-dd becomes yyyyMMdd; an empty or null value is
		// passed on unchanged without calling replace.
		initDate = StringUtils.isEmpty((CharSequence) initDate)?initDate:initDate.replace("-", "");
		packet.setEntrustDate(initDate);

		packet.setExchangeType(tradeQuery.getInfoByParam("exchange_type"));
		packet.setStockAccount(tradeQuery.getInfoByParam("stock_account"));
		packet.setQrpPreType(type);
		// The pre-date is left unset on the packet when date is null or blank.
		if(!StringUtils.isBlank(date))
		packet.setPreDate(date);
		TradeRequests.sendPacketNoPage(packet, dataListener);
	}

	@Override
	public String checkListView() {
		return "预约";
	}

	@Override
	protected boolean isSimpleMode() {
		TablePacket req = new TablePacket(103, queryMode);
		// Returns true after sending; the reply arrives through dataListener.
		TradeRequests.sendTablePacket(req, dataListener, true);
		return true;
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		// Created on the first call and reused on every later call.
		if (this.buttonClickListener == null) {
			this.buttonClickListener = new QueryClickListener(this);
		}
		return this.buttonClickListener;
	}
	

 //  获取预约类型
	public String getPreType() {
		// The flag is looked up by the code of the row the query cursor is on.
		String preType = CodeQueryCache.getApptermFlag(tradeQuery.getCode());
		return preType;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
		// These fields are assigned before super.initData, so they already hold their values when
		// the base setup runs.
		queryMode = 28351;
		useButtonView = true;
		tradeTitle = "1-21-11-3";
		super.initData(savedInstanceState);
	}

	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new PreOrderDateSetListener(this);
	}

	@Override
	protected void onDataReceived(byte[] data, int functionId) {
		// Only replies to the commit packet are handled; after a success the list is requested
		// again so it shows the new state.
		if (BjhgReservationAheadCommitPacket.FUNCTION_ID == functionId){
			showMessage("预约提交成功！");
			isSimpleMode();
		}
		
	}

}
