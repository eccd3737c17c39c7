/*
 * List view that pages through titles for one service number. loadInfo or refresh resets the
 * paging position and requests the first page; reaching the bottom requests the next page while
 * PageHelper.hasMore is set; replies go to SerialNoHandler. Each request shows one reused progress
 * dialog whose cancel button goes to CancelDialogListener, and loadingMore records whether the
 * pending request is a next-page load. Item clicks go to SerialsItemClickListener, and showDetail
 * fills a reused popup with the title, key and date arrays.
 */
package com.wellebex.winner.application.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.wellebex.winner.application.hsactivity.info.activity.InfoContentPopup;
import com.wellebex.winner.application.hsactivity.info.adapter.ColligateInfoSimpleAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 按服务编号分页显示资讯标题的列表：到底部加载下一页，到顶部刷新，点击标题弹出资讯内容
 */
public class InfoSerialsListView extends MovePageListView implements OnPageEdgeListener {

	ColligateInfoSimpleAdapter infoAdapter;
	int selectedPosition;
	String[] serialNos;
	String[] sendDates;
	String[] titles;
	int itemCount;
	int pageNo;
	PageHelper pageHelper = new PageHelper();
	private String serviceNo;
	private boolean loadingMore;
	private ProgressDialog progressDialog;
	private InfoContentPopup contentPopup;
	private Handler handler = new SerialNoHandler(this);

	public InfoSerialsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Registers this view as its own edge listener, so the base list's edge events reach
	 * onBottomReached and getCodes.
	 */
	@Override
	protected void init() {
		super.init();
		setOnPageEdgeListener(this);
		setOnItemClickListener(new SerialsItemClickListener(this));
	}

	/** 加载该服务编号的第一页 */
	public void loadInfo(String serviceNo) {
		this.serviceNo = serviceNo;
		pageNo = 0;
		// A start position of "0" makes the next request fetch from the first record.
		pageHelper.setPagePosition(0, "0");
		request(false);
	}

	/** 重新加载当前服务编号的第一页 */
	public void refresh() {
		if (serviceNo != null) {
			loadInfo(serviceNo);
		}
	}

	boolean isLoadingMore() {
		return loadingMore;
	}

	private void request(boolean more) {
		loadingMore = more;
		// The dialog is created on first use and then reused for every request; with the default
		// page size of 20, each request asks for 21 rows from pageHelper.position.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getContext());
			progressDialog.setMessage("正在加载...");
			progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "取消", new CancelDialogListener(this));
		}
		progressDialog.show();
		// One row more than the page size tells whether a next page exists.
		TradeRequests.requestSerialNo(serviceNo, pageHelper.position, pageHelper.getPageSize() + 1, handler);
	}

	void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/** 应答在网络工作线程处理，提示交给界面线程 */
	void showMessage(String message) {
		StringUtils.showToast(message);
	}

	/** 弹出资讯内容，可在各条之间切换 */
	void showDetail(String[] serialNos, String[] sendDates, String[] titles, int count, int index) {
		// The popup is built once and receives the given arrays on every call; index chooses the
		// entry shown first.
		if (contentPopup == null) {
			contentPopup = new InfoContentPopup(getContext());
		}
		contentPopup.setTitleTexts(titles);
		contentPopup.setContentKeys(serialNos);
		contentPopup.setDateTexts(sendDates);
		contentPopup.setIndex(index);
		contentPopup.setCount(count);
		contentPopup.load();
	}

	@Override
	public void onBottomReached() {
		// Needs a service number already loaded and hasMore set by the reply handling; otherwise
		// the bottom edge does nothing.
		if (serviceNo != null && pageHelper.hasMore) {
			request(true);
		}
	}

	@Override
	public void getCodes() {
		// This edge callback reloads the first page for the current service number, or does
		// nothing before loadInfo.
		refresh();
	}

	@Override
	public void onRangeChanged(int visibleStart, int visibleEnd) {
	}

	/** 分页状态：页大小、是否还有下一页、下一页的开始位置 */
	static class PageHelper {
		private int pageSize = 20;
		/**
		 * Starts false, so a fresh view does not load a second page until a reply sets it.
		 */
		boolean hasMore;
		String position = "0";

		int getPageSize() {
			return pageSize;
		}

		void setHasMore(boolean hasMore) {
			this.hasMore = hasMore;
		}

		void setPagePosition(int pageNo, String position) {
			this.position = position;
		}
	}
}
