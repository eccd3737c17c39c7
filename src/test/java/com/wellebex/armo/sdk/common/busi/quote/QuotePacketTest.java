/*
 * Runs the quote packets against StandInServer through StandInClient and checks decoded values
 * rather than screens. setUp opens a client and sends the simple init request first, so each test
 * decodes with the settings from its answer, and tearDown closes the client. Requests go through
 * send, which fails on a nonzero return code, and each answer body is decoded by the packet
 * class's byte-array constructor. The last test builds its answer bytes by hand and sends nothing.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.standin.StandInClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The quote packets' own rules on answers that no page shows as text: the realtime push
 * (QuoteRtdAutoPacket), a trend point's volume and time, the Williams indicator of the K-line and
 * its forward restore at an ex-rights date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuotePacketTest {

	/**
	 * Every request uses this security, and the tests look its record up in each answer with
	 * setAnsCodeInfo.
	 */
	private static final CodeInfo PFYH = new CodeInfo("600000", 4353);

	/**
	 * A fresh connection for each test, opened in setUp and closed in tearDown.
	 */
	private StandInClient client;

	@Before
	public void setUp() throws Exception {
		client = StandInClient.connect();
		// 价格单位与小数位取自初始化数据；按大类请求(如应用启动时)，0x1000含沪深两市
		QuoteSimpleInitPacket request = new QuoteSimpleInitPacket();
		request.addMarketType((short) 0x1000);
		request.addMarketType((short) 0x4000);
		// The answer is decoded and then dropped, because only the constructor's effect on later
		// decoding is wanted.
		new QuoteSimpleInitPacket(send(request));
	}

	@After
	public void tearDown() {
		client.close();
	}

	/**
	 * Fails the test on any nonzero return code, with the error info as the message, and returns
	 * the raw body for the caller to decode.
	 */
	private byte[] send(IBizPacket packet) throws InterruptedException {
		INetworkEvent answer = client.send(packet);
		assertEquals(answer.getErrorInfo(), 0, answer.getReturnCode());
		return answer.getMessageBody();
	}

	/**
	 * Asks for the last 20 daily bars, which two tests share, so a different period or count would
	 * shift the bar indexes they assert.
	 */
	private QuoteKlinePacket dailyKline() throws InterruptedException {
		QuoteKlinePacket request = new QuoteKlinePacket();
		request.setReqCodeInfo(PFYH);
		request.setReqPeriod(QuoteKlinePacket.PERIOD_TYPE_DAY);
		request.setReqDay((short) 20);
		return new QuoteKlinePacket(send(request));
	}

	@Test
	public void subscribedCodeIsPushedAsRealtime() throws Exception {
		// Pushes arrive through a listener, so they are queued and the test waits on the queue.
		final BlockingQueue<INetworkEvent> pushes = new LinkedBlockingQueue<INetworkEvent>();
		client.getService().addPushNetworkListener(new NetworkListener() {
			@Override
			public void onNetResponse(INetworkEvent event) {
				pushes.add(event);
			}
		});
		QuoteRealTimePacket request = new QuoteRealTimePacket();
		request.setReqCodeInfo(PFYH);
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(request);
		// The subscription travels on the same event as the realtime request for this code.
		event.setQuoteSubscribe("101", "SH600000,");
		client.getService().postEvent(event, (NetworkListener) null);
		// The wait is bounded at 10 seconds, and a null here means no push came.
		INetworkEvent push = pushes.poll(10, TimeUnit.SECONDS);
		assertNotNull("no push", push);
		QuoteRtdAutoPacket auto = new QuoteRtdAutoPacket(push.getMessageBody());
		// setAnsCodeInfo must find the code in the push before getNewPrice reads that record's
		// price.
		assertTrue(auto.setAnsCodeInfo(PFYH));
		assertEquals(10.28f, auto.getNewPrice(), 0.0001f);
	}

	@Test
	public void trendPointsVolumeAndTime() throws Exception {
		QuoteTrendPacket request = new QuoteTrendPacket();
		request.setReqCodeInfo(PFYH);
		QuoteTrendPacket answer = new QuoteTrendPacket(send(request));
		assertTrue(answer.setAnsCodeInfo(PFYH));
		// Point 4 gives that minute's own volume as the difference of the cumulative totals:
		// 7,200,000 − 5,800,000 = 1,400,000.
		answer.setIndex(4);
		// 第4分钟累计720万股，第3分钟580万股
		assertEquals(1400000L, answer.getCurrentTotal());
		assertEquals("9:34", answer.getFocusTime());
	}

	@Test
	public void klineWilliamsIndicatorByHand() throws Exception {
		QuoteKlinePacket answer = dailyKline();
		// All 20 bars must come back so that index 19 is the newest one; getWR takes the period
		// first and the bar index second.
		assertEquals(20, answer.getDataSize());
		// 最近10日最高10.35、最低9.93，收盘10.28：WR10=(10.35-10.28)/(10.35-9.93)*100=16.667
		assertEquals(16.667f, answer.getWrData().getWR(10, 19), 0.001f);
		// 第一根没有前收，RSI为0
		assertEquals(0f, answer.getRsiData().getRSI(6, 0), 0f);
	}

	@Test
	public void forwardRestoreLowersBarsBeforeExRightsDate() throws Exception {
		QuoteKlinePacket kline = dailyKline();
		QuoteSimpleXR xrRequest = new QuoteSimpleXR();
		xrRequest.setReqCodeInfo(PFYH);
		QuoteSimpleXR xr = new QuoteSimpleXR(send(xrRequest));
		// Bar 10 is the last bar before the ex-rights date and bar 11 the first on or after it.
		assertEquals(20261130L, kline.getDate(10));
		// Restoring changes the packet's prices in place, and cancelRestoreXR below brings the raw
		// closes back.
		kline.fowardRestoreXR(xr);
		// 12月1日每股派息0.20元：之前的K线减0.20，当日及之后不变
		assertEquals(9.98f, kline.getClosePrice(10), 0.0001f);
		assertEquals(10.05f, kline.getClosePrice(11), 0.0001f);
		// Undoing the restore returns bar 10 to its raw close: 9.98 + 0.20 = 10.18.
		kline.cancelRestoreXR();
		assertEquals(10.18f, kline.getClosePrice(10), 0.0001f);
	}

	/** 64位协议下期权行情没有成交金额(每条128字节)：两条期权行情的第二条仍按它自己的代码读出 */
	@Test
	public void secondOptionRecordUnderProtocol64() throws Exception {
		// The protocol type is a shared singleton setting, so it is saved here and put back in
		// finally to leave other tests on their own protocol.
		short protocol = DtkConfig.getInstance().getProtocolType();
		DtkConfig.getInstance().setProtocolType(DtkConfig.PROTOCOL_INT64);
		try {
			// 头16字节、条数2、保留2；每条：代码8(类型0x7100、整数代码)、其他数据36、期权行情128
			ByteBuffer body = ByteBuffer.allocate(20 + 2 * (8 + 36 + 128)).order(ByteOrder.LITTLE_ENDIAN);
			body.position(16);
			body.putShort((short) 2).putShort((short) 0);
			for (int code = 10000001; code <= 10000002; code++) {
				// Type, then the code as an int, then two zero bytes, 8 bytes in all.
				body.putShort((short) 0x7100).putInt(code).putShort((short) 0);
				// Skipping by position leaves these 164 bytes zero, since allocate zero-fills the
				// buffer.
				body.position(body.position() + 36 + 128);
			}
			QuoteRealTimePacket answer = new QuoteRealTimePacket(body.array());
			assertEquals(2, answer.getDataSize());
			// Finding the second code shows the decoder stepped 172 bytes per record, because any
			// other record length would read other bytes as that code.
			assertTrue(answer.setAnsCodeInfo(new CodeInfo("10000002", 0x7100)));
		} finally {
			DtkConfig.getInstance().setProtocolType(protocol);
		}
	}
}
