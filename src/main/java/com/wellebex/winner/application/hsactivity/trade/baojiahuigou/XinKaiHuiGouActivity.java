/*
 * Screen for opening a new quote repurchase. It lists the shareholder accounts and the products
 * that can be bought, shows a product's details when one is picked, and checks the entered amount
 * before a confirmation dialog hands a BjhgCommitPacket to RepurchaseConfirmListener. initData
 * loads the layout, reads the entrust mode from config and wires the views. It then binds either
 * the packet passed in by index or product data from the session cache or a network query.
 * pinzhongItems and selectedIndex are shared state: they are filled by bindPinzhongPacket and the
 * product spinner, and read by the renew checkbox and submitOrder. The selected item's postpone
 * flag (unit) and end-date flag (hint) decide the checkbox state, whether the end-date row is
 * visible, and which end date is sent.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCommitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.codecache.CodeQueryCache;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.PinZhongSpinnerItemView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * 
 * <p>
 * 描述：报价回购——新开回购
 */
public class XinKaiHuiGouActivity extends TradeAbstractActivity {
	/**
	 * 默认的到期日期
	 */
	public static String defaultEndDate = "22001231";
	/**
	 * 委托方式：1 按数量委托，其他按金额委托
	 */
	private int entrustMode;
	/**
	 * 新开回购界面元素
	 */
	private Spinner shareholderSpinner,pinzhongSpinner;
	TextView pinzhongNameView,tradeUnitView,deadlineView;
	private CheckBox continueCheckBox; 
	TextView deadlineRateView,aheadRateView,enableQuotaView,usableMoneyView;
	EditText amountEdit;
	private TableRow zhanqiRow;
	private TextView continueView;
	TableRow endDateRow;
	/**
	 * Package-visible so XinKaiDatePickClickListener and its dismiss listener can read it and
	 * enable or disable it.
	 */
	EditText endDateEdit;
	private TextView amountLabelView;
	/**
	 * 品种列表中的各项
	 */
	PinZhongSpinnerItemView[] pinzhongItems;
	/**
	 * 提交按钮
	 */
	private Button submitButton;
	/**
	 * 当前选中的品种索引
	 */
	protected int selectedIndex;
	
	/**
	 * 回购金额或数量
	 */
	private String amountTypeName = "回购金额";
	/**
	 * 选择品种的监听事件
	 */
	private AdapterView.OnItemSelectedListener pinzhongSelectListener = new AdapterView.OnItemSelectedListener() {
		// The position indexes pinzhongItems directly, because bindPinzhongPacket builds the
		// adapter text and the item array in the same row order.
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			PinZhongSpinnerItemView item = pinzhongItems[position];
			// selectedIndex is set before applyContinueState because its setChecked calls can fire
			// the checkbox listener, and that listener reads pinzhongItems[selectedIndex].
			selectedIndex = position;
			/**
			 * 显示品种信息
			 */
			
			applyContinueState(item.getUnit(),item.getHint());
			// The item setters don't match their packet fields, so getCode() is the product name
			// and getLabel() is the product code; the text reads "name (code)".
			pinzhongNameView.setText(StringUtils.toDisplayText(item.getCode()).toString()
					+ " (" + item.getLabel() + ")");
			// getValue() is the exchange type and getMinValue() is the buy unit.
			tradeUnitView.setText(item.getValue() + " "+ StringUtils.toDisplayText(item.getMinValue()).toString() + " 元");
			deadlineView.setText(item.getName() + "日");
			deadlineRateView.setText(item.getMarket() + "%");
			aheadRateView.setText(item.getType() + "%");
			enableQuotaView.setText(item.getStep());
			// getAmount() holds the high_balance field of the row.
			usableMoneyView.setText(item.getAmount() + " 元");
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}
	};

	@Override
	public void initData(Bundle bundle) {
		
		// The layout must be in place before initViews looks up any view.
		setContentView(R.layout.trade_bjhg_xinkaihuigou_activity);
		// Read before initViews, because initViews picks the amount label and amountTypeName from
		// it.
		entrustMode = WinnerApplication.getInstance().getConfigManager()
				.getInt("trade_bjhg_entrust_mode");
		initViews();
		/**
		 * 加载股东数据
		 */
		loadShareholders();

		// The -1 default means no list row was passed in, and the products are then loaded with
		// loadPinzhongData.
		int pinzhongIndex = getIntent().getIntExtra("dataset_index",-1);
		TablePacket resultPacket = ActivityNavigator.getPacketAtIndex(pinzhongIndex);
		if (-1 != pinzhongIndex && resultPacket != null) {
			// 不能做的品种被过滤掉后行号不再是下拉框的位置，按所选行的品种代码选中
			String pickedCode = resultPacket.getInfoByParam("stock_code");
			// pickedCode is read before binding because bindPinzhongPacket moves the packet with
			// setIndex and deletes rows.
			bindPinzhongPacket(resultPacket);
			// Falls back to the first product when no bound code matches; if several match, the
			// loop keeps the last one.
			selectedIndex=0;
			for (int i = 0; pinzhongItems != null && i < pinzhongItems.length; i++) {
				if (pinzhongItems[i].getLabel().equals(pickedCode)) {
					selectedIndex = i;
				}
			}
			pinzhongSpinner.setSelection(selectedIndex);
		}else
			/**
			 * 查询品种数据
			 */
			loadPinzhongData();
	}

	/**
	 * 初始化控件
	 */
	private void initViews(){
		shareholderSpinner= (Spinner)findViewById(R.id.bjhg_shareholder_sp);
		pinzhongSpinner= (Spinner)findViewById(R.id.bjhg_pinzhong_code_sp);
		pinzhongNameView=(TextView)findViewById(R.id.bjhg_pinzhong_name_tv);
		tradeUnitView=(TextView)findViewById(R.id.bjhg_trade_unit_tv);
		deadlineView=(TextView)findViewById(R.id.bjhg_deadline_tv);
		continueCheckBox=(CheckBox)findViewById(R.id.bjhg_continue_btn);
		deadlineRateView=(TextView)findViewById(R.id.bjhg_deadline_rate_tv);
		aheadRateView=(TextView)findViewById(R.id.bjhg_ahead_rate_tv);
		enableQuotaView=(TextView)findViewById(R.id.bjhg_enable_quota_tv); // 可用额度
		usableMoneyView=(TextView)findViewById(R.id.bjhg_usable_money_tv);  // 可用金额
		amountEdit=(EditText)findViewById(R.id.bjhg_amouunt_money_tv);
		zhanqiRow = (TableRow) this.findViewById(R.id.is_zhanqi_tablerow);
		submitButton=(Button)findViewById(R.id.submit_button);
		// submitClickListener is a field initializer, so it already exists by the time initData
		// runs.
		submitButton.setOnClickListener(submitClickListener);
		continueView = (TextView)findViewById(R.id.bjhg_continue_tv);
		endDateRow = (TableRow) findViewById(R.id.is_endDate_tablerow);
		endDateEdit = (EditText) findViewById(R.id.end_date_et);
		amountLabelView = (TextView) findViewById(R.id.bjhg_amouunt_money_label);
		// With mode 1 the label and the confirmation text say quantity; otherwise the money label
		// is shown and amountTypeName keeps "回购金额".
		if(1 == entrustMode) {
			amountLabelView.setText(R.string.bjhg_entrust_amount);
			amountTypeName = "回购数量";
		} else {
			amountLabelView.setText(R.string.bjhg_entrust_money);
		}
		// No input type and no focus keep the keyboard away, so the date changes only through the
		// picker that the click listener opens.
		endDateEdit.setInputType(InputType.TYPE_NULL);
		endDateEdit.setFocusable(false);
		fillEndDate();
		endDateEdit.setOnClickListener(new XinKaiDatePickClickListener(this));
		pinzhongSpinner.setPrompt("请选择品种");
		pinzhongSpinner.setOnItemSelectedListener(pinzhongSelectListener);
		continueCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The row is toggled here only for products whose end-date flag is "1"; for other
				// products the row visibility set by applyContinueState is left as it is.
				if(pinzhongItems != null && "1".equals(pinzhongItems[selectedIndex].getHint())) {
					if(isChecked) {
						endDateRow.setVisibility(View.VISIBLE);
					} else {
						endDateRow.setVisibility(View.GONE);
					}
				}
			}
		});
		
		initAmountInput();
		
	}
	
	/**
	 * Config value "bjhg_entrust_date": blank uses formatDefaultDate on now, "0" uses
	 * formatCurrentDate on now, and any other value is shown as it is.
	 */
	final void fillEndDate() {
		String entrustDate = WinnerApplication.getInstance().getConfigManager().getString("bjhg_entrust_date");
		if(StringUtils.isBlank(entrustDate)) {
			endDateEdit.setText(StringUtils.formatDefaultDate(Calendar.getInstance()));
		} else {
			if("0".equals(entrustDate)) {
				endDateEdit.setText(StringUtils.formatCurrentDate(Calendar.getInstance()));
			} else {
				endDateEdit.setText(entrustDate);
			}
		}
	}
	/**
	 * The amount field is typed on the app's own MySoftKeyBoard, which scrolls the main
	 * ScrollView. Text changes reach RepurchaseTextWatcher through an InputLimitWatcher.
	 */
	private void initAmountInput() {
		ScrollView mainScroll = (ScrollView) findViewById(R.id.sv);
		secondSoftKeyBoard = new MySoftKeyBoard(this,0);
		secondSoftKeyBoard.setScrollView(mainScroll);
		secondSoftKeyBoard.bindEditText(amountEdit);
		InputLimitWatcher watcher = new InputLimitWatcher(1, 10);
		watcher.setListener(new RepurchaseTextWatcher(this));
		amountEdit.addTextChangedListener(watcher);
	}
	
	/**
	 * 加载股东代码
	 */
	private void loadShareholders() {
		// getSortedAccounts gives two parallel rows; each spinner entry reads "row0-row1", and
		// spinner position i matches index i, which selectShareholder relies on.
		CharSequence[][] shareholders = WinnerApplication.getInstance().getStorage().getTradeSession().getSortedAccounts();
		// A null result or an empty first row shows an error message and leaves the spinner
		// without an adapter.
		if(null != shareholders && shareholders[0].length!=0){
			CharSequence[] items = new CharSequence[shareholders[0].length];
			for (int i = 0; i < items.length; i++) {
				items[i] =  StringUtils.toDisplayText(shareholders[0][i]).toString()+"-"+shareholders[1][i];
			}
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,R.layout.spinner_item_mktbuy, items);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			shareholderSpinner.setAdapter(adapter);
		}else{
			showMessage("股东代码不存在!");
		}
	}
	/**
	 * 加载品种代码
	 */
	private void loadPinzhongData(){
		// A query packet already cached in the trade session is reused; otherwise a network query
		// reports back to queryCallback.
		TablePacket packet = getWinnerApplication().getStorage().getTradeSession().getQueryPacket();
		if(packet == null){
			TradeRequests.queryBjhgCode(queryCallback);
		}else{
			postPinzhongPacket(packet);
		}
	}
	
	/**
	 * 该方法为更新页面上的某一项,更新ui
	 */
	final void refreshOnUi() {
		// Posts RepurchaseDetailRefreshTask to the UI thread, so it can be called from any thread.
		this.runOnUiThread(new RepurchaseDetailRefreshTask(this));
	}

	/**
	 * Checks the amount, builds the commit packet from the selected product and account, and shows
	 * a confirmation dialog. Nothing is sent until that dialog's positive button is pressed.
	 */
	final void submitOrder() {
		try {
			String quantity = amountEdit.getText().toString();
			if (!TextUtils.isEmpty(quantity)) {
				/**
				 * 拆分小数点
				 */
				String[] ambJins = quantity.split("\\.");
				for (int i = 0; i < ambJins.length; i++)
					if (StringUtils.isNumeric(ambJins[i]) == false) {
						showMessage("申购金额错误");
						return;
					}
			
			// Null when no product has been bound, for example when the query found no buyable
			// rows.
			if (pinzhongItems==null) {
				showMessage("品种不能为空！");
				return;
			}
			// The multiple-of-unit check runs only when the buy unit is not blank. Amount 1500
			// with unit 1000 leaves 500 and is rejected, while 2000 passes. A unit of 0 or below
			// skips the modulo. Decimal text such as "12.5", or any value beyond int range, makes
			// parseInt throw.
			if(!StringUtils.isBlank(pinzhongItems[selectedIndex].getMinValue())) {
				try {
					int bjhgQuantity = Integer.parseInt(quantity);
					int buyUnit = Integer.parseInt(pinzhongItems[selectedIndex].getMinValue());
					if(buyUnit > 0 && bjhgQuantity%buyUnit != 0) {
						showMessage("回购金额应该是交易单位的整数倍！");
						return;
					}
				} catch (NumberFormatException e) {
					showMessage("回购金额格式不正确或者数值太大！");
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			String stockType=pinzhongItems[selectedIndex].getValue();
			String stockCode = pinzhongItems[selectedIndex].getLabel();
			String postponeMode = pinzhongItems[selectedIndex].getUnit();
			String dateFlag = pinzhongItems[selectedIndex].getHint();
			// Returns the account part after the first "-" of the selected spinner entry.
			String shareHolder = getSelectedShareholderCode(stockType);
			String continueFlag = continueCheckBox.isChecked() ? "1" : "0";
			final BjhgCommitPacket commitPacket=new BjhgCommitPacket();
			commitPacket.setExchangeType(stockType);
			commitPacket.setStockAccount(shareHolder); 
			commitPacket.setStockCode(stockCode);
			commitPacket.setPostponeFlag(continueFlag);
			// Mode 1 sends the text as an entrust amount; any other mode sends it as an entrust
			// balance.
			if(1 == entrustMode) {
				commitPacket.setEntrustAmount(quantity);
			} else {
				commitPacket.setEntrustBalance(quantity);
			}
			
			// Inside each branch, end-date flag "0" sends defaultEndDate and "1" sends the date in
			// endDateEdit. With postpone flag "1" or "3" and the box unchecked, or with flag "0"
			// or any other value, no end date is set.
			if("2".equals(postponeMode)) { //必须顺延
				if("0".equals(dateFlag)) {
					commitPacket.setEndDate(defaultEndDate);
				} else if("1".equals(dateFlag)) {
					commitPacket.setEndDate(endDateEdit.getText().toString());
				}
			} else if("1".equals(postponeMode) || "3".equals(postponeMode)){//能否顺延取决于是否顺延选择框
				if(continueCheckBox.isChecked()) {
					if("0".equals(dateFlag)) {
						commitPacket.setEndDate(defaultEndDate);
					} else if("1".equals(dateFlag)) {
						commitPacket.setEndDate(endDateEdit.getText().toString());
					}
				}
			}
			
			LinearLayout.LayoutParams param;
			// Only the positive button passes the packet to RepurchaseConfirmListener; the
			// negative button just closes the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.tradeconfirm_dialog_title).setPositiveButton(
					"确定", new RepurchaseConfirmListener(this,commitPacket)).setNegativeButton("取消", null)
					.setIcon(android.R.drawable.ic_menu_agenda);
			
			// getCode() holds stock_name here, so the name line is correct even though the getter
			// name differs.
			String msg = "买卖方向：买入"
					+ "\n品种代码：" + stockCode
					+ "\n品种名称：" + pinzhongItems[selectedIndex].getCode()
					+ "\n股东账号：" + shareHolder
					+ "\n" + amountTypeName + "：" + quantity;
			msg += "\n是否续约：" + (continueCheckBox.isChecked() ? "是" : "否") + "\n";
			msg += "\n确定要发出该委托吗?";
		    // A custom view holds the order summary in light text and a red risk notice below it.
		    LinearLayout layout = new LinearLayout(this);
			param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
			param.setMargins(5, 5, 5, 5);
			layout.setLayoutParams(param);
			layout.setOrientation(LinearLayout.VERTICAL);
			TextView text = new TextView(this);
			text.setText(msg);
			text.setPadding(20, 10, 10, 0);
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			text.setTextColor(0xfff8f8f8);
			layout.addView(text);
			TextView tipsView= new TextView(this);
			tipsView.setText("尊敬的投资者，报价回购业务的约定利率可能与其他市场利率存在偏差，请注意其中的风险。");
			tipsView.setPadding(20, 0, 10, 0);
			tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
			tipsView.setTextColor(0xffff0000);
			layout.addView(tipsView);
			builder.setView(layout);
			builder.show();
			}else {
				showMessage("回购金额不能为空");
			}
		} catch (Exception e) {
			e.printStackTrace();
			defaultMessage = "回购金额不正确！";
			showDialog(13);
		}
	}

	
	/**
	 * 响应ok事件
	 */
	private android.content.DialogInterface.OnClickListener dialogClickListener = new android.content.DialogInterface.OnClickListener() {
		// Returned by getOkListener; pressing OK closes the activity.
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	};
	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		// Same arithmetic as PreOrderDateSetListener: picker month 0 becomes 1, so day 9 adds 109
		// to year*10000, giving yyyyMMdd digits in endDateEdit.
		return new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year,
					int monthOfYear, int dayOfMonth) {
				monthOfYear ++;
				endDateEdit.setText(String.valueOf(year * 10000 + monthOfYear * 100 + dayOfMonth));
			}
		};
	}
	
	/**
	 * 获取提交按钮的监听事件
	 */
	private View.OnClickListener submitClickListener=new SubmitButtonClickListener(this);
	/**
	 * 请求股东，品种数据的回调事件
	 */
	NetworkEventHandler queryCallback=new RepurchaseNetworkCallback(this);
	
	/**
	 * 更新页面上的某一项
	 */
	public final void refresh() {
		// Public entry point that just forwards to refreshOnUi.
		refreshOnUi();
	}
	
	/**
	 * 绑定品种内容
	 * @param packet
	 */
	void bindPinzhongPacket(final TablePacket packet){
		/**
		 *过滤掉不能做的品种（买入标志为0）
		 */
		for (int i = packet.getRowCount() - 1; i >= 0; i--) {
			// Rows are walked from the last one down, so deleteRow(i) only shifts rows that have
			// already been checked.
			packet.setIndex(i);
			// Only a cached buy flag of exactly "0" removes a row; any other value, or none, keeps
			// it.
			if("0".equals(CodeQueryCache.getBuyFlag(packet.getInfoByParam("stock_code")))){
				packet.deleteRow(i);
			}
			
		}
		int rowCount =packet.getRowCount();
		// With no rows left, the method returns early, so pinzhongItems and the spinner adapter
		// keep whatever they held before (null and none on the first bind).
		if (rowCount <= 0) {
			StringUtils.showToast("经查，无可做报价回购的品种.");
			return;
		}
		/**
		 * 品种项
		 */
		pinzhongItems = new PinZhongSpinnerItemView[rowCount];
		CharSequence[] sps = new CharSequence[rowCount];
		/**
		 * 绑定每一项品种
		 */
		for (int i=0;i<rowCount;i++) {
			packet.setIndex(i);
			// The spinner text is the product code, in the same order as pinzhongItems, so spinner
			// position equals array index.
			sps[i] = packet.getInfoByParam("stock_code");
			final PinZhongSpinnerItemView pinzhongitem = new PinZhongSpinnerItemView(this);
			pinzhongitem.setLabel(packet.getInfoByParam("stock_code"));//品种代码
			pinzhongitem.setCode(packet.getInfoByParam("stock_name")); //品种名称（品种简称）
			pinzhongitem.setName(packet.getInfoByParam("bond_term"));//期限（品种类型）
			pinzhongitem.setMarket(packet.getInfoByParam("expire_year_rate"));//期限利率（约定购回利率）
			pinzhongitem.setType(packet.getInfoByParam("preend_year_rate"));//提前终止利率
			String codePostponeFlag = packet.getInfoByParam("code_postpone_flag");
			// A blank postpone flag becomes "0", which applyContinueState shows as a fixed "否".
			if(StringUtils.isBlank(codePostponeFlag))
				codePostponeFlag = "0";
			pinzhongitem.setUnit(codePostponeFlag);//品种顺延标志
			pinzhongitem.setPrice(packet.getInfoByParam("buy_flag"));//买入标志
			pinzhongitem.setQuantity(packet.getInfoByParam("low_balance"));//低购回值（最低购回股数或金额）
			pinzhongitem.setAmount(packet.getInfoByParam("high_balance"));//高购回值（最大购回股数或金额）
			
			pinzhongitem.setMinValue(packet.getInfoByParam("buy_unit"));//购买单位（交易单位）
			pinzhongitem.setMaxValue(packet.getInfoByParam("postpone_name"));
			pinzhongitem.setStep(packet.getInfoByParam("enable_quota")); //可用额度
			pinzhongitem.setValue(packet.getInfoByParam("exchange_type"));//交易市场（交易所）
			String fixedEndDate = packet.getInfoByParam("end_date_flag");
			// A blank end-date flag becomes "0", so submitOrder sends defaultEndDate whenever an
			// end date applies.
			if(StringUtils.isBlank(fixedEndDate)) {
				fixedEndDate = "0";
			}
			pinzhongitem.setHint(fixedEndDate);
			pinzhongItems[i] = pinzhongitem; 
		}
		/**
		 * 设置样式
		 */
		final ArrayAdapter<CharSequence> pinzhongAdapter = new ArrayAdapter<CharSequence>(XinKaiHuiGouActivity.this,
				R.layout.spinner_item_mktbuy, sps);
		pinzhongAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Once the adapter is set, the spinner reports its selection through
		// pinzhongSelectListener, which fills the detail fields.
		pinzhongSpinner.setAdapter(pinzhongAdapter);
	
	}
	
	/**
	 * postponeMode is the postpone flag: "0" never renews, "2" must renew, "1" is optional with the box off,
	 * "3" is optional with the box on. "0" and "2" hide the box and show a fixed answer instead.
	 */
	void applyContinueState(String postponeMode, String postponeFixed) {
		// postponeFixed is read only for mode "3"; for mode "1" the end-date row starts hidden and
		// appears only when the user checks the box.
		if("0".equals(postponeMode)) {
			continueCheckBox.setChecked(false);
			continueCheckBox.setEnabled(false);
			continueCheckBox.setVisibility(View.GONE);
			continueView.setVisibility(View.VISIBLE);
			continueView.setText("否");
			endDateRow.setVisibility(View.GONE);
		} else if ("2".equals(postponeMode)) {
			continueCheckBox.setChecked(true);
			continueCheckBox.setEnabled(false);
			continueCheckBox.setVisibility(View.GONE);
			continueView.setVisibility(View.VISIBLE);
			continueView.setText("是");
			// With mode "2" and end-date flag "1" the row is hidden, yet submitOrder still sends
			// endDateEdit's text, which fillEndDate filled.
			endDateRow.setVisibility(View.GONE);
		} else if("1".equals(postponeMode)) {
			continueCheckBox.setChecked(false);
			continueCheckBox.setEnabled(true);
			continueCheckBox.setVisibility(View.VISIBLE);
			continueView.setVisibility(View.GONE);
			endDateRow.setVisibility(View.GONE);
		} else if ("3".equals(postponeMode)) { //默认续约
			continueCheckBox.setChecked(true);
			continueCheckBox.setEnabled(true);
			continueCheckBox.setVisibility(View.VISIBLE);
			continueView.setVisibility(View.GONE);
			if("0".equals(postponeFixed)) {
				endDateRow.setVisibility(View.GONE);
			} else if ("1".equals(postponeFixed)) {
				endDateRow.setVisibility(View.VISIBLE);
			}
		} else {
			// An unrecognised mode checks and enables the box but leaves the visibility of the
			// box, the fixed label and the end-date row as they were.
			continueCheckBox.setChecked(true);
			continueCheckBox.setEnabled(true);
		}
	}
	/**
	 * 绑定品种内容
	 * @param packet
	 */
	void postPinzhongPacket(final TablePacket packet){
		// bindPinzhongPacket changes views, so it is posted to the UI thread; loadPinzhongData
		// also goes through here with the cached packet.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bindPinzhongPacket(packet);
			}
		});
	}
	void postQueryPacket(final TablePacket packet){
		// Hands the packet to RepurchaseQueryResultTask on the UI thread.
		this.runOnUiThread(new RepurchaseQueryResultTask(this, packet));
	}
	
	/**
	 * 选中股东代码
	 */
	void selectShareholder(String shareholderCode) {
		// Matches the first row of the accounts exactly; the first hit selects the same position
		// in the spinner, and no hit leaves the selection as it is.
		CharSequence[][] shareholders = WinnerApplication.getInstance().getStorage().getTradeSession().getSortedAccounts();
		if(null != shareholders){
			for (int i = 0; i < shareholders[0].length; i++) {
				if(shareholders[0][i].equals(shareholderCode)){
					shareholderSpinner.setSelection(i);
					break;
				}
			}
		}
	}
	
	private String getSelectedShareholderCode(String market) {
		// "A-B" yields "B"; text with no "-" gives indexOf -1, so substring(0) returns the whole
		// entry.
		String shareholder = shareholderSpinner.getSelectedItem().toString();
		if(!TextUtils.isEmpty(shareholder))
			return shareholder.substring(shareholder.indexOf("-") + 1);
		return null;
	}
	
	@Override
	public CharSequence getTitleText() {
		return "新开回购";
	}
	@Override
	public DialogInterface.OnClickListener getOkListener() {
		// Clicking OK in this listener finishes the activity.
		return dialogClickListener;
	}

}
