/*
 * Copies two integer lists into arrays and keeps them with the owning activity. size counts only
 * the first list.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import java.util.List;

class TickListPair {

	final ChengjiaomingxiActivity owner;
	Integer[] firstList;
	Integer[] secondList;
	int size;

	public TickListPair(final ChengjiaomingxiActivity owner,
			final List<Integer> firstList, final List<Integer> secondList) {
		this.owner = owner;
		this.firstList = firstList.toArray(new Integer[0]);
		this.secondList = secondList.toArray(new Integer[0]);
		this.size = firstList.size();
	}
}
