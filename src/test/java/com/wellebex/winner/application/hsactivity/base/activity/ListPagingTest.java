package com.wellebex.winner.application.hsactivity.base.activity;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A list screen pages forward from its last row and back from its first row.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPagingTest {

	static class PagedList extends AbstractListActivity {
		int nextOffset = -1;
		int prevOffset = -1;

		@Override
		public void initData(Bundle savedInstanceState) {
		}

		@Override
		protected void onLoadNextPage(short offset, int count) {
			nextOffset = offset;
		}

		@Override
		protected void onLoadPrevPage(short offset, int count) {
			prevOffset = offset;
		}
	}

	@Test
	public void reachingTheLastRowLoadsTheNextPageAndTheFirstRowThePreviousOne() {
		PagedList list = new PagedList();
		list.canPage = true;
		list.pageOffset = 20;
		// 20 rows loaded, last row (19) reached while dragging up.
		list.handlePagingScroll(10, 19, 10, 20);
		assertEquals(39, list.nextOffset);
		assertEquals(39, list.pageOffset);

		list.canPage = false;
		list.handlePagingScroll(0, 9, 10, 20);
		assertEquals(19, list.prevOffset);
		assertEquals(19, list.pageOffset);
	}
}
