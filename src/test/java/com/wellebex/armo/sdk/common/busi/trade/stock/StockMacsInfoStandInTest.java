package com.wellebex.armo.sdk.common.busi.trade.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoSerialsNoContentPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.standin.StandInClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/**
 * The part-3 packets against the stand-in server on 127.0.0.1: stock login, a buy entrust seen in
 * the day's entrusts, its withdraw, the position query, an app-centre (MACS) code query and an
 * info list with its content, and the rules the orders are checked by.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StockMacsInfoStandInTest {

	private StandInClient client;

	@Before
	public void setUp() throws Exception {
		client = StandInClient.connect();
	}

	@After
	public void tearDown() {
		client.close();
	}

	private INetworkEvent send(IBizPacket packet, boolean tradeQuery) throws InterruptedException {
		INetworkEvent answer = client.send(packet, tradeQuery);
		assertEquals(packet.getFunctionId(), answer.getFunctionId());
		return answer;
	}

	private INetworkEvent send(IBizPacket packet) throws InterruptedException {
		return send(packet, false);
	}

	private SecuLoginPacket login() throws InterruptedException {
		SecuLoginPacket packet = new SecuLoginPacket();
		packet.setAccountContent("10000001");
		packet.setPassword("111111");
		INetworkEvent answer = send(packet);
		assertEquals(0, answer.getReturnCode());
		return new SecuLoginPacket(answer.getMessageBody());
	}

	private INetworkEvent buy(String stockCode, String price, String amount) throws InterruptedException {
		EntrustConfirmPacket packet = new EntrustConfirmPacket();
		packet.setExchangeType("1");
		packet.setStockAccount("A100000001");
		packet.setStockCode(stockCode);
		packet.setEntrustPrice(price);
		packet.setEntrustAmount(amount);
		packet.setEntrustProp("0");
		packet.setEntrustBs("1");
		return send(packet);
	}

	private BigDecimal enableBalance() throws InterruptedException {
		BankCapitalQuery query = new BankCapitalQuery();
		query.setMoneyType("0");
		BankCapitalQuery answer = new BankCapitalQuery(send(query).getMessageBody());
		answer.beforeFirst();
		assertTrue(answer.nextRow());
		return new BigDecimal(answer.getEnableBalance());
	}

	/** the day's entrusts as the withdraw page asks for them: a paged TradeQuery(103, 401) */
	private TradeQuery todayEntrusts() throws InterruptedException {
		TradeQuery query = new TradeQuery(103, 401);
		return new TradeQuery(send(query, true).getMessageBody());
	}

	private String statusOf(TradeQuery entrusts, String entrustNo) {
		entrusts.beforeFirst();
		while (entrusts.nextRow()) {
			if (entrustNo.equals(entrusts.getInfoByParam("entrust_no"))) {
				return entrusts.getInfoByParam("entrust_status");
			}
		}
		return null;
	}

	@Test
	public void loginAnswersTheAccountAndASession() throws Exception {
		SecuLoginPacket login = login();
		assertEquals("10000001", login.getFundAccount());
		assertEquals("8888", login.getBranchNo());
		assertTrue(login.getSessionNo().length() > 0);
		assertEquals("测试用户", login.getClientName());
	}

	@Test
	public void buyEntrustShowsInTheDaysEntrustsAndFreezesMoney() throws Exception {
		login();
		BigDecimal before = enableBalance();
		INetworkEvent answer = buy("600000", "10.00", "200");
		assertEquals(0, answer.getReturnCode());
		String entrustNo = new EntrustConfirmPacket(answer.getMessageBody()).getEntrustNo();
		assertTrue(entrustNo.length() > 0);

		TradeQuery entrusts = todayEntrusts();
		assertEquals("2", statusOf(entrusts, entrustNo));
		// 列表标题来自数据文件的短标题
		assertEquals("代码", entrusts.getShortTitle(entrusts.getDataset().findColumn("stock_code")));
		assertEquals(0, before.subtract(new BigDecimal("2000.00")).compareTo(enableBalance()));
	}

	@Test
	public void withdrawCancelsTheEntrustOnceAndGivesTheMoneyBack() throws Exception {
		login();
		BigDecimal before = enableBalance();
		String entrustNo = new EntrustConfirmPacket(buy("601398", "5.00", "100").getMessageBody()).getEntrustNo();

		CancelEntrustPacket cancel = new CancelEntrustPacket();
		cancel.setExchangeType("1");
		cancel.setEntrustNo(entrustNo);
		assertEquals(0, send(cancel).getReturnCode());
		assertEquals("6", statusOf(todayEntrusts(), entrustNo));
		assertEquals(0, before.compareTo(enableBalance()));

		// 已撤的委托不能再撤
		INetworkEvent again = send(cancel);
		assertTrue(again.getReturnCode() != 0);
		assertEquals("-68", new CancelEntrustPacket(again.getMessageBody()).getErrorNum());
	}

	@Test
	public void buyBeyondTheMoneyIsRefused() throws Exception {
		login();
		INetworkEvent answer = buy("600000", "10.00", "1000000");
		assertTrue(answer.getReturnCode() != 0);
		assertEquals("可用资金不足", answer.getErrorInfo());
	}

	private TransferPacket transfer(String direction, String balance) {
		TransferPacket packet = new TransferPacket();
		packet.setBankNum("1");
		packet.setMoneyType("0");
		packet.setTransferDirection(direction);
		packet.setOccurBalance(balance);
		packet.setBankPassword("123456");
		packet.setFundPassword("111111");
		return packet;
	}

	@Test
	public void bankTransferMovesMoneyAndIsRefusedBeyondWhatCanBeFetched() throws Exception {
		login();
		BigDecimal before = enableBalance();
		// 转账结果页以 error_no 为 "0" 判断成功
		INetworkEvent in = send(transfer("1", "1000"));
		assertEquals("0", new TransferPacket(in.getMessageBody()).getErrorNum());
		assertEquals(0, before.add(new BigDecimal("1000")).compareTo(enableBalance()));

		INetworkEvent out = send(transfer("2", "100000000"));
		assertEquals("可取资金不足", out.getErrorInfo());
		assertEquals(0, before.add(new BigDecimal("1000")).compareTo(enableBalance()));
	}

	@Test
	public void positionQueryAnswersTheHoldingsAndASellTakesFromThem() throws Exception {
		login();
		StockPositionQuery query = new StockPositionQuery();
		query.setStockCode("000002");
		StockPositionQuery positions = new StockPositionQuery(send(query).getMessageBody());
		assertEquals(1, positions.getRowCount());
		positions.beforeFirst();
		assertTrue(positions.nextRow());
		assertEquals("万科A", positions.getStockName());
		long enable = Long.parseLong(positions.getEnableAmount());

		EntrustConfirmPacket sell = new EntrustConfirmPacket();
		sell.setExchangeType("2");
		sell.setStockCode("000002");
		sell.setEntrustPrice("8.88");
		sell.setEntrustAmount("100");
		sell.setEntrustBs("2");
		assertEquals(0, send(sell).getReturnCode());
		positions = new StockPositionQuery(send(query).getMessageBody());
		positions.beforeFirst();
		assertTrue(positions.nextRow());
		assertEquals(enable - 100, Long.parseLong(positions.getEnableAmount()));

		// 超过可卖数量的卖出被拒绝
		sell.setEntrustAmount(String.valueOf(enable));
		INetworkEvent refused = send(sell);
		assertEquals("可卖数量不足", refused.getErrorInfo());
	}

	@Test
	public void macsCodeQueryFindsCodesByPrefix() throws Exception {
		MacsCodeQuery query = new MacsCodeQuery();
		query.setType(0L);
		query.setCode("60");
		query.setCount(2);
		INetworkEvent answer = send(query);
		assertEquals(IBizPacket.SYS_HS_MACS, answer.getSubSystemNo());
		MacsCodeQuery codes = new MacsCodeQuery(answer.getMessageBody());
		assertEquals(2, codes.getRowCount());
		codes.beforeFirst();
		assertTrue(codes.nextRow());
		assertEquals("600000", codes.getStockCode());
		assertEquals("浦发银行", codes.getStockName());
		assertEquals(4353, codes.getStockType());
	}

	@Test
	public void infoListAndItsContent() throws Exception {
		InfoGetSerialNoPacket list = new InfoGetSerialNoPacket();
		list.setServiceNo("10101");
		list.setPositionStr("");
		list.setRequestNum(20);
		InfoGetSerialNoPacket items = new InfoGetSerialNoPacket(send(list).getMessageBody());
		assertEquals(2, items.getRowCount());
		items.beforeFirst();
		assertTrue(items.nextRow());
		assertEquals("央行开展公开市场操作", items.getTitle());
		assertEquals("20261213", items.getSendDate());

		InfoSerialsNoContentPacket content = new InfoSerialsNoContentPacket();
		content.setSerialNo(items.getSerialNo());
		InfoSerialsNoContentPacket body = new InfoSerialsNoContentPacket(send(content).getMessageBody());
		body.beforeFirst();
		assertTrue(body.nextRow());
		assertTrue(body.getSubContent().startsWith("央行今日开展逆回购操作"));
	}
}
