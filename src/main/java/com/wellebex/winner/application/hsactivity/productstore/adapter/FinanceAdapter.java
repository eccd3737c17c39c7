/*
 * Binds one financial-product row into a FinanceListItemView. bindView points the TablePacket at
 * the row, sets two fixed captions, then fills name, code, expected rate, starting amount and
 * risk. formatValue and getBeginMoney turn raw packet strings into display text.
 */
package com.wellebex.winner.application.hsactivity.productstore.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.BaseListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.productstore.view.FinanceListItemView;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

public class FinanceAdapter extends BaseListAdapter<FinanceListItemView> {

    public FinanceAdapter(Context context,
                          Class<FinanceListItemView> itemViewClass) {
        super(context, itemViewClass);
    }

    @Override
    public void bindView(BaseListItemView itemView, TablePacket data, int rowIndex) {
        if(itemView == null || !(itemView instanceof FinanceListItemView))
            return;
        if(data == null || rowIndex < 0 || rowIndex >= data.getRowCount())
            return;
        // The reads below all use the packet's current row, so the cursor must be moved first.
        data.setIndex(rowIndex);
        FinanceListItemView finanView = (FinanceListItemView)itemView;
        // The captions are written on every bind and do not depend on the row's data.
        finanView.setShowName1("\u9884\u671f\u5e74\u6536\u76ca");
        finanView.setShowName2("\u8d77\u8d2d\u91d1\u989d");
        finanView.setName(data.getInfoByParam("prod_abbrname"));
        finanView.setCode(data.getInfoByParam("prod_code"));
        // The rate always uses profit mode "2" here, not the row's prod_profit_mode, so the field
        // read and its decimal places come from the mode-2 key.
        finanView.setExpectRate(formatValue("2", data));
        finanView.setBeginMoney(getBeginMoney(data));
        finanView.setRisk(StringUtils.getRiskLevelText(data.getInfoByParam("prod_risk_level")));
    }

    /**
     * getPrimaryKey names the field for the mode, and getDecimalPlaces gives that field's
     * precision for DecimalUtils. The result after orDefault is then joined with the unit
     * appendUnit picks for the same field.
     */
    private String formatValue(String prof_mode, TablePacket data) {
        String primaryKey = StringUtils.getPrimaryKey(prof_mode);
        int pKey = StringUtils.getDecimalPlaces(primaryKey);
        String seven_year = DecimalUtils.formatDecimalString(data.getInfoByParam(primaryKey),
                pKey);
        seven_year = StringUtils.orDefault(seven_year)
                + StringUtils.appendUnit(StringUtils.getPrimaryKey(prof_mode), seven_year);
        return seven_year;
    }

    private String getBeginMoney(TablePacket data) {
        String s = data.getInfoByParam("prod_start_balance");
        // orDefault runs before formatting, so formatBeginBalance works on its replacement for a
        // missing value; if formatting throws, that value is returned as it stands.
        s = StringUtils.orDefault(s);
        try {
            s = StringUtils.formatBeginBalance(s);
        } catch (Exception e) {
            // keep the unformatted value
        }
        return s;
    }

}
