/*
 * Shows a popup with the full text of one item from a list and lets the user page through the list
 * and change the font size. Callers set the titles, dates, keys and count, then call load.
 * InfoContentHandler stores each reply in content and calls refreshUi, which runs
 * InfoContentUpdater to fill the views and show the popup. The click listener changes index or
 * fontSize and calls back into requestContent and updateFontButtons.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;

public class InfoContentPopup {

	PopupWindow popup;
	ViewGroup contentView;
	TextView contentText;
	TextView titleText;
	TextView dateText;
	TextView numText;
	/**
	 * Position of the shown item in titleTexts, dateTexts and contentKeys, and, in keyed mode, in
	 * keys and subKeys.
	 */
	int index;
	int count;
	/**
	 * Event id of the latest request; InfoContentHandler ignores replies that carry any other id.
	 */
	int requestId;
	View anchorView;
	float offsetX;
	float offsetY;
	int popupWidth;
	int popupHeight;

	/**
	 * When set before load, this text is shown directly and no content request is sent.
	 */
	private String pendingContent;
	String content;

	String[] titleTexts;
	String[] dateTexts;
	String[] contentKeys;
	private String[] keys;
	private String[] subKeys;
	/**
	 * Chooses what requestContent sends: the stock info request with keys and subKeys, or the
	 * serial number request with only the key.
	 */
	private boolean keyedRequest;

	/**
	 * Static, so a size chosen in one popup carries over to later ones; -1 means the size has not
	 * yet been read from preferences.
	 */
	public static int fontSize = -1;
	int maxFontSize = 24;
	int minFontSize = 12;

	private ImageButton prevButton;
	private ImageButton nextButton;
	private ImageButton addButton;
	private ImageButton reduceButton;

	RelativeLayout bottomLayout;
	private LinearLayout closeButton;

	View.OnClickListener clickListener = new InfoContentClickListener(this);
	Handler handler = new InfoContentHandler(this);

	public InfoContentPopup(Context context) {
		this.context = context;
		initViews();
	}

	/**
	 * Locking on the reply handler stops callers that share it from interleaving their requestId
	 * updates.
	 */
	final void requestContent(String str, Handler replyHandler) {
		synchronized (replyHandler) {
		if (keyedRequest)
			requestId = TradeRequests.requestStockInfoContent(str,
					keys[index], subKeys[index], replyHandler);
		else {
			requestId = TradeRequests.requestSerialsNoContent(str,
					replyHandler);
		}
		}
	}

	private Context context;

	/**
	 * The views must be found before initButtons attaches listeners, and loadFontSize must run
	 * before updateFontButtons reads fontSize.
	 */
	private void initViews() {
		contentView = (ViewGroup) ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.info_displaycontent_widget, null);
		contentText = (TextView) contentView.findViewById(R.id.contentid);
		titleText = (TextView) contentView.findViewById(R.id.contentTitle);
		dateText = (TextView) contentView.findViewById(R.id.infoDate);
		numText = (TextView) contentView.findViewById(R.id.contentNum);
		popup = new PopupWindow(context);
		popup.setContentView(contentView);
		popup.setOutsideTouchable(false);
		popup.setTouchable(true);
		popup.setFocusable(true);
		popup.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.transparent));
		popup.setAnimationStyle(R.style.PopupAnimation);
		initButtons();
		initBottomLayout();
		initSizes();
		loadFontSize();
		updateFontButtons();
	}

	private void initSizes() {

		int width = context.getResources().getDisplayMetrics().widthPixels;
		int height = context.getResources().getDisplayMetrics().heightPixels;
		// Scales a 450 by 660 box from a 480 by 800 screen. For example, a width of 1080 gives
		// 1012 after integer division, and offsetX becomes 34.
		popupWidth = width * 450 / 480;
		popupHeight = height * 660 / 800;
		offsetX = (width - popupWidth) / 2;
		offsetY = (height - popupHeight) / 2;

	}

	private void initBottomLayout() {
		bottomLayout = (RelativeLayout) contentView
				.findViewById(R.id.info_content_bottom_layout);
	}

	private void initButtons() {
		prevButton = (ImageButton) contentView.findViewById(R.id.previous_page);
		nextButton = (ImageButton) contentView.findViewById(R.id.next_page);
		addButton = (ImageButton) contentView
				.findViewById(R.id.info_content_add);
		reduceButton = (ImageButton) contentView
				.findViewById(R.id.info_content_reduce);
		closeButton = (LinearLayout) contentView
				.findViewById(R.id.info_content_close);

		addButton.setOnClickListener(clickListener);
		reduceButton.setOnClickListener(clickListener);
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		closeButton.setOnClickListener(clickListener);
	}

	private void loadFontSize() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		// A stored value that is not a number makes parseInt throw NumberFormatException.
		String str = sp.getString("pref_content_text_size_key", "16");
		if (fontSize < 0) {
			fontSize = Integer.parseInt(str);
		}
	}

	final void updatePageButtons() {
		// The arrows are dimmed at the first and last item, matching the limits the click listener
		// enforces.
		if (index == 0) {
			prevButton.setImageResource(R.drawable.previous_unselected);
		} else {
			prevButton.setImageResource(R.drawable.previous_selector);
		}
		if (index == count - 1) {
			nextButton.setImageResource(R.drawable.next_unselected);
		} else {
			nextButton.setImageResource(R.drawable.next_selector);
		}
	}

	final void updateFontButtons() {
		if (fontSize >= maxFontSize) {
			addButton.setImageResource(R.drawable.font_add_unselected);
		} else {
			addButton.setImageResource(R.drawable.font_add_selector);
		}
		if (fontSize <= minFontSize) {
			reduceButton.setImageResource(R.drawable.font_reduce_unselected);
		} else {
			reduceButton.setImageResource(R.drawable.font_reduce_selector);
		}
	}

	public void load() {
		updateFontButtons();
		// Showing the popup before any reply puts the titles, dates and page number on screen
		// while the content loads.
		refreshUi();
		if (pendingContent == null) {
			// In keyed mode contentKeys must already be set; in the other mode no request is sent
			// when there are no keys.
			if (keyedRequest)
				requestContent(contentKeys[index], handler);
			else if (contentKeys != null && contentKeys.length > 0)
				requestContent(contentKeys[index], handler);
		} else {
			content = pendingContent;
			refreshUi();
		}
	}

	public void setIndex(int i) {
		index = i;
	}

	public void setPendingContent(String str) {
		pendingContent = str;
	}

	public void setKeyedRequest(boolean flag) {
		keyedRequest = flag;
	}

	public void setTitleTexts(String values[]) {
		titleTexts = values;
	}

	public void refreshUi() {
		Runnable runnable = new InfoContentUpdater(this);
		// On the main thread the update runs at once. It is also always posted to the handler, and
		// that second run skips showing because the popup is already showing.
		if (Thread.currentThread().getId() == Looper.getMainLooper()
				.getThread().getId())
			runnable.run();
		handler.post(runnable);
	}

	public void setCount(int i) {
		count = i;
	}

	public void setDateTexts(String values[]) {
		dateTexts = values;
	}

	public void dismiss() {
		if (popup != null) {
			popup.dismiss();
		}
		// Clearing requestId makes InfoContentHandler drop replies to requests that are still in
		// flight.
		requestId = -1;
	}

	public void setBottomVisibility(int i) {
		bottomLayout.setVisibility(i);
	}

	public void setContentKeys(String values[]) {
		contentKeys = values;
	}

	public void setKeys(String values[]) {
		keys = values;
	}

	public void setSubKeys(String values[]) {
		subKeys = values;
	}
}
