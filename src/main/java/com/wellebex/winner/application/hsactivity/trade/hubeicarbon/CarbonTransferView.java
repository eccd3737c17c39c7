/*
 * Layout-backed entry form for the carbon transfer screen. initFields looks up the spinners, the
 * inputs, the transferable-amount text and the reason row. The getTextView, getSpinner,
 * getTableRow and getTextViewOf methods map TradeField values onto these widgets, so the activity
 * can read and set them by field. The Context constructor fills each spinner with two fixed items:
 * position 0 is transfer-in or original holding, and position 1 is transfer-out or trade holding.
 * A code of six or more characters raises DATA_GET for the activity, and isValid checks the
 * required inputs before handing off to the superclass.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

public class CarbonTransferView extends TradeEntrustMainView{
	
	private Context context;
	private String[] directionItems = {"持碳转入", "持碳转出"};
	private String[] carbonTypeItems = {"原始持碳", "交易持碳"};
	private Spinner changeDirectionSpinner;//转换方向
	private Spinner holdCarbonTypeSpinner;//持碳类型
	private EditText codeEditText;//合约代码
	private TextView enableTurnAmountView;//可转数量
	private EditText amountEditText;//委托数量
	private EditText tradePasswordEditText;//交易密码
	private EditText turnOutReasonEditText;//转出原因
	private TableRow reasonRow;

    public CarbonTransferView(Context context) {
    	super(context);
    	// context is stored before bindSpinnerItems runs, because the adapters are built with it.
    	this.context = context;
        bindSpinnerItems(changeDirectionSpinner, directionItems);
        bindSpinnerItems(holdCarbonTypeSpinner, carbonTypeItems);
        
    }

    /**
     * This constructor leaves context unset and binds no spinner items.
     */
    public CarbonTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**绑定下拉选项框内容*/
    private void bindSpinnerItems(Spinner spinner, String[] items) {
    	ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                context, R.layout.spinner_item_mktbuy, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_carbon_transfer_view;
	}

	@Override
	public TextView getTextView(TradeField field) {
		return field == TradeField.code? codeEditText : 
			field == TradeField.enableTurnAmount ? enableTurnAmountView :
			field == TradeField.amount ? amountEditText :
			field == TradeField.tradepassword ? tradePasswordEditText : 
			field == TradeField.turnOutReason ? turnOutReasonEditText : super.getTextView(field);
	}
	
	@Override
	protected void onTextChanged(EditText et, CharSequence s) {
		switch (et.getId()) {
			case R.id.carbon_code_et:
				// DATA_GET fires on every change once the code has six or more characters, so
				// typing a seventh character sends it again.
				if (codeEditText.getText().toString().length() >= 6) {
					notifyEvent(TradeAction.DATA_GET);
				}
				break;
		}
	};
	
	@Override
	public Spinner getSpinner(TradeField field) {
		// Any field other than the two spinner fields gets null.
		Spinner spinner = null;
		if (field == TradeField.changeDirection)
			spinner =  changeDirectionSpinner;
		else if (field == TradeField.holdCarbonType) 
			spinner =  holdCarbonTypeSpinner;
		return spinner;
	}

	@Override
	protected void initFields() {
		changeDirectionSpinner = (Spinner) findViewById(R.id.change_direction_sp);
		holdCarbonTypeSpinner = (Spinner) findViewById(R.id.hold_carbon_type_sp);
		codeEditText = (EditText) findViewById(R.id.carbon_code_et);
		enableTurnAmountView = (TextView) findViewById(R.id.enable_turn_carbon_tv);
		amountEditText = (EditText) findViewById(R.id.carbon_amount_et);
		tradePasswordEditText = (EditText) findViewById(R.id.trade_password_et);
		turnOutReasonEditText = (EditText) findViewById(R.id.turn_out_reason_et);
		reasonRow = (TableRow)findViewById(R.id.reason_row);
		addAmountWatcher(amountEditText, 1);
		addAmountWatcher(codeEditText, 1);
		addAmountWatcher(tradePasswordEditText, 10);
	}

	@Override
	public TextView getTextViewOf(TradeField field) {
		int id  = -1;
		switch (field) {
		case enableTurnAmount:
			id = R.id.enable_turn_carbon_lable;
			break;
		default:
			break;
		}
		// Only enableTurnAmount has its own label here; every other field uses the superclass
		// lookup.
		return id != -1 ? (TextView) findViewById(id) : super.getTextViewOf(field);
	}

	@Override
	public boolean isValid() {
		boolean isValid = false;
		// Checks stop at the first empty input among code, password and amount, in that order,
		// with one warning and a false result. The superclass decides only when all three are
		// filled.
		if (TextUtils.isEmpty(getStoredText(TradeField.code))) {
			StringUtils.showWarning("您沒有填写合约代码，请填写！");
		} else if (TextUtils.isEmpty(getStoredText(TradeField.tradepassword))) {
			StringUtils.showWarning("交易密码不能为空.");
		} else if(TextUtils.isEmpty(getStoredText(TradeField.amount))) {
			StringUtils.showWarning("委托数量不能为空.");
		} else {
			isValid = super.isValid();
		}
		return isValid;
	}

	@Override
	public TableRow getTableRow(TradeField field) {
		return field == TradeField.reasonRow?reasonRow:super.getTableRow(field);
	}

	@Override
	public void onViewInit() {
		// Clears the four inputs only; the spinner choices and the transferable amount stay as
		// they were.
		codeEditText.setText("");
		amountEditText.setText("");
		tradePasswordEditText.setText("");
		turnOutReasonEditText.setText("");
	}

	
}
