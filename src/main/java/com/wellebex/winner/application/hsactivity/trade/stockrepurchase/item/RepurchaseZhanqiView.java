/*
 * Entry view built on TradeEntrustMainView with its own layout and five extra fields. getTextView
 * maps trade fields to these views and falls back to the parent for any other field, and
 * initFields looks them up after the parent's own fields. The end date cannot be typed; tapping it
 * opens a date picker.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;

public class RepurchaseZhanqiView extends TradeEntrustMainView {

	private TextView agreementNoView;
	private TextView originalDateView;
	EditText endDateEdit;
	private TextView rateView;
	private TextView compensationView;
	Context context;
    
	public RepurchaseZhanqiView(Context context) {
		super(context);
	    this.context = context;
	}
	
	public RepurchaseZhanqiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected int getLayoutResId(){
		return R.layout.repurchase_zhanqi_entrust_view;
	}
	
	@Override
    public TextView getTextView(TradeField field){
    	// Example: TradeField.end_date returns the end-date EditText and TradeField.balance the
    	// compensation view; both stay null until initFields has run.
    	return field==TradeField.code ? agreementNoView : 
    		   field==TradeField.start_date ? originalDateView : 
    		   field==TradeField.end_date ? endDateEdit : 
    		   field==TradeField.rate ? rateView : 
    		   field==TradeField.balance ? compensationView : super.getTextView(field);
	}
    
    @Override
	protected void initFields() {
    	super.initFields();
		agreementNoView = (TextView) findViewById(R.id.xieyibianhao_tv);
		originalDateView = (TextView)findViewById(R.id.yuanlai_date_tv);
		endDateEdit = (EditText)findViewById(R.id.end_date_et);
		rateView = (TextView)findViewById(R.id.rate_tv);
		compensationView = (TextView) findViewById(R.id.zhanqibuchang_tv);
		// With no input type and no focus the keyboard does not open, so the user sets the date
		// through the picker the click listener opens rather than by typing.
		endDateEdit.setInputType(InputType.TYPE_NULL);
		endDateEdit.setFocusable(false);
		endDateEdit.setOnClickListener(new RepurchaseZhanqiClickListener(this));
	}
	
}
