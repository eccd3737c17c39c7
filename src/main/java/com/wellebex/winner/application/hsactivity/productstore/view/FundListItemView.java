/*
 * Row view for the fund list. The constructor inflates the row layout and binds its text views,
 * and each setter writes one value into one of those views.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.util.StringUtils;

public class FundListItemView extends BaseListItemView {

	private TextView nameView;

	private TextView codeView;

	private TextView sevenDayTvView;

	private TextView sevenDayView;

	private TextView tenThousandView;

	private TextView tenThousandTvView;

	private TextView riskView;

	public FundListItemView(Context c) {
		super(c);
		LayoutInflater li = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.product_fund_list_child_view, this, true);
		nameView = (TextView) findViewById(R.id.name);
		codeView = (TextView) findViewById(R.id.code);
		// Each metric has two views. setSevenDayRate and setTenThousandRate write to seven_day and
		// ten_thousand, while setSevenDayValue and setTenThousandValue write to the _tv views.
		sevenDayView = (TextView) findViewById(R.id.seven_day);
		tenThousandView = (TextView) findViewById(R.id.ten_thousand);
		sevenDayTvView = (TextView) findViewById(R.id.seven_day_tv);
		tenThousandTvView = (TextView) findViewById(R.id.ten_thousand_tv);
		riskView = (TextView) findViewById(R.id.risk);
	}

	public void setCode(String code) {
		// A value that StringUtils.isEmpty reports as empty is ignored and the old text stays.
		// Every setter here follows this rule, so a reused row can show text from a previous item.
		if (!StringUtils.isEmpty(code)) {
			codeView.setText(code);
		}
	}

	public void setSevenDayValue(String sevenDayValue) {
		if (!StringUtils.isEmpty(sevenDayValue)) {
			sevenDayTvView.setText(sevenDayValue);
		}
	}

	public void setTenThousandValue(String tenThousandValue) {
		if (!StringUtils.isEmpty(tenThousandValue)) {
			tenThousandTvView.setText(tenThousandValue);
		}
	}

	public void setSevenDayRate(String sevenDayRate) {
		if (!StringUtils.isEmpty(sevenDayRate)) {
			sevenDayView.setText(sevenDayRate);
		}
	}

	public void setTenThousandRate(String tenThousandRate) {
		if (!StringUtils.isEmpty(tenThousandRate)) {
			tenThousandView.setText(tenThousandRate);
		}
	}

	public void setName(String name) {
		if (!StringUtils.isEmpty(name)) {
			nameView.setText(name);
		}
	}

	public void setRisk(String risk) {
		if (!StringUtils.isEmpty(risk)) {
			riskView.setText(risk);
		}
	}

}
