package com.wellebex.winner.application.hsactivity.info.activity;

/**
 * page is a 1-based start row moving in pageSize steps; e.g. page 21, size 20 gives page count 2.
 */
public class InfoActivityState {

	private int page = 1;
	private int pageSize = 20;
	private int total = 0;

	public InfoActivityState() {
		total = pageSize;
	}

	/**
	 * Advances only while the next start does not exceed total.
	 */
	public void nextPage() {
		int next = page + pageSize;
		if (next <= total)
			page = next;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void prevPage() {
		int previous = page - pageSize;
		if (previous >= 1)
			page = previous;
	}

	/**
	 * Uses <= as nextPage does, so with total 21 at page 1 this says true and nextPage moves to
	 * 21.
	 */
	public boolean hasNextPage() {
		return page + pageSize <= total;
	}
	
	public boolean hasPrevPage() {
		return page - pageSize >= 1;
	}
	
	public int getPageCount() {
		return page / pageSize + 1;
	}
	
	/** 当前页第一条的序号(从 1 起) */
	public int getBeginIndex() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

}
