package com.wellebex.armo.sdk.common.busi.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginBuyableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.ShEtfPurchasePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSubscribePacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCommitPacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgEntrustQuery;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.standin.StandInClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The part-4 trade packets against the stand-in server on 127.0.0.1: per business its main order
 * and a query (margin buy, fund subscription, ETF code query and purchase, quoted repurchase
 * entrust, futures cancel), and the rules those orders are checked by.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarginFundEtfRepurchaseFuturesStandInTest {

	private StandInClient client;

	@Before
	public void setUp() throws Exception {
		client = StandInClient.connect();
	}

	@After
	public void tearDown() {
		client.close();
	}

	private INetworkEvent send(IBizPacket packet) throws InterruptedException {
		INetworkEvent answer = client.send(packet, false);
		assertEquals(packet.getFunctionId(), answer.getFunctionId());
		return answer;
	}

	private String buyable(String stockCode, String price) throws InterruptedException {
		MarginBuyableQuery query = new MarginBuyableQuery();
		query.setExchangeType("1");
		query.setStockCode(stockCode);
		query.setEntrustPrice(price);
		query.setEntrustProp("0");
		query.setEntrustType("6");
		INetworkEvent answer = send(query);
		assertEquals(IBizPacket.SYS_HS_TRADE_MARGIN, answer.getSubSystemNo());
		return new MarginBuyableQuery(answer.getMessageBody()).getEnableAmount();
	}

	private MarginEntrustPacket marginBuy(String amount) {
		MarginEntrustPacket packet = new MarginEntrustPacket();
		packet.setStockAccount("A100000001");
		packet.setExchangeType("1");
		packet.setStockCode("600570");
		packet.setEntrustAmount(amount);
		packet.setEntrustPrice("30.00");
		packet.setEntrustProp("0");
		packet.setEntrustType("6");
		packet.setEntrustBs("1");
		return packet;
	}

	/** 融资买入: the buyable amount comes from the finance quota, the buy uses it up and is listed */
	@Test
	public void marginBuyUsesFinanceQuotaAndIsListed() throws Exception {
		long before = Long.parseLong(buyable("600570", "30.00"));
		assertTrue(before >= 1000);
		assertEquals(0, before % 100);

		INetworkEvent answer = send(marginBuy("1000"));
		assertEquals(0, answer.getReturnCode());
		String entrustNo = new MarginEntrustPacket(answer.getMessageBody()).getEntrustNo();
		assertTrue(entrustNo.length() > 0);
		assertEquals(before - 1000, Long.parseLong(buyable("600570", "30.00")));

		INetworkEvent list = send(new TradePacket(IBizPacket.SYS_HS_TRADE_MARGIN, 401));
		TablePacket entrusts = new TablePacket(list.getMessageBody());
		boolean found = false;
		entrusts.beforeFirst();
		while (entrusts.nextRow()) {
			if (entrustNo.equals(entrusts.getInfoByParam("entrust_no"))) {
				found = true;
				assertEquals("1000", entrusts.getInfoByParam("entrust_amount"));
				assertEquals("6", entrusts.getInfoByParam("entrust_type"));
			}
		}
		assertTrue("entrust not listed", found);

		// more than the quota buys is refused
		INetworkEvent refused = send(marginBuy(String.valueOf(before + 100)));
		assertTrue(refused.getReturnCode() != 0);
		assertEquals("融资额度不足", refused.getErrorInfo());
	}

	/** 基金申购: the quote query finds the fund, the subscription is taken above the minimum only */
	@Test
	public void fundSubscriptionAfterQuoteQuery() throws Exception {
		FundQuoteQuery quote = new FundQuoteQuery();
		quote.setInfoByParam("fund_code", "000001");
		FundQuoteQuery fund = new FundQuoteQuery(send(quote).getMessageBody());
		assertEquals(1, fund.getRowCount());
		assertEquals("华夏成长", fund.getFundName());
		assertEquals("01", fund.getFundCompany());

		INetworkEvent answer = send(subscribe("000001", "5000"));
		assertEquals(0, answer.getReturnCode());
		FundSubscribePacket result = new FundSubscribePacket(answer.getMessageBody());
		assertTrue(result.getInfoByParam("entrust_no").length() > 0);

		INetworkEvent low = send(subscribe("000001", "500"));
		assertEquals("-72", new FundSubscribePacket(low.getMessageBody()).getErrorNum());
		INetworkEvent suspended = send(subscribe("519001", "5000"));
		assertEquals("-71", new FundSubscribePacket(suspended.getMessageBody()).getErrorNum());
	}

	private FundSubscribePacket subscribe(String fundCode, String balance) {
		FundSubscribePacket packet = new FundSubscribePacket();
		packet.setFundCode(fundCode);
		packet.setFundCompany("01");
		packet.setBalance(balance);
		packet.setChargeType("A");
		return packet;
	}

	/** ETF代码查询, then a purchase that must be whole creation units */
	@Test
	public void etfCodeQueryAndPurchase() throws Exception {
		EtfCodeInfoQuery query = new EtfCodeInfoQuery();
		query.setStockCode("510050");
		EtfCodeInfoQuery code = new EtfCodeInfoQuery(send(query).getMessageBody());
		assertEquals(1, code.getRowCount());
		assertEquals("上证50ETF", code.getStockName());
		assertEquals("1", code.getExchangeType());
		assertEquals("1000000", code.getCashMax());

		ShEtfPurchasePacket purchase = new ShEtfPurchasePacket();
		purchase.setExchangeType("1");
		purchase.setStockCode("510050");
		purchase.setEntrustAmount("900000");
		assertEquals(0, send(purchase).getReturnCode());
		purchase.setEntrustAmount("1000");
		assertEquals("-52", new ShEtfPurchasePacket(send(purchase).getMessageBody()).getErrorNum());
	}

	/** 报价回购: the code query, a new repurchase entrust, and the entrust in today's list */
	@Test
	public void repurchaseEntrustIsListed() throws Exception {
		BjhgCodeQuery codes = new BjhgCodeQuery(send(new BjhgCodeQuery()).getMessageBody());
		assertTrue(codes.getRowCount() >= 2);

		BjhgCommitPacket commit = new BjhgCommitPacket();
		commit.setExchangeType("1");
		commit.setStockAccount("A100000001");
		commit.setStockCode("205001");
		commit.setEntrustBalance("10000");
		commit.setPostponeFlag("1");
		INetworkEvent answer = send(commit);
		assertEquals(0, answer.getReturnCode());
		String entrustNo = new BjhgCommitPacket(answer.getMessageBody()).getEntrustNo();

		TablePacket list = new TablePacket(send(new BjhgEntrustQuery()).getMessageBody());
		boolean found = false;
		list.beforeFirst();
		while (list.nextRow()) {
			found |= entrustNo.equals(list.getInfoByParam("entrust_no"))
					&& "10000".equals(list.getInfoByParam("entrust_balance"));
		}
		assertTrue("entrust not listed", found);

		// a code closed for new repurchase is refused
		commit.setStockCode("205099");
		assertEquals("-63", new BjhgCommitPacket(send(commit).getMessageBody()).getErrorNum());
	}

	/** 期货撤单: the entrust is cancelled once, a second cancel is refused */
	@Test
	public void futuresCancelOnlyOnce() throws Exception {
		FutsEntrustCancelPacket cancel = new FutsEntrustCancelPacket();
		cancel.setEntrustNo("9001");
		INetworkEvent answer = send(cancel);
		assertEquals(IBizPacket.SYS_HS_TRADE_FUTURES, answer.getSubSystemNo());
		assertEquals(0, answer.getReturnCode());

		TablePacket list = new TablePacket(send(new TradePacket(IBizPacket.SYS_HS_TRADE_FUTURES, 1504)).getMessageBody());
		list.beforeFirst();
		assertTrue(list.nextRow());
		assertEquals("9001", list.getInfoByParam("entrust_no"));
		assertEquals("6", list.getInfoByParam("entrust_status"));

		INetworkEvent again = send(cancel);
		assertTrue(again.getReturnCode() != 0);
		assertEquals("-58", new FutsEntrustCancelPacket(again.getMessageBody()).getErrorNum());
	}
}
