/*
 * Builds trade query answers as packed datasets and checks how TradeQuery reads them: the first
 * two rows become titles and short titles, the rest become records, and the cursor methods walk
 * only the records.
 */
package com.wellebex.armo.sdk.common.busi.trade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;
import com.wellebex.armo.t2sdk.common.share.event.PackService;
import com.wellebex.armo.t2sdk.interfaces.share.event.IPack;

import org.junit.Test;

/**
 * A paged trade query answer: two title rows (titles, short titles) come before the records.
 */
public class TradeQueryTitleRowsTest {

	/**
	 * Packs the rows into one dataset with three fixed columns; updateString counts columns from
	 * 1, so r[c] lands in column c + 1.
	 */
	private static byte[] answer(String[][] rows) {
		CommonDataset ds = new CommonDataset();
		ds.addColumn("stock_code");
		ds.addColumn("stock_name");
		ds.addColumn("position_str");
		for (String[] r : rows) {
			ds.appendRow();
			for (int c = 0; c < r.length; c++) {
				ds.updateString(c + 1, r[c]);
			}
		}
		IPack p = PackService.getPacker(2, "UTF8");
		p.addDataset(ds);
		return p.Pack();
	}

	@Test
	public void titleRowsGiveColumnsAndRecordsStartAfterThem() {
		TradeQuery q = new TradeQuery(answer(new String[][] {
				{ "证券代码", "证券名称", "定位串" },
				{ "代码", "名称", "" },
				{ "600570", "恒生电子", "1" },
				{ "000001", "平安银行", "2" } }));
		// Four rows minus the two title rows leaves 2 records.
		assertEquals(2, q.getRowCount());
		// Column 3's empty short title leaves it out of the list indexes but keeps it in the
		// detail ones, and it reads back as null.
		assertArrayEquals(new int[] { 1, 2 }, q.getListIndexs());
		assertArrayEquals(new int[] { 1, 2, 3 }, q.getDetailindexs());
		assertEquals("证券名称", q.getTitle(2));
		assertNull(q.getShortTitle(3));
		// 解包后停在第一条记录上
		assertEquals("600570", q.getTradeContent(1));
		q.setIndex(1);
		assertEquals("平安银行", q.getInfoByParam("stock_name"));
		q.beforeFirst();
		assertTrue(q.nextRow());
		assertEquals("600570", q.getTradeContent(1));
		assertTrue(q.nextRow());
		assertTrue(!q.nextRow());
	}

	@Test
	public void answerWithoutTitleRowsHasNegativeCount() {
		TradeQuery q = new TradeQuery(answer(new String[][] { { "600570", "恒生电子", "1" } }));
		// A single row cannot supply both title rows, so only a negative count is asserted.
		assertTrue(q.getRowCount() < 0);
	}
}
