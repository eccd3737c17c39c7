/*
 * Callback that receives the clicked menu node and the button showing it.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.view.View;

import com.wellebex.winner.model.MenuNode;

public interface OnMenuItemClickListener {

    public void onItemClick(MenuNode node, View v);
}
