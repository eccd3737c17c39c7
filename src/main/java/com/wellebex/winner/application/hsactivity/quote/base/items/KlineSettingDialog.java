/*
 * Builds a centered dialog for K-line settings with three moving-average spinners, a list of
 * indicators with up to six parameter spinners, and a row of xr buttons. Helper listener classes
 * hold a reference to this dialog and use its package fields directly: MaSpinnerChangeListener
 * writes changed values to RuntimeConfig, and IndicatorSelectedListener loads them. show refills
 * the indicator list and the spinner values each time, so they always come from the stored
 * configuration. Button results go out on the message handler and indicator picks on the callback
 * handler, and every dismiss also notifies the message handler.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.callback.NumberSpinnerListener;
import com.wellebex.winner.application.hsactivity.base.items.NumberSpinner;
import com.wellebex.winner.config2.RuntimeConfig;
import com.wellebex.winner.model.IndicatorInfo;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KlineSettingDialog extends Dialog {

	private final String indicatorKey = "macdZhibiao";
	private TextView titleView;
	private NumberSpinner firstMaSpinner;
	private NumberSpinner secondMaSpinner;
	private NumberSpinner thirdMaSpinner;
	/**
	 * Filled by fillIndicators in show and null until the dialog is first shown; its order must
	 * match getIndicatorName.
	 */
	List<IndicatorInfo> indicatorItems;
	Spinner indicatorSpinner;
	/**
	 * Six parameter spinners in display order; spinner i edits the i-th key of the selected
	 * indicator.
	 */
	NumberSpinner[] paramSpinners;
	/**
	 * 指标参数的容器层，2个，每层显示3个参数
	 */
	LinearLayout param1Layout, param2Layout;
	/**
	 * Optional receiver of result messages (what 9995) and dismiss notices (what 9994); when it is
	 * null, neither is sent.
	 */
	private Handler messageHandler;

	public KlineSettingDialog(Context context) {
		super(context, R.style.centerDialog);
		// Must come before setContentView; the title is drawn instead by titleView through the
		// setTitle overrides.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = getLayoutInflater();
		View contentView = inflater.inflate(R.layout.quote_kline_set_view, null);
		setContentView(contentView);

		titleView = (TextView) contentView.findViewById(R.id.kline_set_title);

		View closeBtn = contentView.findViewById(R.id.kline_set_close);
		// clickListener and the other listener fields are declared below, but Java runs field
		// initializers before the constructor body, so they are already set here.
		closeBtn.setOnClickListener(clickListener);
		View forwardRadio = contentView.findViewById(R.id.kline_set_xr_forward);
		forwardRadio.setOnClickListener(clickListener);
		View backRadio = contentView.findViewById(R.id.kline_set_xr_back);
		backRadio.setOnClickListener(clickListener);
		View markRadio = contentView.findViewById(R.id.kline_set_xr_mark);
		markRadio.setOnClickListener(clickListener);
		View cancelRadio = contentView.findViewById(R.id.kline_set_xr_cancel);
		cancelRadio.setOnClickListener(clickListener);
		
		// Looked up through the dialog rather than contentView, which works because setContentView
		// has already run.
		LinearLayout chuquanRLayout = (LinearLayout) this.findViewById(R.id.chuquan_layout);
		tipView = (TextView) contentView.findViewById(R.id.text_tip);
		// The whole xr button row is hidden when isChuquanHidden reports true.
		if (WinnerApplication.getInstance().getDbManager().isChuquanHidden()) {
			chuquanRLayout.setVisibility(View.GONE);
		}

		firstMaSpinner = (NumberSpinner) findViewById(R.id.kline_set_ma_first);
		firstMaSpinner.setLabelRes(R.string.kline_set_ma_1);
		firstMaSpinner.setListener(spinnerListener);
		secondMaSpinner = (NumberSpinner) findViewById(R.id.kline_set_ma_second);
		secondMaSpinner.setLabelRes(R.string.kline_set_ma_2);
		secondMaSpinner.setListener(spinnerListener);
		thirdMaSpinner = (NumberSpinner) findViewById(R.id.kline_set_ma_third);
		thirdMaSpinner.setLabelRes(R.string.kline_set_ma_3);
		thirdMaSpinner.setListener(spinnerListener);

		indicatorSpinner = (Spinner) contentView.findViewById(R.id.kline_set_ix_spinner);
		indicatorSpinner.setOnItemSelectedListener(itemSelectedListener);

		// Exactly six slots: IndicatorSelectedListener hides any slot past the selected
		// indicator's key count, and MaSpinnerChangeListener maps each spinner id to the key at
		// the same index.
		paramSpinners = new NumberSpinner[6];
		paramSpinners[0] = (NumberSpinner) contentView.findViewById(R.id.kline_set_ix_1);
		paramSpinners[1] = (NumberSpinner) contentView.findViewById(R.id.kline_set_ix_2);
		paramSpinners[2] = (NumberSpinner) contentView.findViewById(R.id.kline_set_ix_3);
		paramSpinners[3] = (NumberSpinner) contentView.findViewById(R.id.kline_set_ix_4);
		paramSpinners[4] = (NumberSpinner) contentView.findViewById(R.id.kline_set_ix_5);
		paramSpinners[5] = (NumberSpinner) contentView.findViewById(R.id.kline_set_ix_6);
		for (NumberSpinner spinner : paramSpinners) {
			spinner.setListener(spinnerListener);
		}
		param1Layout = (LinearLayout) contentView.findViewById(R.id.kline_set_ix_param_1);
		param2Layout = (LinearLayout) contentView.findViewById(R.id.kline_set_ix_param_2);
		applyWindowLayout();
		// Goes to the setTitle override below, which writes into titleView, so it must follow that
		// lookup.
		setTitle(R.string.kline_set_title);
	}

	private View.OnClickListener clickListener = new KlineSettingClickListener(this);

	private NumberSpinnerListener spinnerListener = new MaSpinnerChangeListener(this);

	Handler callbackHandler;
	/**
	 * Index of the chosen indicator, kept across shows so fillIndicators can restore it; starts on
	 * the first entry.
	 */
	int selectedIndex = 0;

	private AdapterView.OnItemSelectedListener itemSelectedListener = new IndicatorSelectedListener(this);
	
	/**
	 * Maps a list index to the name used for the no-parameter tip; the cases follow
	 * fillIndicators' order, and an index outside 0 to 13 yields an empty string.
	 */
	String getIndicatorName(int indicatorIndex) {
		String indicator = "";
		switch(indicatorIndex) {
		case 0:
			 indicator = "MACD";
		     break;
		case 1:
			indicator = "RSI";
			break;
		case 2:
			indicator = "WR";
			break;
		case 3: 
			indicator = "KDJ";
			break;
		case 4: 
			indicator = "PSY";
			break;
		case 5: 
			indicator = "BIAS";
			break;
		case 6: 
			indicator = "BOLL";
			break;
		case 7: 
			indicator = "DMA";
			break;
		case 8: 
			indicator = "ASI";
			break;
		case 9: 
			indicator = "VR";
			break;
		case 10: 
			indicator = "OBV";
			break;
		case 11: 
			indicator = "VOL";
			break;
		case 12: 
			indicator = "DMI";
			break;
		
		case 13: 
			indicator = "CCI";
			break;
		}
		
		return indicator;
	}
	

	/**
	 * Sends nothing when no message handler is set; for the mark button, indicator carries the
	 * date number from XrDateSetListener, and other buttons pass 0.
	 */
	final void postResult(int result, int indicator) {
		if (messageHandler != null) {
			Message msg = new Message();
			msg.what = 9995;
			msg.arg1 = result;
			msg.arg2 = indicator;
			messageHandler.sendMessage(msg);
		}
	}

	DatePickerDialog.OnDateSetListener dateSetListener = new XrDateSetListener(this);
	TextView tipView;

	private void fillIndicators() {

		RuntimeConfig conf = WinnerApplication.getInstance().getRuntimeConfig();
		// MA values are read on each show, so values saved by MaSpinnerChangeListener come back
		// the next time the dialog opens.
		int maValue = conf.getInt("kline_set_ma1");
		firstMaSpinner.setValue(maValue);
		maValue = conf.getInt("kline_set_ma2");
		secondMaSpinner.setValue(maValue);
		maValue = conf.getInt("kline_set_ma3");
		thirdMaSpinner.setValue(maValue);

		// Rebuilt on every show; each entry's keys and labels decide how many parameter spinners
		// IndicatorSelectedListener shows.
		indicatorItems = new ArrayList<IndicatorInfo>(14);

		indicatorItems.add(IndicatorInfo.create("MACD", "MACD"));
		indicatorItems.add(IndicatorInfo.create("RSI", "RSI"));
		indicatorItems.add(IndicatorInfo.create("WR", "WR"));
		indicatorItems.add(IndicatorInfo.create("KDJ", "KDJ"));
		indicatorItems.add(IndicatorInfo.create("PSY", "PSY"));
		indicatorItems.add(IndicatorInfo.create("BIAS", "BIAS"));
		indicatorItems.add(IndicatorInfo.create("BOLL", "BOLL"));
		indicatorItems.add(IndicatorInfo.create("DMA", "DMA"));
		indicatorItems.add(IndicatorInfo.create("ASI", "ASI"));
		indicatorItems.add(IndicatorInfo.create("VR", "VR"));
		indicatorItems.add(IndicatorInfo.create("OBV", "OBV"));
		indicatorItems.add(IndicatorInfo.create("VOL", "VOL"));
		indicatorItems.add(IndicatorInfo.create("DMI", "DMI"));
		indicatorItems.add(IndicatorInfo.create("CCI", "CCI"));

		List<String> ixItms = new ArrayList<String>(indicatorItems.size());
		
		for (IndicatorInfo info : indicatorItems) {
			  ixItms.add(info.getName());
		}
		
		ArrayAdapter<String> ixAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_mktbuy, ixItms);
		ixAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		indicatorSpinner.setAdapter(ixAdapter);
		// Restores the last chosen indicator so IndicatorSelectedListener reloads its parameter
		// spinners.
		indicatorSpinner.setSelection(selectedIndex);
	}

	protected void applyWindowLayout() {
		setCanceledOnTouchOutside(true);
		WindowManager wm = this.getWindow().getWindowManager();
		// The dialog takes the full screen width in pixels less dpToPx(10.0f) and sits centered
		// with no offset.
		int screenWidth = wm.getDefaultDisplay().getWidth();
		Window win = this.getWindow();
		WindowManager.LayoutParams winParas = win.getAttributes();
		winParas.x = 0;
		winParas.y = 0;
		winParas.width = screenWidth - StringUtils.dpToPx(10.0f);
		winParas.gravity = Gravity.CENTER;
		win.setAttributes(winParas);
	}

	public void setMessageHandler(Handler handler) {
		this.messageHandler = handler;
	}
	
	public void setCallbackHandler(Handler handler) {
		this.callbackHandler = handler;
	}

	@Override
	public void dismiss() {
		if (messageHandler != null) {
			// Sent on every dismiss path, including after postResult, so the handler receives the
			// result message first and then 9994.
			messageHandler.sendMessage(Message.obtain(messageHandler, 9994));
		}
		super.dismiss();
	}

	@Override
	public void setTitle(int titleId) {
		titleView.setText(titleId);
	}

	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
	};

	@Override
	public void show() {
		// Refilled before showing so the spinner values and the indicator list reflect the current
		// RuntimeConfig.
		fillIndicators();
		super.show();
	}
}
