package com.wellebex.armo.sdk.common.busi.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkService;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Quote requests through NetworkService to the stand-in server, answers parsed by the quote
 * packets: init data, a realtime price, a trend point, a K-line indicator, a sort order and a
 * combined request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuoteStandInTest {

	private static final CodeInfo PFYH = new CodeInfo("600000", 4353);
	private static final CodeInfo SZZS = new CodeInfo("1A0001", 4352);

	private StandInClient client;
	private NetworkService service;

	@Before
	public void setUp() throws Exception {
		client = StandInClient.connect();
		service = client.getService();
		// 价格单位与小数位取自初始化数据；按大类请求(如应用启动时)，0x1000含沪深两市
		QuoteSimpleInitPacket request = new QuoteSimpleInitPacket();
		request.addMarketType((short) 0x1000);
		request.addMarketType((short) 0x4000);
		QuoteSimpleInitPacket init = new QuoteSimpleInitPacket(send(request));
		assertTrue(init == QuoteSimpleInitPacket.getInstance());
	}

	@After
	public void tearDown() {
		client.close();
	}

	private byte[] send(IBizPacket packet) throws InterruptedException {
		INetworkEvent answer = client.send(packet, false);
		assertEquals(answer.getErrorInfo(), 0, answer.getReturnCode());
		return answer.getMessageBody();
	}

	@Test
	public void initDataGivesUnitsAndTradingTimes() {
		QuoteSimpleInitPacket init = QuoteSimpleInitPacket.getInstance();
		assertEquals(6, init.getSecuMarketList().size()); // 沪、深，中金所和上海、大连、郑州的期货市场
		assertEquals(null, init.getSecuType(8448));
		assertEquals(1000, init.getSecuType(4353).priceUnit);
		assertEquals("上证A股", init.getSecuType(4353).typeName);
		List<SecuTypeTime> times = init.getOpenCloseTime(4353);
		assertEquals(2, times.size());
		assertEquals(570, times.get(0).getOpenTime());
		assertEquals(900, times.get(1).getCloseTime());
		// 股指期货一位小数(最后一条时间记录的收盘字段)
		assertEquals(1, QuoteSimpleInitPacket.getDecimalPointSize(new CodeInfo("IF0001", 17665)));
	}

	@Test
	public void realtimePricesOfTwoCodes() throws Exception {
		QuoteRealTimePacket request = new QuoteRealTimePacket();
		request.setReqCodeInfo(PFYH);
		request.setReqCodeInfo(SZZS);
		QuoteRealTimePacket answer = new QuoteRealTimePacket(send(request));
		assertEquals(2, answer.getDataSize());
		assertTrue(answer.setAnsCodeInfo(PFYH));
		assertEquals(10.28f, answer.getNewPrice(), 0.0001f);
		assertEquals("10.27", answer.getBuyPrice1Str());
		assertEquals(100, answer.getPerHandAmount());
		assertTrue(answer.setAnsCodeInfo(SZZS));
		assertEquals(3015.80f, answer.getNewPrice(), 0.001f);
	}

	@Test
	public void subscribedCodeIsPushedAsRealtime() throws Exception {
		final BlockingQueue<INetworkEvent> pushes = new LinkedBlockingQueue<INetworkEvent>();
		service.addPushNetworkListener(new NetworkListener() {
			@Override
			public void onNetResponse(INetworkEvent event) {
				pushes.add(event);
			}
		});
		QuoteRealTimePacket request = new QuoteRealTimePacket();
		request.setReqCodeInfo(PFYH);
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(request);
		event.setQuoteSubscribe("101", "SH600000,");
		service.postEvent(event, (NetworkListener) null);
		INetworkEvent push = pushes.poll(10, TimeUnit.SECONDS);
		assertNotNull("no push", push);
		assertEquals(101, push.getFunctionId());
		QuoteRtdAutoPacket auto = new QuoteRtdAutoPacket(push.getMessageBody());
		assertTrue(auto.setAnsCodeInfo(PFYH));
		assertEquals(10.28f, auto.getNewPrice(), 0.0001f);
	}

	/** 推送保留各自的功能号：2561 订阅的 "101" 推实时行情，单独订阅的 "105" 推资金流向 */
	@Test
	public void eachPushKeepsItsOwnFunctionId() throws Exception {
		final BlockingQueue<INetworkEvent> pushes = new LinkedBlockingQueue<INetworkEvent>();
		service.addPushNetworkListener(new NetworkListener() {
			@Override
			public void onNetResponse(INetworkEvent event) {
				pushes.add(event);
			}
		});
		INetworkEvent subscribe = EventFactory.getEvent();
		subscribe.setSubSystemNo(109);
		subscribe.setFunctionId(2561);
		subscribe.setQuoteSubscribe("101", "SH600000,");
		service.postEvent(subscribe, (NetworkListener) null);
		INetworkEvent push = pushes.poll(10, TimeUnit.SECONDS);
		assertNotNull("no realtime push", push);
		assertEquals(101, push.getFunctionId());
		INetworkEvent flow = EventFactory.getEvent();
		flow.setQuoteSubscribe("105", "SH600000,");
		service.postEvent(flow, (NetworkListener) null);
		push = pushes.poll(10, TimeUnit.SECONDS);
		assertNotNull("no money-flow push", push);
		assertEquals(105, push.getFunctionId());
		assertTrue(new QuoteMoneyFlowPacket(push.getMessageBody()).setAnsCodeInfo(PFYH));
	}

	@Test
	public void trendPointAndItsTime() throws Exception {
		QuoteTrendPacket request = new QuoteTrendPacket();
		request.setReqCodeInfo(PFYH);
		QuoteTrendPacket answer = new QuoteTrendPacket(send(request));
		assertTrue(answer.setAnsCodeInfo(PFYH));
		assertEquals(12, answer.getDataSize());
		answer.setIndex(4);
		assertEquals(10.22f, answer.getCurrentPrice(), 0.0001f);
		// 第4分钟累计720万股，第3分钟580万股
		assertEquals(1400000L, answer.getCurrentTotal());
		assertEquals("9:34", answer.getFocusTime());
	}

	@Test
	public void klineWilliamsIndicatorByHand() throws Exception {
		QuoteKlinePacket request = new QuoteKlinePacket();
		request.setReqCodeInfo(PFYH);
		request.setReqPeriod(QuoteKlinePacket.PERIOD_TYPE_DAY);
		request.setReqDay((short) 20);
		QuoteKlinePacket answer = new QuoteKlinePacket(send(request));
		assertEquals(20, answer.getDataSize());
		assertEquals(20261211L, answer.getDate(19));
		// 最近10日最高10.35、最低9.93，收盘10.28：WR10=(10.35-10.28)/(10.35-9.93)*100=16.667
		assertEquals(16.667f, answer.getWrData().getWR(10, 19), 0.001f);
		// 第一根没有前收，RSI为0
		assertEquals(0f, answer.getRsiData().getRSI(6, 0), 0f);
	}

	@Test
	public void forwardRestoreLowersBarsBeforeExRightsDate() throws Exception {
		QuoteKlinePacket request = new QuoteKlinePacket();
		request.setReqCodeInfo(PFYH);
		request.setReqPeriod(QuoteKlinePacket.PERIOD_TYPE_DAY);
		request.setReqDay((short) 20);
		QuoteKlinePacket kline = new QuoteKlinePacket(send(request));
		QuoteSimpleXR xrRequest = new QuoteSimpleXR();
		xrRequest.setReqCodeInfo(PFYH);
		QuoteSimpleXR xr = new QuoteSimpleXR(send(xrRequest));
		assertEquals(20261130L, kline.getDate(10));
		kline.fowardRestoreXR(xr);
		// 12月1日每股派息0.20元：之前的K线减0.20，当日及之后不变
		assertEquals(9.98f, kline.getClosePrice(10), 0.0001f);
		assertEquals(10.05f, kline.getClosePrice(11), 0.0001f);
		kline.cancelRestoreXR();
		assertEquals(10.18f, kline.getClosePrice(10), 0.0001f);
	}

	@Test
	public void sortByRiseRatioDescending() throws Exception {
		QuoteMacsSortPacket request = new QuoteMacsSortPacket();
		ArrayList<CodeInfo> codes = new ArrayList<CodeInfo>();
		codes.add(PFYH);
		codes.add(new CodeInfo("601398", 4353));
		codes.add(new CodeInfo("000001", 4609));
		codes.add(new CodeInfo("000002", 4609));
		request.setStockList(codes);
		request.setSequenceId(10057);
		request.setOrder((byte) 1);
		request.setFieldTagList(new byte[] { 1, 49 });
		QuoteMacsSortPacket answer = new QuoteMacsSortPacket(send(request));
		assertEquals(4, answer.getDataSize());
		String[] expected = { "000002", "600000", "601398", "000001" };
		for (int i = 0; i < expected.length; i++) {
			answer.setIndex(i);
			assertEquals(expected[i], answer.getCodeInfo().getCode());
		}
		answer.setIndex(0);
		assertEquals("万科A", answer.getSortFieldDataToStr((byte) 1));
		// 涨幅(8.88-8.50)/8.50=4.47%，以万分之一为单位
		assertEquals(447L, answer.getSortValue());
	}

	@Test
	public void comboAnswersAreSplitByType() throws Exception {
		QuoteComboPacket combo = new QuoteComboPacket();
		QuoteFieldsPacket fields = new QuoteFieldsPacket();
		fields.addCodeInfo(PFYH);
		fields.addField((byte) 2);
		combo.addReqPacket(fields);
		QuoteRealTimePacket realtime = new QuoteRealTimePacket();
		realtime.setReqCodeInfo(PFYH);
		combo.addReqPacket(realtime);
		QuoteComboPacket answer = new QuoteComboPacket(send(combo));
		assertEquals(2, answer.getAnsSize());
		QuotePacket first = QuoteReponsePacketFactory.getQuotePacket(answer.getAnsPacket(0));
		QuotePacket second = QuoteReponsePacketFactory.getQuotePacket(answer.getAnsPacket(1));
		assertTrue(first instanceof QuoteFieldsPacket);
		assertTrue(second instanceof QuoteRealTimePacket);
		QuoteFieldsPacket f = (QuoteFieldsPacket) first;
		assertTrue(f.setAnsCodeInfo(PFYH));
		assertEquals("浦发银行", f.getStockName());
		assertEquals(10.10f, f.getPreClosePrice(), 0.0001f);
	}
}
