/*
 * Form view for the delivery application. initFields inflates the layout, binds every input and
 * label, and splits the screen height between the top and bottom sections. It makes the date field
 * picker-only and sets it to today. The business reads and writes the form only through
 * getTextView and getTextViewOf, which map TradeField ids to views. isValid gates submission.
 * onViewInit and onCodeChanged reset parts of the form. deliverTypeDefault and deliverAddressEdit
 * are static, so every instance and the business share one value for each.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.widget.CheckBoxAdapter;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class JiaoGeApplicationView extends TradeEntrustMainView{

	
	
	private GridView addressGrid;
	private RadioGroup confirmGroup;
	LinearLayout zitiLayout;
	LinearLayout youjiLayout;
	private RadioButton zitiRadio;
	private RadioButton youjiRadio;
	private EditText codeEdit;
	EditText nameEdit;
	private EditText amountEdit;
	private EditText dateEdit;
	/**
	 * Static, so it refers to the field bound by the most recent initFields call.
	 */
	public static EditText deliverAddressEdit;
	private EditText expressAddressEdit;
	private EditText receiverEdit;
	private EditText contractEdit;
	private TextView codeLabel;
	private TextView availableSharesLabel;
	TextView availableFundsLabel;
	private TextView amountLabel;
	private TextView dateLabel;
	private TextView deliverAddressLabel;
	private TextView expressAddressLabel;
	private TextView contractLabel;
	private TextView receiverLabel;
	private TextView nameLabel;//提示文字
	
	/**
	 * Null until the business supplies one from an address reply. onViewInit only resets the
	 * address selection when it is set.
	 */
	CheckBoxAdapter addressAdapter;
	
	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	private int screenHeight;	//屏幕高度
	/**
	 * Replaced in initFields by the jiaoge_addr_height dimension in pixels.
	 */
	private int addressHeight = 130;
	
	
	/**
	 * Shared static value. "02" means postal: isValid then requires the postal fields and onSubmit
	 * sends them. initFields sets it back to "02".
	 */
	public static String deliverTypeDefault = "02";	//交割方式，默认邮寄
	private Context context;
	EntrustBusiness business;
	
	
	/**
	 * Only this constructor stores the context field. The other one stores the business instead.
	 */
	public JiaoGeApplicationView(Context context,AttributeSet attrs) {
		super(context, attrs);
		this.context =context;
	}
	public JiaoGeApplicationView(Context context,EntrustBusiness business) {
		super(context);
		this.business =business;
	}
	public void setAddressAdapter(CheckBoxAdapter adapter){
		this.addressAdapter = adapter;
		// If the grid is not bound yet, the adapter is only stored. initFields does not apply a
		// stored adapter later.
		if(addressGrid != null){
			addressGrid.setAdapter(addressAdapter);
		}
	}
	
	@Override
	protected void initFields() {
		this.inflate(getContext(), R.layout.delivery_application_activity, this);
		addressHeight = getResources().getDimensionPixelSize(R.dimen.jiaoge_addr_height);
		
		codeEdit = (EditText) findViewById(R.id.cpdm_edit);
		amountEdit = (EditText) findViewById(R.id.jgsl_edit);
		
		expressAddressEdit = (EditText) findViewById(R.id.yjdz_edit);
		dateEdit = (EditText) findViewById(R.id.jgrq_txtview2);
		contractEdit = (EditText) findViewById(R.id.lxfs_edit);
		receiverEdit = (EditText) findViewById(R.id.shr_edit);
		
		deliverAddressEdit = (EditText) findViewById(R.id.jgdz_edit);
		nameEdit = (EditText) findViewById(R.id.cpmc_edit);
		
		codeLabel = (TextView) findViewById(R.id.cpdm_textview);
		availableSharesLabel = (TextView) findViewById(R.id.ccl_textview1);
		availableFundsLabel = (TextView) findViewById(R.id.ccl_textview2);
		amountLabel = (TextView) findViewById(R.id.jgsl_textview);
		
		dateLabel = (TextView) findViewById(R.id.jgrq_textview1);
		deliverAddressLabel = (TextView) findViewById(R.id.jgdz_textview);
		expressAddressLabel = (TextView) findViewById(R.id.yjdz_textview);
		contractLabel = (TextView) findViewById(R.id.lxfs_textview);

		receiverLabel = (TextView) findViewById(R.id.shr_textview);
		nameLabel = (TextView) findViewById(R.id.cpmc_textview);
		confirmGroup = (RadioGroup) findViewById(R.id.confirm_group);		
		zitiRadio = (RadioButton) findViewById(R.id.ziti_radioBtn);
		youjiRadio = (RadioButton) findViewById(R.id.youji_radioBtn);
		addressGrid = (GridView) findViewById(R.id.dizhi_gridview);

		zitiLayout = (LinearLayout) findViewById(R.id.ziti_linearlayout);
		youjiLayout = (LinearLayout) findViewById(R.id.youji_layout);
		topLayout = (LinearLayout) findViewById(R.id.top_linear);
		bottomLayout = (LinearLayout) findViewById(R.id.below_layout);
		
		WindowManager manager  =(WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		  screenHeight  = manager.getDefaultDisplay().getHeight();
		 
		  // Integer division happens before multiplying. For example, with a screen height of 1920
		  // and an address height of 130, the top gets 1920/5*3-130 = 1022 and the bottom gets
		  // 1920/5*2-130 = 638.
		  LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, screenHeight/5 * 3 - addressHeight);
		  LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, screenHeight/5 * 2 - addressHeight);
		  topLayout.setLayoutParams(param1);
		  bottomLayout.setLayoutParams(param2);		
		codeEdit.addTextChangedListener(new JiaoGeTextWatcher(this));

		// With TYPE_NULL the keyboard does not open, so the date can only change through the
		// picker opened by the focus and click listeners.
		dateEdit.setInputType(InputType.TYPE_NULL);
		
		dateEdit.setOnFocusChangeListener(new JiaoGeFocusListener(this));
		JiaoGeClickListener clickListener = new JiaoGeClickListener(this);
		dateEdit.setOnClickListener(clickListener);
		
		Calendar date = Calendar.getInstance();
		
		int day = date.get(Calendar.DAY_OF_MONTH);
		// Writes back the same day, so the field shows today's date.
		date.set(Calendar.DAY_OF_MONTH, day);
		dateEdit.setText(StringUtils.formatDate(date));
		
		// Each time the fields are built, the delivery type goes back to postal. This also affects
		// any other instance, because the field is static.
		deliverTypeDefault = "02";
		confirmGroup.setOnCheckedChangeListener(new JiaoGeCheckedChangeListener(this));//确认方式监听
		
		
	}
	/**
	 * 日期选择会对话框方法
	 * @param textView
	 */
	void showDatePicker(EditText textView) {
		// Expects an 8-character yyyyMMdd text. The month is reduced by one because Calendar
		// months start at zero. A year of 0 marks text that is missing, the wrong length or
		// unparsable.
		int year = 0, month = 0, day = 0;
		if (textView != null) {
			String str = textView.getText().toString();
			if (str.length() == 8) {
				try {
					year = Integer.parseInt(str.substring(0, 4));
					month = Integer.parseInt(str.substring(4, 6)) - 1;
					day = Integer.parseInt(str.substring(6));
				} catch (Exception e) {
					year = month = day = 0;
				}
			}
		}
		// When no date could be parsed, the picker opens on today.
		if (year == 0) {
			Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
		}
		new DatePickerDialog(getContext(),
				new JiaoGeDateSetListener(this,textView), year, month, day).show();
	}
	@Override
	protected void onInit() {
		
	}

	/**
	 * 清空邮寄地址、联系方式和收货人输入框
	 */
	
	final void initLayout(){
		expressAddressEdit.setText("");
		contractEdit.setText("");
		receiverEdit.setText("");
	}
	/**
	 * 根据枚举ID获得对应的输入框 
	 */
	@Override
	public TextView getTextView(TradeField field) {
		// available_shares and available_funds both return availableFundsLabel. zitiType and
		// expressType return the radio buttons that the business casts. Any other field returns
		// null.
		TextView view = null;
		
		switch (field) {
		case code:
			view = codeEdit;
			break;
		case name:
			view = nameEdit;
			break;
		case date:
			view = dateEdit;
			break;		
		case available_shares:
		case available_funds:
			view = availableFundsLabel;
			break;
		case amount:
			view = amountEdit;
			break;
		case expressAddress:
			view = expressAddressEdit;
			break;
		case contract:
			view = contractEdit;
			break;
		case receiver:
			view = receiverEdit;
			break;
		case deliveryAddress:
			view = deliverAddressEdit;
			break;
		case zitiType:
			view = zitiRadio;
			break;
		case expressType:
			view = youjiRadio;
			break;
		default:
			break;
		}
		
		return view;
	}

	/**
	 * 根据枚举ID获得对应的提示文字
	 */
	@Override
	public TextView getTextViewOf(TradeField field) {
		// Both available cases return availableSharesLabel. The radio types have no label here and
		// return null.
		TextView view = null;
		
		switch (field) {
		case code:
			view = codeLabel;
			break;
		case name:
			view = nameLabel;
			break;
		case date:
			view = dateLabel;
			break;
		case available_shares:
		case available_funds:
			view = availableSharesLabel;
			break;
		case amount:
			view = amountLabel;
			break;
		case expressAddress:
			view = expressAddressLabel;
			break;
		case contract:
			view = contractLabel;
			break;
		case receiver:
			view = receiverLabel;
			break;
		case deliveryAddress:
			view = deliverAddressLabel;
			break;
		default:
			break;
		}
		
		return view;
	}

	/**
	 * 点击提交之前判断各项条件是否满足
	 */
	@Override
	public boolean isValid() {
		// Checks run in order and stop at the first failure with a toast: code non-empty, amount
		// numeric, amount not zero, then the postal fields when the type is "02".
		boolean valid = false;
		String amount = amountEdit.getText().toString();
		String code = codeEdit.getText().toString();
		
		if(TextUtils.isEmpty(code)){
			StringUtils.showToast("商品代码不能为空");
			return valid;
		}
		
		valid = StringUtils.isNumeric(amount);
		if(!valid){
			StringUtils.showToast("请输入正确的" + amountLabel.getText());
			return valid;
		}
		
		int entrustAmount = Integer.parseInt(amountEdit.getText().toString());
		
		// Rejects zero, for example "0" or "000", both of which pass the numeric check.
		if (entrustAmount == 0) {
			StringUtils.showToast("交割数量必须大于0");
			return false;
		}
				
		// Self-pickup skips these checks, so the pickup address itself is never validated here.
		if(deliverTypeDefault.equals("02")){
			if(TextUtils.isEmpty(expressAddressEdit.getText().toString())){
				StringUtils.showToast( "请填写邮寄地址");
				return false;
			}
			if(TextUtils.isEmpty(contractEdit.getText().toString())){
				StringUtils.showToast( "请填写联系方式");
				return false;
			}
			if(TextUtils.isEmpty(receiverEdit.getText().toString())){
				StringUtils.showToast( "请填写收货人");
				return false;
			}
		}
		
		
		return valid;
	}

	@Override
	public void onViewInit() {
		codeEdit.setText("");
		nameEdit.setText("");
		availableFundsLabel.setText("");
		amountEdit.setText("");
		expressAddressEdit.setText("");
		contractEdit.setText("");
		receiverEdit.setText("");
		availableFundsLabel.setText("");
		codeEdit.setText("");
		// Only grid children that currently exist are visited. The first is checked and the rest
		// are unchecked. items.get(0) relies on the adapter's list being non-empty, which holds
		// because the business only creates an adapter when rows arrive.
		if (addressAdapter != null) {
			addressGrid.setSelection(0); 
			for (int j = 0; j < addressGrid.getChildCount(); j++) { // 只选中第一个地址
				View v = addressGrid.getChildAt(j);
				
				if (j == 0) {
					CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkBox);
					checkbox.setChecked(true);
				} else {
					CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkBox);
					checkbox.setChecked(false);
				}
			}
			String deliverAddressDefault = addressAdapter.items.get(0);
			// Setting the shared selectedText makes the next submit send the first address.
			CheckBoxAdapter.selectedText = deliverAddressDefault;
			deliverAddressEdit.setText(deliverAddressDefault);
			addressAdapter.selectedIndex = 0;
			addressAdapter.notifyDataSetChanged();
		}
		
		// The date goes back to today, the same way as in initFields.
		Calendar date = Calendar.getInstance();
		
		int day = date.get(Calendar.DAY_OF_MONTH);
		date.set(Calendar.DAY_OF_MONTH, day);
		dateEdit.setText(StringUtils.formatDate(date));
	}

	/**
	 * 清空除代码外的输入项，日期恢复为当天
	 */
	@Override
	protected void onCodeChanged() {
		// Clears everything except the code and deliverAddressEdit, and resets the date to today.
		availableFundsLabel.setText("");
		amountEdit.setText("");
		expressAddressEdit.setText("");
		contractEdit.setText("");
		receiverEdit.setText("");
		availableFundsLabel.setText("");
		nameEdit.setText("");
		
		Calendar date = Calendar.getInstance();
		
		int day = date.get(Calendar.DAY_OF_MONTH);
		date.set(Calendar.DAY_OF_MONTH, day);
		dateEdit.setText(StringUtils.formatDate(date));
	}
	

}
