/*
 * Contract for copying one row of a TablePacket, chosen by position, into a list item view.
 */
package com.wellebex.winner.application.hsactivity.base.binder;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;

public interface ItemBinder {

	void bind(BaseListItemView view, TablePacket data, int position);
}
