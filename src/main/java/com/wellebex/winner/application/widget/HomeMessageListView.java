/*
 * Pages through the user's push messages and shows one message at a time in a centered popup. Page
 * edges drive paging: getCodes moves to the previous page and onBottomReached to the next. Each
 * sends a list request for infoState's begin index and page size, and the reply goes to the
 * MessageHandler held in handler. refresh shows a loading dialog and requests the current page.
 * showMessage moves msgListQuery to a row, fills the popup, asks for the content and, for
 * unreceipted messages, a receipt, then marks the row read locally.
 */
package com.wellebex.winner.application.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.message.MsgListQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.info.activity.InfoActivityState;
import com.wellebex.winner.application.hsactivity.message.MessageDetailListener;
import com.wellebex.winner.application.hsactivity.message.MessageDetailWindow;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class HomeMessageListView extends MovePageListView implements OnPageEdgeListener {
	private ProgressDialog loadingDialog;
	/**
	 * Holds the page position and size for list requests; prevPage and nextPage are called only
	 * after the matching has-page check passes.
	 */
	InfoActivityState infoState = new InfoActivityState();
	MsgListQuery msgListQuery;
	MessageAdapter messageAdapter;
	// 消息详情
	int currentIndex;
	MessageDetailWindow detailWindow;

	
	/**
	 * 点击子资讯内容时的处理
	 */
    private AdapterView.OnItemClickListener itemClickListener = new HomeMessageItemClickListener(this);
	
	public HomeMessageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPageEdgeListener(HomeMessageListView.this);
	}

	public HomeMessageListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnPageEdgeListener(HomeMessageListView.this);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setOnItemClickListener(itemClickListener);
	}
	
	/**
	 * 展示具体某项消息
	 * @param index 索引
	 */
	private void showMessage(int index) {
		// The popup is created once at 300x440 dp and then reused; later calls only reshow it if
		// it was dismissed.
		if (detailWindow == null) {
			detailWindow = new MessageDetailWindow(getContext());
			detailWindow.setDetailListener(detailListener);
			detailWindow.setHeight(StringUtils.dpToPx(440));
			detailWindow.setWidth(StringUtils.dpToPx(300));
			detailWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent));
			detailWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
			detailWindow.setOutsideTouchable(true);
			detailWindow.setTouchable(true);
		} else if (!detailWindow.isShowing()) {
			detailWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
		}
		
		updateNavButtons();
		// Moves the query's row cursor, and every getter below reads the row at this index. For
		// example, index 2 of 5 rows shows "3/5".
		msgListQuery.setIndex(index);
		int rows = msgListQuery.getRowCount();
		// 默认当前消息
		detailWindow.setNumberText((index + 1) + "/" + rows);
		detailWindow.setTitleText(msgListQuery.getPushMsgTitle());
		detailWindow.setDateText(msgListQuery.getCreateDate());
		// 补充读取消息内容信息请求
		TradeRequests.requestMsgContent(msgListQuery
						.getPushMsgId(), handler);
		// 更新消息状态，如果未签收先签收
		if (msgListQuery.getPushReceiptStatus().equals("0")) {
			TradeRequests.requestMsgReceipt(StringUtils.getUserId(),
					msgListQuery.getPushMsgId(), handler);
		}
		// 修改本地缓存
		msgListQuery.setPushReceiptStatus("3");
		messageAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 显示提示信息
	 * @param text
	 */
	private void showToast(String text) {
		StringUtils.showToast(text);
	}

	static void showMessageAt(HomeMessageListView view, int index) {
		view.showMessage(index);
	}
	
	/**
	 * 更新按钮状态
	 */
	final void updateNavButtons() {
		// With 5 rows, currentIndex 4 disables next and enables prev; currentIndex 0 does the
		// reverse.
		if (currentIndex < msgListQuery.getRowCount() - 1) {
			detailWindow.setNextEnabled(true);
		} else {
			detailWindow.setNextEnabled(false);
		}
		if (currentIndex > 0) {
			detailWindow.setPrevEnabled(true);
		} else {
			detailWindow.setPrevEnabled(false);
		}
	}
	
	/**
	 * 展示加载框
	 */
	private void showLoading() {
		// The dialog is built once and reused; it is cancelable and has a close button handled by
		// DialogCancelListener.
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this.getContext());
			loadingDialog.setMessage("加载数据,请稍候……");
			loadingDialog.setIndeterminate(true);
			loadingDialog.setCancelable(true);
			loadingDialog.setButton("关闭", new DialogCancelListener(this));
		}
		loadingDialog.show();
	}

	/**
	 * 详情点击时的处理
	 */
	private MessageDetailListener detailListener = new RowNavigationListener(this);
	
	/* --- OnPageEdgeListener Implementation --- */
	
	@Override
	public void getCodes() {
		// At the top edge, goes back one page if there is one; otherwise it only shows a
		// first-page toast.
		if (infoState.hasPrevPage()) {
			infoState.prevPage();
			TradeRequests.requestMsgList(StringUtils.getUserId(),
					infoState.getBeginIndex(), infoState.getPageSize(), handler);
		} else {
			showToast("已经是第一页了");
		}
	}
	
	@Override
	public void onBottomReached() {
		// Mirrors getCodes for the next page at the bottom edge.
		if (infoState.hasNextPage()) {
			infoState.nextPage();
			TradeRequests.requestMsgList(StringUtils.getUserId(),
					infoState.getBeginIndex(), infoState.getPageSize(), handler);
		} else {
			showToast("已经是最后一页了");
		}
	}

	@Override
	public void onRangeChanged(int first, int total) {
		// no-op
	}
	
	/**
	 * 处理返回数据的Handler
	 */
    private Handler handler = new MessageHandler(this);

	protected void cancelLoading() {
		// Cancels only a dialog that is showing; if the dialog was never created, nothing happens.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.cancel();
		}
	}

	public void refresh() {
		showLoading();
		// MovePageListView's init runs first; the request then reads infoState's begin index and
		// page size.
		init();
		TradeRequests.requestMsgList(StringUtils.getUserId(),
				infoState.getBeginIndex(), infoState.getPageSize(), handler);
	}
}
