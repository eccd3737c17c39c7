/*
 * Builds a fixed menu of six entries inside an inflated layout, each entry carrying a title
 * string, a summary string, an icon and a target address. The entries are shown through an adapter
 * over one shared list, and taps go to a click listener bound to this view.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;

public class AEStyle extends LinearLayout {
	
	public AEStyle(Context context, AttributeSet attrs) {
		super(context, attrs);
		initItems();
	}
	
	private void initItems() {
		inflate(getContext(), R.layout.pingan_style2, this);
		ListView lv = (ListView) findViewById(R.id.lv);
		// Items are appended only after this list has been handed to the adapter, in the order
		// item1 to item6.
		ArrayList<AEStyleItem> list = new ArrayList<AEStyleItem>();
		lv.setAdapter(new AEStyleItemAdapter(this, list));
		lv.setOnItemClickListener(new AEStyleItemClickListener(this));
		AEStyleItem item1 = new AEStyleItem(this);
		list.add(item1);
		// Setting fields after the add still reaches the listed entry, because the ArrayList
		// stores a reference to the same object.
		item1.titleRes = R.string.ae_che_shi;
		item1.summary = R.string.ae_che_shi_description;
		item1.iconRes = R.drawable.home_stockforecast;
		item1.url = "file:///android_asset/www/pazq/ANDROID/caopan/index.html";
		AEStyleItem item2 = new AEStyleItem(this);
		list.add(item2);
		item2.titleRes = R.string.ge_shi_tian_qi;
		item2.summary = R.string.ge_shi_tian_qi_description;
		item2.iconRes = R.drawable.home_stockweather;
		item2.url = "file:///android_asset/www/pazq/ANDROID/caopan/index.html?id=1002";
		AEStyleItem item3 = new AEStyleItem(this);
		list.add(item3);
		item3.titleRes = R.string.liang_hua_zhen_duan;
		item3.summary = R.string.liang_hua_zhen_duan_description;
		item3.iconRes = R.drawable.home_jigouyanjiu;
		item3.url = "file:///android_asset/www/pazq/ANDROID/research/index.html?id=2004";
		AEStyleItem item4 = new AEStyleItem(this);
		list.add(item4);
		item4.titleRes = R.string.liang_yan_kan_pan;
		item4.summary = R.string.liang_yan_kan_pan_description;
		item4.iconRes = R.drawable.home_liangyankanpan;
		item4.url = "file:///android_asset/www/pazq/ANDROID/research/index.html?id=2003";
		AEStyleItem item5 = new AEStyleItem(this);
		list.add(item5);
		item5.titleRes = R.string.zong_he_zi_xun;
		item5.summary = R.string.zong_he_zi_xun_description;
		item5.iconRes = R.drawable.home_news;
		// Unlike the other five entries, this url holds a plain value rather than a file or http
		// address.
		item5.url = "1-18";
		AEStyleItem item6 = new AEStyleItem(this);
		list.add(item6);
		item6.titleRes = R.string.product_mall;
		item6.summary = R.string.product_mall_description;
		item6.iconRes = R.drawable.home_productmall;
		item6.url = "http://stock.broker.example/new/info/e-Store/index.shtml";
	}
	
	private OnClickListener clickListener = new StyleTagClickListener(this);
}
