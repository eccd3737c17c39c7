/*
 * Feeds hand-built message-list answers straight to a MessageHandler over a HomeMessageListView,
 * then calls the list's bottom and top edge methods. After each answer it idles the main looper
 * and checks the adapter's rows. After each edge call it checks infoState's begin index. The order
 * matters: each edge call is checked against the page the previous answer put in place.
 */
package com.wellebex.winner.application.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.message.MsgListQuery;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.net.NetworkFactory;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;
import com.wellebex.armo.t2sdk.common.share.event.PackService;
import com.wellebex.armo.t2sdk.interfaces.share.event.IPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home message list pages through the rows of message-list answers (730003): the answer's
 * total decides how far the bottom edge pages, each page shows the answer's rows, and the top
 * edge pages back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMessagePagingTest {

	/**
	 * Written into every row's total_count; pages of 20 rows over 45 rows begin at 1, 21 and 41.
	 */
	private static final int TOTAL = 45;

	/** One page of the message-list answer: rows from..to (1-based), each carrying the total. */
	private static Message page(MessageHandler handler, int from, int to) {
		CommonDataset ds = new CommonDataset();
		ds.addColumn("push_msg_id");
		ds.addColumn("push_msg_title");
		ds.addColumn("push_receipt_status");
		ds.addColumn("total_count");
		// Column indexes in updateString are 1-based and follow the addColumn order above.
		for (int i = from; i <= to; i++) {
			ds.appendRow();
			ds.updateString(1, String.valueOf(i));
			ds.updateString(2, "消息" + i);
			ds.updateString(3, "0");
			ds.updateString(4, String.valueOf(TOTAL));
		}
		// The packed dataset becomes the event's body, and the message-list function id marks the
		// answer's kind; obtainMessage puts the event in the message with what 0.
		IPack pack = PackService.getPacker(2, "UTF8");
		pack.addDataset(ds);
		INetworkEvent event = EventFactory.getEvent();
		event.setFunctionId(MsgListQuery.FUNCTION_ID);
		event.setMsgBody(pack.Pack());
		return handler.obtainMessage(0, event);
	}

	private static String firstTitle(HomeMessageListView list) {
		return ((MsgListQuery) list.getAdapter().getItem(0)).getPushMsgTitle();
	}

	@Test
	public void edgesPageThroughTheAnswerRowsUpToItsTotal() {
		// 这里只看列表如何按应答翻页，应答由测试交给列表的应答处理器。共用的网络服务在整套测试里可能已连上
		// 替身服务器，翻页请求的真实应答会在后台线程随时换掉列表的数据：列表自己的处理器换成不处理应答的，
		// 没有地址时请求发往一个没有服务的本机端口
		if (NetworkFactory.getStaticNetManager().getNetworkList().isEmpty()) {
			NetworkFactory.getStaticNetManager().addNetworkAddr(new NetworkAddr("127.0.0.1:1:1"));
		}
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HomeMessageListView list = new HomeMessageListView(activity, null);
		ReflectionHelpers.setField(list, "handler", new Handler(Looper.getMainLooper()));
		MessageHandler handler = new MessageHandler(list);

		handler.handleMessage(page(handler, 1, 20));
		// Runs whatever the answer posted to the main looper before the adapter is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(20, list.getAdapter().getCount());
		assertEquals("消息1", firstTitle(list));

		// 底部边缘：请求下一页(从第21条开始)，应答的行换上
		list.onBottomReached();
		// One past the 20 rows shown: 1 + 20 = 21.
		assertEquals(21, list.infoState.getBeginIndex());
		handler.handleMessage(page(handler, 21, 40));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("消息21", firstTitle(list));

		list.onBottomReached();
		// 21 + 20 = 41, the third and last page.
		assertEquals(41, list.infoState.getBeginIndex());
		handler.handleMessage(page(handler, 41, 45));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, list.getAdapter().getCount());

		// 总数45条已到底：不再翻页
		list.onBottomReached();
		// Rows 41 to 45 end at 45, equal to TOTAL, so the index stays at 41.
		assertEquals(41, list.infoState.getBeginIndex());

		// 顶部边缘：回到上一页
		list.getCodes();
		// Back by one page size: 41 - 20 = 21.
		assertEquals(21, list.infoState.getBeginIndex());
	}
}
