package com.wellebex.winner.application.hsactivity.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.standin.StandInClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The single-page quote list keeps the whole market in one list: the rows of a sort answer from
 * the stand-in server fill the loaded window, every other row of the market shows "载入中".
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteListWindowTest {

	private StandInClient client;

	@Before
	public void setUp() throws Exception {
		client = StandInClient.connect();
		// 价格单位取自初始化数据
		QuoteSimpleInitPacket init = new QuoteSimpleInitPacket();
		init.addMarketType((short) 0x1000);
		new QuoteSimpleInitPacket(send(init));
	}

	@After
	public void tearDown() {
		client.close();
	}

	private byte[] send(IBizPacket packet) throws InterruptedException {
		return client.send(packet, false).getMessageBody();
	}

	private static String firstText(View row) {
		return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0)).getText().toString();
	}

	@Test
	public void sortAnswerFillsTheLoadedWindowOfTheMarketList() throws Exception {
		// 上证A股按涨幅降序，从第21行起请求一页(与列表滚到第21行时一样)
		QuoteMacsSortPacket request = new QuoteMacsSortPacket();
		request.setMarketType(4353);
		request.setBegin((short) 0);
		request.setCount((short) 21);
		request.setSequenceId(10057);
		request.setOrder((byte) 1);
		byte[] fields = { 1, 49, 2 };
		request.setFieldTagList(fields);
		QuoteMacsSortPacket answer = new QuoteMacsSortPacket(send(request));
		int rows = answer.getDataSize();
		assertEquals(4, rows);

		LoadingTableAdapter adapter = new LoadingTableAdapter(RuntimeEnvironment.getApplication(),
				new byte[] { 0, 1, 2, 3 }, 4);
		adapter.setSortPacket(answer, rows);
		adapter.setFirstIndex(20);
		adapter.setLastIndex(20 + rows - 1);
		adapter.setTotalCount(45);

		// 整个市场一行一个
		assertEquals(45, adapter.getCount());
		// 已载入的四行是应答的四条，按涨幅排：浦发银行(+1.8%)在工商银行(+0.8%)前
		assertEquals("600000", ((QuoteMacsSortPacket) adapter.getItem(20)).getCodeInfo().getCode());
		assertEquals("601398", ((QuoteMacsSortPacket) adapter.getItem(21)).getCodeInfo().getCode());
		assertEquals("浦发银行", firstText(adapter.getView(20, null, null)));
		// 区间之外的行没有数据，显示载入中
		assertNull(adapter.getItem(19));
		assertNull(adapter.getItem(24));
		assertEquals("载入中... ...", firstText(adapter.getView(5, null, null)));
	}
}
