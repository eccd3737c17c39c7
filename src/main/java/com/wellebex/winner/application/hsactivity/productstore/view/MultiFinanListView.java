/*
 * Layout that inflates product_multifinan_list and wires three entry buttons to one shared
 * MultiFinanClickListener. It also sets up three product lists of three rows per page, each
 * configured differently: the bank list suppresses its empty tip, the service list wraps its
 * content, and the insurance list shows an empty hint. refresh reloads all three lists in turn.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;

public class MultiFinanListView extends LinearLayout {
	private ImageButton bankFinanBtn;
	private ImageButton serviceBtn;
	private ImageButton insuranceBtn;
	
	private BankFinanListView bankFinanList;
	private ServiceListView serviceList;
	private InsuranceListView insuranceList;
	
	private View.OnClickListener clickListener = new MultiFinanClickListener(MultiFinanListView.this);
	
	public MultiFinanListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MultiFinanListView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.product_multifinan_list, this, true);

		bankFinanBtn = (ImageButton)findViewById(R.id.multifinan_bankfinan_btn);
		serviceBtn = (ImageButton)findViewById(R.id.multifinan_service_btn);
		insuranceBtn = (ImageButton)findViewById(R.id.multifinan_insurance_btn);
		bankFinanBtn.setOnClickListener(clickListener);
		serviceBtn.setOnClickListener(clickListener);
		insuranceBtn.setOnClickListener(clickListener);
		
		bankFinanList = (BankFinanListView)findViewById(R.id.bankfinance_list);
		bankFinanList.setSuppressEmptyTip(true);
		bankFinanList.setPageSize(3);
		
		serviceList = (ServiceListView)findViewById(R.id.service_list);
		// With wrapContent set, ServiceListView.onDataLoaded skips the empty-reply path that shows
		// "无展示内容" and pauses the list, so an empty reply still reaches the adapter and page
		// loader.
		serviceList.setWrapContent(true);
		serviceList.setPageSize(3);
		
		insuranceList = (InsuranceListView)findViewById(R.id.insurance_list);
		insuranceList.setEmptyHintEnabled(true);
		insuranceList.setPageSize(3);
	}
	
	public void refresh(){
		bankFinanList.reload();
		serviceList.reload();
		insuranceList.reload();
	}
}
