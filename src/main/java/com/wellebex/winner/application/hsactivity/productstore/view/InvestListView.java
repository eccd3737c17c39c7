/*
 * Layout that inflates product_invest_list and wires two entry buttons and two short product
 * lists. Both buttons share one InvestClickListener, which tells them apart by view id. Each list
 * shows an empty hint and loads three rows per page. refresh reloads both lists, as
 * ProductStoreViewPage does when this page is selected.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

public class InvestListView extends LinearLayout {
	private TextView financeName;
	private ImageButton financeBtn;
	private ImageButton fundBtn;
	
	FinanceListView financeList;
	FundListView fundList; 
	
	/**
	 * Created in a field initializer, which runs before the constructor calls init, so the
	 * listener exists when init wires the buttons.
	 */
	private View.OnClickListener clickListener = new InvestClickListener(InvestListView.this);
	
	public InvestListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public InvestListView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.product_invest_list, this, true);

		financeName = (TextView)findViewById(R.id.invest_finance_name);
		// When the config check passes, the finance label text is replaced with "资管".
		if(StringUtils.matchesConfig("2:金玉管家"))
			financeName.setText("资管");
		financeBtn = (ImageButton)findViewById(R.id.invest_finance_btn);
		fundBtn = (ImageButton)findViewById(R.id.invest_fund_btn);
		financeBtn.setOnClickListener(clickListener);
		fundBtn.setOnClickListener(clickListener);
		
		financeList = (FinanceListView)findViewById(R.id.finance_list);
		financeList.setEmptyHintEnabled(true);
		financeList.setPageSize(3);
		
		fundList = (FundListView)findViewById(R.id.fund_list);
		fundList.setEmptyHintEnabled(true);
		fundList.setPageSize(3);
	}
	
	public void refresh(){
		financeList.reload();
		fundList.reload();
	}
}
