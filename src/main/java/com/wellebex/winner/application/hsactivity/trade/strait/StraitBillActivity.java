/*
 * Drives the statement query screen. initData binds the views, prefills the end date and
 * configures the WebView, and clicks on the date field and the buttons go to BillButtonListener. A
 * network reply that carries a body is handed, with its function id, to BillResponseTask on the UI
 * thread. Date-picker results go to BillDateSetListener, and the OK button starts out disabled.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.Calendar;
import java.util.Date;

/**
 * 对账单查询
 * 
 */

public class StraitBillActivity extends AbstractActivity {

	Button okButton;

	Button searchButton2;

	WebView webView;

	/**
	 * 结束日期
	 */
	protected EditText endDateEdit;
	/**
	 * 按钮监听
	 */
	private View.OnClickListener clickListener = new BillButtonListener(this);

	/**
	 * 数据监听
	 */
	protected NetworkEventHandler dataListener = new BillCallback(this);

	/**
	 * Writes a yyyyMMdd date into endDateEdit. The date is today, or yesterday when the config
	 * value trade_history_query_time_type is "0". Month and day are zero-padded by hand, so month
	 * index 2 becomes "03" and day 7 becomes "07".
	 */
	protected void getCodes() {
		long currentTime = System.currentTimeMillis();
		String timeTag = WinnerApplication.getInstance().getConfigManager().getConfigValue("trade_history_query_time_type");
		long beforeTen = currentTime;
		if(timeTag != null && timeTag.equals("0")){
			// Subtracts one day, which is 86,400,000 milliseconds.
			beforeTen = currentTime - 1000L * 60 * 60 * 24 ;
		}
		Date startDate = new Date(beforeTen);
		Calendar c = Calendar.getInstance();
		c.setTime(startDate);

		String datestr = String.valueOf(c.get(Calendar.YEAR))
				+ (c.get(Calendar.MONTH) + 1 > 9 ? String
						.valueOf(c.get(Calendar.MONTH) + 1) : "0"
						+ (c.get(Calendar.MONTH) + 1))
				+ (c.get(Calendar.DAY_OF_MONTH) > 9 ? String.valueOf(c
						.get(Calendar.DAY_OF_MONTH)) : "0"
						+ String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
		
		long beforeOne = beforeTen - 1000L * 60 * 60 * 24 * 7;
		c.setTime(new Date(beforeOne));

		endDateEdit.setText(datestr);
	}

	@Override
	public void initData(Bundle bundle) {

		setContentView(R.layout.strait_bill_activity);

		endDateEdit = (EditText) findViewById(R.id.enddateET);
		// Because the field has no input type and cannot take focus, a tap does not open a
		// keyboard and instead reaches clickListener.
		endDateEdit.setInputType(InputType.TYPE_NULL);
		endDateEdit.setOnClickListener(clickListener);
		endDateEdit.setFocusable(false);

		// 按钮
		searchButton2 = (Button) findViewById(R.id.search_btn);
		searchButton2.setOnClickListener(clickListener);

		// This must run after endDateEdit has been looked up, because getCodes writes into it.
		getCodes();

		okButton = (Button) findViewById(R.id.ok_btn);
		okButton.setOnClickListener(clickListener);
		okButton.setEnabled(false);

		webView=(WebView)findViewById(R.id.html_contents);
		webView.setWebViewClient(new BillWebViewClient(this));
		webView.getZoomControls();
		WebSettings s = webView.getSettings();
		// 使用宽视口
		s.setUseWideViewPort(true);
		// 是否全览
		s.setLoadWithOverviewMode(true);
		// 是否支持缩放
		s.setSupportZoom(true);
	}

	protected void handleNetworkMessage(Message msg) {
  
		INetworkEvent event = (INetworkEvent) msg.obj;
		int functionno = event.getFunctionId();
		byte[] buffer = event.getMessageBody();
		// Replies without a body are dropped and never reach BillResponseTask.
		if (buffer != null) {
			runOnUiThread(new BillResponseTask(this,functionno,buffer));
		}
	}

	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new BillDateSetListener(this);
	}

}
