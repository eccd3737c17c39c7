/*
 * Shows the user's saved sales department and one dial button for each service telephone in the
 * config. initData first tries showDepartment. If nothing is saved, it sends a branch query, and
 * branchHandler fills departmentLayout with one button per branch. Tapping a branch saves its tag
 * as "my_sale_department", clears the list and calls showDepartment again, which then reads the
 * saved value back through getSaleDepartment. Phone buttons share this activity's onClick, which
 * opens the dialer.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsBranchPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.InfoRow;
import com.wellebex.winner.net.TradeRequests;

/**
 * 营业部 ("1-4-2"): the user's sales department as kept in the runtime setting
 * "my_sale_department", and a call button for each service telephone of the config. While none is
 * kept, the departments of the 营业部查询 (MacsBranchPacket) are listed, and the one tapped is kept.
 */
public class SalesDepartmentInfoActivity extends AbstractActivity implements View.OnClickListener {
	private TextView nameView;
	private TextView infoView;
	private LinearLayout departmentLayout;

	/** 营业部查询的应答: 每个营业部一个按钮 */
	private final Handler branchHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			// Failed replies, and replies from any other function, are ignored and add no buttons.
			if (event.getReturnCode() != 0 || event.getFunctionId() != MacsBranchPacket.FUNCTION_ID) {
				return;
			}
			MacsBranchPacket packet = new MacsBranchPacket(event.getMessageBody());
			// setIndex must come before getName and getBranchId, because those getters read the
			// current row.
			for (int i = 0; i < packet.getRowCount(); i++) {
				packet.setIndex(i);
				Button button = new Button(SalesDepartmentInfoActivity.this);
				button.setText(packet.getName());
				// label;color;value: 名称;;营业部编号
				button.setTag(packet.getName() + ";;营业部编号：" + packet.getBranchId());
				button.setOnClickListener(departmentClickListener);
				departmentLayout.addView(button);
			}
		}
	};

	/** 选定营业部 */
	private final View.OnClickListener departmentClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag string becomes the saved department, so its format decides what
			// showDepartment shows afterwards.
			WinnerApplication.getInstance().getSettingsManager().putValue("my_sale_department", (String) v.getTag());
			// The branch buttons are removed because the choice is made and showDepartment now
			// shows the saved department.
			departmentLayout.removeAllViews();
			showDepartment();
		}
	};

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.home_sales_department);
		nameView = (TextView) findViewById(R.id.sale_department_name);
		infoView = (TextView) findViewById(R.id.sale_department_info);
		departmentLayout = (LinearLayout) findViewById(R.id.sale_department_list);
		LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.sale_department_phones);

		// The branch query runs only when no department is saved, so a saved choice never reloads
		// the list.
		if (!showDepartment()) {
			TradeRequests.requestBranch("stock", branchHandler);
		}

		String phones = WinnerApplication.getInstance().getConfigManager().getValue("sercices_telephone");
		if (!TextUtils.isEmpty(phones)) {
			// For example, "A,B" gives two buttons, "客服热线：A" and "客服热线：B", each tagged with its
			// own number. An empty or missing config gives no buttons.
			for (String phone : phones.split(",")) {
				Button button = new Button(this);
				button.setText("客服热线：" + phone);
				button.setTag(phone);
				button.setOnClickListener(this);
				phoneLayout.addView(button);
			}
		}
	}

	/** 显示保存的营业部; 没有时返回 false */
	private boolean showDepartment() {
		InfoRow department = WinnerApplication.getInstance().getSettingsManager().getSaleDepartment();
		// A saved row with an empty label counts as no department and triggers the prompt.
		if (department == null || TextUtils.isEmpty(department.label)) {
			nameView.setText("暂无营业部信息, 请选择您的营业部:");
			infoView.setText("");
			return false;
		} else {
			nameView.setText(department.label);
			// The info text is value followed by unit, then the hint on a new line. Any null part
			// is skipped.
			StringBuilder sb = new StringBuilder();
			if (department.value != null) {
				sb.append(department.value);
			}
			if (department.unit != null) {
				sb.append(department.unit);
			}
			if (department.hint != null) {
				sb.append("\n").append(department.hint);
			}
			infoView.setText(sb.toString());
			return true;
		}
	}

	@Override
	public void onClick(View v) {
		// ACTION_DIAL opens the dialer with the tagged number filled in. It does not place the
		// call.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + v.getTag()));
		startActivity(intent);
	}

	@Override
	public CharSequence getTitleText() {
		return "营业部";
	}
}
