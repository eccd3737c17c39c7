/*
 * Callbacks a list host exposes: its labels, a view filter, the container view group and the
 * selected row indexes.
 */
package com.wellebex.winner.application.hsactivity.base.callback;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * ListView Host
 * 
 */
public interface ListHost {

	public String[] getLabels();
	public ViewPredicate getAdapter();
	public ViewGroup getContainer();
	public ArrayList<Integer> getSelectedIndexes();

}
