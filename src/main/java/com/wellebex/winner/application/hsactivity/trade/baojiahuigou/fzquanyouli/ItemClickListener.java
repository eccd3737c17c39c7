/*
 * When a list row is tapped, moves the page's trade query to that row and refreshes each detail
 * field that initOtcHelper describes, reading the value by name. The bank number field gets a
 * formatted account in a one-item adapter. Other fields get text, with certain status and currency
 * codes replaced by words.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeItemInfo;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final BjhgAgencyPage page;

    ItemClickListener(BjhgAgencyPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Taps that arrive before a query result is loaded are ignored.
        if (page.tradeQuery != null) {
            // 设置当前包的指针位置
            page.selectedIndex = position;
            // The list position is used directly as the query row, so the list must keep the
            // query's row order.
            page.tradeQuery.setIndex(position);
            // 更新详细信息
            ArrayList<TradeItemInfo> otcInfos = page.initOtcHelper();
            // A null or empty field list leaves the details unchanged.
            if (otcInfos != null && otcInfos.size() > 0) {
                for (TradeItemInfo entry : otcInfos) {
                    String entryValue = page.tradeQuery
                            .getInfoByParam(entry.name);
                    if (entry.entrust == TradeField.bankno) {
                        if (entry.entrust == TradeField.bankno) {
                            // The bank_name of the same row is passed along with the raw account
                            // for formatting.
                            entryValue = StringUtils
                                    .formatBankAccount(entryValue,
                                    page.tradeQuery
                                            .getInfoByParam("bank_name"));
                        }
                        // The bank number is shown through a single-entry adapter rather than as
                        // plain text.
                        ArrayList<CharSequence> list = new ArrayList<CharSequence>();
                        list.add(entryValue);
                        page.setFieldAdapter(entry.entrust,
                                StringUtils.createAdapter(page, list));
                    } else {
                        if (entry.name.equals("plan_status")
                                || entry.name.equals("cbpagentacct_status")) {
                            // Any value other than "0", including null or empty, shows as the
                            // second word: "0" becomes "正常", while "1" or "" becomes "暂停".
                            if ("0".equals(entryValue)) {
                                entryValue = "正常";
                            } else {
                                entryValue = "暂停";
                            }
                        }
                        // Only code "0" is replaced for money_type; other codes are shown as
                        // received.
                        if (entry.name.equals("money_type")
                                && "0".equals(entryValue)) {
                            entryValue = "人民币";
                        }
                        page.setFieldText2(entry.entrust, entryValue);
                    }
                }
            }
        }
    }

}
