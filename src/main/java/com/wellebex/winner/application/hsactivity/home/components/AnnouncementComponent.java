/*
 * Shows a rotating strip of announcement titles on the home screen. start() reads the "marquee"
 * config to get a service number and an interval, then schedules a serial-number request through
 * TradeRequests with the shared handler. onNetworkEvent parses each matching reply into three
 * parallel lists and posts AnnouncementRefreshTask to the UI thread, which rebuilds the flipper's
 * children from the titles. createView must run before the first reply is rendered, because it
 * assigns the container that renderItems fills. Tapping a title opens details looked up by the
 * same index in all three lists.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementComponent extends HomeComponent {
	private ViewGroup container;
	protected boolean hasFewItems = false;
	private InfoGetSerialNoPacket infoPacket;
	private String serviceNo = null;
	/**
	 * Default used when the marquee config has no part after a dash.
	 */
	private int interval = 15;
	/**
	 * Holds the id returned by TradeRequests.requestSerialNo for the scheduled request.
	 */
	protected int taskId;
	private View.OnClickListener itemClickListener = new AnnouncementItemClickListener(this);
	/**
	 * titles, sendDates and serialNos are parallel: index j in each describes the same row, and
	 * the item click listener depends on that alignment.
	 */
	ArrayList<String> titles = new ArrayList<String>();
	ArrayList<String> sendDates = new ArrayList<String>();
	ArrayList<String> serialNos = new ArrayList<String>();

	/**
	 * Clears the flipper, then adds one single-line, centered TextView per item. Each view's tag
	 * holds its index j, which AnnouncementItemClickListener uses to read the matching date and
	 * serial number. A null or empty list leaves the container with no children.
	 */
	void renderItems(List<String> items) {
		container.removeAllViews();
		if (items != null && items.size() > 0) {
			for (int j = 0; j < items.size(); j++) {
				TextView view = new TextView(activity);
				view.setId(j);
				view.setText(items.get(j));
				view.setMaxLines(1);
				view.setTextSize(16);
				view.setGravity(Gravity.CENTER);
				int color = Color.argb(0xff, 0x33, 0x33, 0x33);
				view.setTextColor(color);
				view.setTag(j);
				view.setOnClickListener(itemClickListener);
				container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);

				// Set only while adding a title, so with no items the transparent color from
				// createView stays.
				container.setBackgroundResource(R.drawable.home_marqueeinfobox);
			}
		}

	}

	public AnnouncementComponent(AbstractActivity activity, Handler handler) {
		super(activity, handler);
	}

	private void loadMarqueeConfig() {
		String scheduleConfig = activity.getWinnerApplication()
				.getConfigManager().getConfig("marquee");
		if (scheduleConfig == null || scheduleConfig.length() == 0) {
			return;
		}
		// Example: "x:1001-30" splits into "x:1001" and "30". The text after the colon gives
		// serviceNo "1001", and interval is parsed from "30". With no colon, the whole first part
		// is the service number. With no dash, interval keeps its current value.
		String[] parts = scheduleConfig.split("-");
		int idx = parts[0].indexOf(":");
		if (idx == -1) {
			serviceNo = parts[0];
		} else {
			serviceNo = parts[0].substring(idx + 1);
		}
		if (parts.length > 1) {
			interval = StringUtils.parseInt(parts[1], interval);
		}
		scheduleMarquee();
	}

	private void scheduleMarquee() {
		taskId = TradeRequests.requestSerialNo(serviceNo, "0", interval, handler);
	}

	@Override
	public void start() {
		loadMarqueeConfig();
	}

	@Override
	public void createView(ViewGroup parent) {
		dataManager = settingsHelper.getDataManager(2);
		LayoutInflater layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With parent as the root, inflate attaches the layout to parent and returns parent
		// itself, so findViewById below searches all of parent.
		ViewGroup flipperWrapper = (ViewGroup) layoutInflater.inflate(
				R.layout.home_announcement_flipper_layout, parent);

		container = (ViewGroup) flipperWrapper.findViewById(R.id.home_annu_container);
		// 设置文字滚动背景颜色
		container.setBackgroundColor(Color.argb(0x00, 0xff, 0x00, 0x00));
		ImageButton ib1 = (ImageButton) flipperWrapper.findViewById(R.id.IB_sale_department);
		// 获取配置项,是否显示运营部入口.
		if (!WinnerApplication.getInstance().getConfigManager().getBooleanConfig("sale_department_available")) {
			ib1.setVisibility(View.GONE);
		} else {
			ib1.setOnClickListener(new SaleDepartmentClickListener(this));
		}

		// The cast requires home_annu_container to be a ViewFlipper. Flipping starts now, although
		// the children only arrive with the first reply.
		ViewFlipper viewFlipper = (ViewFlipper) container;
		viewFlipper.startFlipping();

	}

	@Override
	public void onNetworkEvent(INetworkEvent event) {
		switch (event.getFunctionId()) {
		case InfoGetSerialNoPacket.FUNCTION_ID:
			infoPacket = new InfoGetSerialNoPacket(event.getMessageBody());
			// nextRow reads the first row only to compare its service number, so replies for
			// another service are ignored. An empty reply also passes and clears the lists.
			// beforeFirst then rewinds, so the loop below still copies that first row.
			if (!infoPacket.nextRow()
					|| infoPacket.getServiceNo().equals(serviceNo)) {
				infoPacket.beforeFirst();
				// Each reply replaces the rows of the previous one.
				titles.clear();
				sendDates.clear();
				serialNos.clear();
				while (infoPacket.nextRow()) {
					titles.add(infoPacket.getTitle());
					sendDates.add(infoPacket.getSendDate());
					serialNos.add(infoPacket.getSerialNo());
				}
				// Set when the reply holds two or fewer titles.
				if (titles == null || titles.size() <= 2) {
					hasFewItems = true;
				}
				// Views may only be changed on the UI thread, so rendering is posted there instead
				// of being done in the network callback.
				activity.runOnUiThread(new AnnouncementRefreshTask(this));
			}
			break;
		}
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onDestroy() {
	}

}
