/*
 * Row-click listener for the product list: it starts RepurchasePersonEntrustPage from the product
 * view's context and passes the clicked row's adapter position as the int extra "index". The row
 * id is ignored, so the opened page depends only on the row order of the list.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.RepurchasePersonEntrustPage;

/**
 * 点击产品列表的一行，打开该产品的委托页面，index 为所选产品在利率列表中的位置
 */
class RepurchasePersonItemClickListener implements AdapterView.OnItemClickListener {
	final RepurchaseProductView productView;

	RepurchasePersonItemClickListener(RepurchaseProductView productView) {
		this.productView = productView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(productView.context, RepurchasePersonEntrustPage.class);
		intent.putExtra("index", position);
		productView.context.startActivity(intent);
	}
}
