/*
 * Shows one product's detail. initData reads the code, name, id and detail type from the launching
 * intent, builds and loads a detail view for that type, and adds it to the layout's main linear
 * container. The title bar then shows the formatted name and, unless the type is "1", the code.
 * The title bar reads fields that initData fills, so until initData has run they hold their empty
 * defaults.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.productstore.view.BankFinanDetailView;
import com.wellebex.winner.application.hsactivity.productstore.view.FinanceDetailView;
import com.wellebex.winner.application.hsactivity.productstore.view.FinancingDetailView;
import com.wellebex.winner.application.hsactivity.productstore.view.FundDetailView;
import com.wellebex.winner.application.hsactivity.productstore.view.ServiceDetailView;
import com.wellebex.winner.util.StringUtils;

public class DetailActivity extends AbstractActivity {
	private String productCode = "";
	private String productName = "";
	private String productId = "";
	String detailType = "";
	
	/**
	 * Builds a fill-parent view for the type and starts its load with productCode; only the fund
	 * view also gets productId. The equals calls are made on the literals, so a null type fails
	 * each test. Like any unmatched value such as "1", it falls to the financing view at the end.
	 */
	private View createDetailView(String productType) {
		ViewGroup.LayoutParams lp = new android.view.ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		//基金产品类型 基金标识为3
		if("3".equals(productType)){
		    FundDetailView fundDetailView = new FundDetailView(this);
		    fundDetailView.setLayoutParams(lp);
		    fundDetailView.loadFundDetail(this.productCode, productId);
		    
	         return fundDetailView;	
		}else if("2".equals(productType)){//理财产品
		    FinanceDetailView financeDetailView = new FinanceDetailView(this);
		    financeDetailView.setLayoutParams(lp);
		    financeDetailView.loadProduct(this.productCode);
	        return financeDetailView;
		}else if("4".equals(productType)){//银行理财产品
			BankFinanDetailView bankFinanDetailView = new BankFinanDetailView(this);
			bankFinanDetailView.setLayoutParams(lp);
			bankFinanDetailView.loadProduct(this.productCode);
			return bankFinanDetailView;
		}else if("5".equals(productType)){//服务产品
			ServiceDetailView serviceDetailView = new ServiceDetailView(this);
			serviceDetailView.setLayoutParams(lp);
			serviceDetailView.requestDetail(this.productCode);
			return serviceDetailView;
		}else {
			FinancingDetailView  financingDetailView  = new FinancingDetailView(this);
			financingDetailView.setLayoutParams(lp);
			financingDetailView.loadDetail(productCode);
			return financingDetailView;
		}
		
	}

	@Override
	public void initData(Bundle savedInstanceState) {
     	setContentView(R.layout.product_main_activity);
		// Extras missing from the intent come back null and replace the empty defaults; only the
		// name is null-checked before formatting.
		productCode = getIntent().getStringExtra("product_code");
		productName = getIntent().getStringExtra("product_name");
		if(productName!=null){
			productName = StringUtils.formatName(productName);
		}
		productId = getIntent().getStringExtra("product_id");
        LinearLayout financeMainLinear = (LinearLayout)findViewById(R.id.finance_main_linear);
		detailType = getIntent().getStringExtra("product_detail_type");
		View createView = createDetailView(detailType);
		financeMainLinear.addView(createView);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleText.setText(productName);
         //类型1不显示产品代码
		if(!"1".equals(detailType)){
			titleChild.setVisibility(View.VISIBLE);
			titleChild.setText(productCode);
		}
	}

	@Override
	public boolean isSearchVisible() {
		return false;
	}

}
