package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.InfoRow;

/**
 * 营业部 ("1-4-2"): the user's sales department as kept in the runtime setting
 * "my_sale_department", and a call button for each service telephone of the config.
 */
public class SalesDepartmentInfoActivity extends AbstractActivity implements View.OnClickListener {

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.home_sales_department);
		TextView nameView = (TextView) findViewById(R.id.sale_department_name);
		TextView infoView = (TextView) findViewById(R.id.sale_department_info);
		LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.sale_department_phones);

		InfoRow department = WinnerApplication.getInstance().getSettingsManager().getSaleDepartment();
		if (department == null || TextUtils.isEmpty(department.label)) {
			nameView.setText("暂无营业部信息");
			infoView.setText("");
		} else {
			nameView.setText(department.label);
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
		}

		String phones = WinnerApplication.getInstance().getConfigManager().getValue("sercices_telephone");
		if (!TextUtils.isEmpty(phones)) {
			for (String phone : phones.split(",")) {
				Button button = new Button(this);
				button.setText("客服热线：" + phone);
				button.setTag(phone);
				button.setOnClickListener(this);
				phoneLayout.addView(button);
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + v.getTag()));
		startActivity(intent);
	}

	@Override
	public CharSequence getTitleText() {
		return "营业部";
	}
}
