/*
 * Detail layout for one service product. requestDetail sends a 729002 query with prod_kind "s" and
 * remembers the product code. handlePacket posts a ServiceDetailUpdater carrying the reply, so the
 * widgets change on the handler's thread. The widget fields are package-private and so reachable
 * from other classes in this package. The unit label beside the top value is fixed to "元/月" when
 * the layout is inflated.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeNetwork;

public class ServiceDetailView extends LinearLayout {
	TextView msg1View;
	TextView msg2View;
	TextView msg3View;
	TextView msg4View;
	TextView msg5View;
	
	TextView topValue;
	TextView explainView;
	Button submitButton;
	
	String productCode;
	
	private View.OnClickListener clickListener = new ServiceDetailClickListener(this);
	/**
	 * The same Handler object is passed to TradeNetwork.sendBizPacket and used by handlePacket to
	 * post updates.
	 */
	Handler handler = new ServiceDetailHandler(this);
	
	public ServiceDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ServiceDetailView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.product_service_detail_view, this, true);

		topValue = (TextView)findViewById(R.id.top_value);
		explainView = (TextView)findViewById(R.id.product_explain);
		((TextView)findViewById(R.id.top_unit)).setText("元/月");
		
		msg1View = (TextView)findViewById(R.id.msg_1);
		msg2View = (TextView)findViewById(R.id.msg_2);
		msg3View = (TextView)findViewById(R.id.msg_3);
		msg4View = (TextView)findViewById(R.id.msg_4);
		msg5View = (TextView)findViewById(R.id.msg_5);
		
		submitButton = (Button)findViewById(R.id.submit);
		submitButton.setOnClickListener(clickListener);
	}
	
	void handlePacket(TablePacket packet){
		handler.post(new ServiceDetailUpdater(ServiceDetailView.this, packet));
	}
	
	public void requestDetail(String productCode){
		TablePacket packet = new TablePacket(115, 729002);
		packet.setInfoByParam("prod_code", productCode);
		packet.setInfoByParam("prod_kind", "s");
		// productCode is set only here, so it holds the code of the latest request.
		this.productCode = productCode;
		TradeNetwork.sendBizPacket(packet, handler);
	}
}
