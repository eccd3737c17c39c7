/*
 * Holds one entry of the grouped list: its group text and its query row index, with -1 marking a
 * group header.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

public class GroupRow {
    final GroupedSixInfoAdapter adapter;
    String text;
    int index;

    public GroupRow(GroupedSixInfoAdapter fsixInfoAdapter, String value, int position) {
        this.adapter = fsixInfoAdapter;
        this.text = value;
        this.index = position;
    }
}
