/*
 * Forwards a button click to the owning MenuAdapter's listener, passing the MenuNode stored as the
 * button's tag and the button itself.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.view.View;

import com.wellebex.winner.model.MenuNode;

class MenuClickListener implements View.OnClickListener {
    final MenuAdapter owner;

    MenuClickListener(final MenuAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MenuNode node = (MenuNode) v.getTag();
        if (owner.listener != null)
            owner.listener.onItemClick(node, v);
    }
}
