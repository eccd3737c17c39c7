/*
 * Shows trade query results one page at a time and keeps earlier pages for going back.
 * fillPagingParams asks for pageSize + 1 rows starting at positionStr. onMessageReceived makes
 * each queryMode reply the currentQuery and sets pagingActive from the extra row. Going forward
 * pushes the shown page onto queryStack; going back pops a page and shows it without a new
 * request. All three handlers share one lock.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.util.StringUtils;

import java.util.Stack;

/**
 * 支持超过一页数据的翻页功能
 */
public abstract class TradePagingListActivity extends TradeAbstractListActivity {

	/**
	 * 请求翻页所需的位置串
	 */
	protected String positionStr;

	/**
	 * 当前页面的查询对象
	 */
	public TradeQuery currentQuery;

	/**
	 * 已展现过的页面查询对象栈，向前翻页时从栈中取出，不用重新向服务器查询
	 */
	protected Stack<TradeQuery> queryStack;

	/**
	 * 是否开启了翻页功能
	 */
	protected boolean pagingActive;

	/**
	 * 功能配置中本页面是否开启翻页
	 */
	protected boolean isPagingSupported() {
		return WinnerApplication.getInstance().getDbManager().isPageEnabled(getActivityId());
	}

	/**
	 * 线程间同步用的锁
	 */
	private byte[] lock = new byte[0];

	/**
	 * 是否还未收到过查询结果，第一次收到结果后会重新设置列表的监听器
	 */
	private boolean firstLoad = true;

	@Override
	public void initData(Bundle Bundle) {
		// Listeners, pagingActive and queryStack are set before the base initialization runs.
		registryScrollListener();
		super.initData(Bundle);
	}

	/**
	 * 根据是否支持翻页，为列表设置或清除滚动、按键和触摸监听器
	 */
	private void registryScrollListener() {
		if (isPagingSupported()) {
			pagingActive = true;
			queryStack = new Stack<TradeQuery>();
			getCodes().setOnScrollListener(getScrollListener());
			getCodes().setOnKeyListener(shouldHideHome());
			getCodes().setOnTouchListener(onBottomReached());
		} else {
			pagingActive = false;
			queryStack = null;
			getCodes().setOnScrollListener(null);
			getCodes().setOnKeyListener(null);
			getCodes().setOnTouchListener(null);
		}
	}

	/**
	 * 设置翻页请求参数
	 */
	protected void fillPagingParams(TablePacket packet) {

		// Example: with pageSize 20 the request asks for 21 rows. positionStr is null before any
		// forward step, so the first request sends an empty position.
		if (isPagingSupported()) {
			// 多请求一条记录，用来判断是否还有下一页
			packet.setInfoByParam("request_num", String.valueOf(pageSize + 1));
			if (null != positionStr) {
				packet.setInfoByParam("position_str", positionStr);
			} else {
				packet.setInfoByParam("position_str", "");
			}
		}
	}

	/**
	 * 到页尾的时候请求下一页数据
	 */
	@Override
	protected void onLoadNextPage(short action, int number) {
		synchronized (lock) {
			if (pagingActive) {

				// 将之前的数据压入堆栈
				queryStack.push(currentQuery);
				// The index is moved to the last row, for example 19 for a 20-row page, before
				// position_str is read; the pushed object is this same query.
				currentQuery.setIndex(currentQuery.getRowCount() - 1);

				// 获取下一页所用的位置信息
				positionStr = currentQuery.getInfoByParam("position_str");

				// 请求数据
				isSimpleMode();
			}
		}// 锁
	}

	/**
	 * 收到消息之后的回调
	 * 
	 * @param msg
	 *            消息对象
	 */
	@Override
	protected void onMessageReceived(Message msg) {
		synchronized (lock) {
			// 获得消息对象
			INetworkEvent event = (INetworkEvent) msg.obj;

			// An error reply leaves currentQuery, pagingActive and the stack unchanged.
			if (event.getReturnCode() != 0) {
				// 响应错误，关闭正在加载
				dismissProgress();

				// 显示错误消息
				StringUtils.showError(event.getErrorInfo());
				return;
			}

			int iHsFunctionId = event.getFunctionId();
			byte[] byArrMsg = event.getMessageBody();

			// 响应正常，关闭正在加载
			dismissProgress();

			// A null body, or a reply for a function other than queryMode, ends here once progress
			// is closed.
			if (byArrMsg != null) {

				if (iHsFunctionId != queryMode) {
					return;
				}

				currentQuery = new TradeQuery(byArrMsg);

				currentQuery.setFunctionId(iHsFunctionId);

				// Without answer data nothing is shown and firstLoad stays true.
				if (currentQuery != null && currentQuery.getAnsDataObj() != null) {

					// 数据没有记录直接报告
					if (currentQuery.getRowCount() == 0) {
						// With zero rows pagingActive keeps its previous value.
						persistString("没有记录!");
					} else {

						// 多出的一行说明还有下一页，删除该行并开启翻页
						if (currentQuery.getRowCount() > pageSize && isPagingSupported()) {
							// Example: pageSize 20 with 21 rows back deletes index 20 and keeps
							// paging on; 15 rows back shows all 15 and turns paging off.
							currentQuery.deleteRow(currentQuery.getRowCount() - 1);
							pagingActive = true;
						} else {
							pagingActive = false;
						}

						// 呈现结果
						setTitleTexts(currentQuery);
						showQueryResult(currentQuery);

					}
					if(firstLoad){ // 第一次收到查询数据后重新设置监听器
						boolean hasNextPage = pagingActive;
						// registryScrollListener resets pagingActive from configuration and
						// replaces queryStack, so this reply's decision is saved and restored
						// around it.
						registryScrollListener();
						pagingActive = hasNextPage;
					}
					
					firstLoad = false;
				}
			}
		}// 锁
	}

	/**
	 * 到页头的时候重新展现堆栈中的数据
	 */
	@Override
	protected void onLoadPrevPage(short action, int number) {
		synchronized (lock) {

			// With an empty stack, as on the first page, going back does nothing.
			if (queryStack.size() > 0) {
				// 取出堆栈中的数据，进行展现
				currentQuery = queryStack.pop();
				currentQuery.setIndex(currentQuery.getRowCount() - 1);
				positionStr = currentQuery.getInfoByParam("position_str");

				this.showQueryResult(currentQuery);

				// Pages are pushed only when moving forward, so a popped page always has a next
				// page.
				pagingActive = true;
			}
		}// 锁
	}

}
