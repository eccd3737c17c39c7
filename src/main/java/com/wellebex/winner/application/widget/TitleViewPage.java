/*
 * Horizontally scrolling title strip above a ViewPager, built only when setTitles supplies the
 * titles. setTitles stores the list and inflates the widget layout. It creates one title button
 * per title, each a third of the screen wide, with its position as tag and a
 * TitleTabClickListener, plus an indicator image. The pager gets a TitlePagerAdapter over the
 * views from createPageViews, which subclasses can override, and a TitlePageChangeListener.
 * titleOffsetOf lets those same-package listeners read the summed width of the indicators before a
 * page.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含滚动viewpage的view，需通过setTitles设置标题
 */
public class TitleViewPage extends LinearLayout {

	// 标题区的布局
	private LinearLayout titleBar;
	// 用来存放标题下小图片的数组
	ArrayList<ImageView> indicators;

	// 包含标题区的scrollview&linearlyout
	HorizontalScrollView titleScroll;
	// 滑动view
	ViewPager pager;

	/**
	 * Null until setTitles; buildTitleButtons and createPageViews iterate over it.
	 */
	protected ArrayList<String> titles;
	// 当前选中的页
	int currentPage = 0;
	// 屏幕宽度
	int screenWidth;

	public TitleViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TitleViewPage(Context context) {
		super(context);
	}

	/**
	 * One params object shared by every title button.
	 */
	private LinearLayout.LayoutParams buttonParams;

	/**
	 * 获取指定页的滚动padding
	 * 
	 * @param page
	 *            指定页
	 * @return padding
	 */
	private int getTitleOffset(int page) {
		// Example: with three 360-pixel indicators, page 2 gives 720 and page 0 gives 0; measured
		// widths are 0 before layout.
		int padding = 0;
		// page must not exceed the number of indicators.
		for (int i = 0; i <= (page - 1); i++) {
			padding += indicators.get(i).getMeasuredWidth();
		}
		return padding;
	}

	// 供同包的监听类获取指定页的滚动padding
	static int titleOffsetOf(TitleViewPage titleViewPage, int page) {
		return titleViewPage.getTitleOffset(page);
	}

	// 用于构建标题栏
	private void buildTitleButtons() {
		indicators = new ArrayList<ImageView>();
		// Example: a 1080-pixel screen makes each button 360 pixels wide, so three titles fill the
		// width.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		buttonParams = new LinearLayout.LayoutParams(
				(screenWidth / 3),
				LinearLayout.LayoutParams.MATCH_PARENT);
		for (int i = 0; i < titles.size(); i++) {
			// Inflating with a null root drops the layout's own root params, so the params are set
			// explicitly below.
			View button = ((LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.title_view_page_title_button, null);
			button.setLayoutParams(buttonParams);
			TextView tv = (TextView) button.findViewById(R.id.title_tv);
			tv.setText(titles.get(i));
			tv.setTag(i);
			tv.setOnClickListener(new TitleTabClickListener(this));
			ImageView iv = (ImageView) button.findViewById(R.id.title_image);
			// Only the first indicator starts red, matching currentPage 0.
			if (i == 0) {
				iv.setBackgroundResource(R.color.red);
			}
			indicators.add(iv);
			titleBar.addView(button);
		}
	}

	// 初始化页面
	private void initViews() {
		// 设置该layout为纵向表示
		this.setOrientation(LinearLayout.VERTICAL);
		View view = ((LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.title_view_page_widget, null);
		// 初始化viewpage
		pager = ((ViewPager) view.findViewById(R.id.viewpage));
		// 初始化scrollview包含的标题栏部分
		titleScroll = (HorizontalScrollView) view
				.findViewById(R.id.viewpage_scrollview);
		// 标题栏部分
		titleBar = (LinearLayout) view.findViewById(R.id.title_linearlayout);
		// 构造标题
		buildTitleButtons();
		// 初始化viewpage页面数据
		pager.setAdapter(new TitlePagerAdapter(this, createPageViews()));
		// 添加viewpage滚动事件
		pager.setOnPageChangeListener(new TitlePageChangeListener(this));
		this.addView(view);
	}

	// 初始化viewpage的内容
	protected List<View> createPageViews() {
		// The default gives one ListView per title, each with two equal rows; page 3, for
		// instance, lists "33" twice.
		List<View> pageViews = new ArrayList<View>();
		View viewTmp;
		for (int i = 0; i < titles.size(); i++) {
			viewTmp = new ListView(getContext());
			String[] languages = new String[] { i + "" + i, i + "" + i };
			ListAdapter adapter = new ArrayAdapter<String>(getContext(),
					R.layout.simple_spinner_dropdown_item, languages);
			((ListView) viewTmp).setAdapter(adapter);
			pageViews.add(viewTmp);
		}
		return pageViews;
	}

	/**
	 * Empty by default; subclasses override it to react to page changes.
	 */
	protected void onPageChanged(int lastPage, int currentPage) {

	}

	/**
	 * Each call inflates and appends a new title strip and pager; earlier ones are not removed.
	 */
	public void setTitles(ArrayList<String> titles) {
		this.titles = titles;
		initViews();
	}
}
