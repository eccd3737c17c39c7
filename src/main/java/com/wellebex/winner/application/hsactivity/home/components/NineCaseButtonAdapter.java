/*
 * Serves a fixed list of ready-built buttons to the nine-case grid. Each position returns its own
 * Button instance and ignores convertView, so every button stays in the same cell. Item ids are
 * the buttons' view ids.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

import java.util.List;

/**
 * Hands the nine-case grid the buttons its component built, one button a cell, in order.
 */
class NineCaseButtonAdapter extends BaseAdapter {
	final NineCaseComponent component;
	final AbstractActivity activity;
	private final List<Button> buttons;

	NineCaseButtonAdapter(NineCaseComponent component, AbstractActivity activity, List<Button> buttons) {
		this.component = component;
		this.activity = activity;
		this.buttons = buttons;
	}

	@Override
	public int getCount() {
		return buttons.size();
	}

	@Override
	public Object getItem(int position) {
		return buttons.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A button with no id set returns View.NO_ID, which is -1.
		return buttons.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 每个按钮只属于一个格子, 直接返回按钮本身
		return buttons.get(position);
	}
}
