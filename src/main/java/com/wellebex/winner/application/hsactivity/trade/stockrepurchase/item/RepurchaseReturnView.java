/*
 * Return-entry view built on RepurchaseNormalView with its own layout. It shows available money,
 * principal, rate, compensation and a total amount, and its rate loading does nothing. initFields
 * looks up every view, so the setters and getAmount need it to have run first.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

import java.text.DecimalFormat;

public class RepurchaseReturnView extends RepurchaseNormalView {

	private TextView enableMoneyView;
	private TextView totalMoneyView;
	private TextView principalView;
	private TextView rateView;
	private TextView compensationView;

	public RepurchaseReturnView(Context context) {
		super(context);
	}
	
	public RepurchaseReturnView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected int getLayoutResId(){
		return R.layout.repurchase_return_entrust_view;
	}
	
	/**
	 * Overridden as empty, so rate loading through this method does nothing for this view.
	 */
	@Override
	public void loadRates(int type) {
	}

	public void setEnableMoney(String text) {
		enableMoneyView.setText(text);
	}
	
	@Override
	protected void initFields() {
		enableMoneyView = (TextView) findViewById(R.id.enable_money_tv);
		principalView = (TextView) findViewById(R.id.benjin_tv);
		rateView = (TextView)findViewById(R.id.rate_tv);
		compensationView = (TextView)findViewById(R.id.buchang_tv);
		totalMoneyView = (TextView)findViewById(R.id.total_money_et);
		// addButton is an inherited field, looked up here in this layout.
		addButton = (Button)findViewById(R.id.add_btn);
	}
	

	@Override
	public void setAmount(String amount) {
		// An empty amount clears the total; otherwise the text must parse as a number, so "12.5"
		// is shown as 12.50.
		if(amount.length() == 0){
			totalMoneyView.setText(amount);
		}else{
			DecimalFormat format = new DecimalFormat("0.00");
			totalMoneyView.setText(format.format(Double.valueOf(amount)));
		}
	}
	
	@Override
	public void onViewInit() {
		// Clears the shown figures but keeps the available money text.
		totalMoneyView.setText("");
		rateView.setText("");
		principalView.setText("");
		compensationView.setText("");
	}

	public void setPrincipal(String text) {
		principalView.setText(text);
	}

	public void setRate(String text) {
		rateView.setText(text);
	}

	public void setCompensation(String text) {
		compensationView.setText(text);		
	}
	
	@Override
	public double getAmount() {
		// Returns 0 when the total is empty or not a number.
		double d = 0;
		try{
			d = Double.parseDouble(totalMoneyView.getText().toString());
		}catch(Exception e){}
		return d;
	}
}
