/*
 * Binds a financial-product row whose captions and figures depend on the row's prod_profit_mode.
 * bindView reads the mode once and hands it to initName for the two captions, to formatValue for
 * the first figure and to getTenThousandValue for the second, so all three follow the same mode.
 * Mode "2" shows the starting amount as the second figure; any other mode shows a second field
 * chosen by getSecondaryKey.
 */
package com.wellebex.winner.application.hsactivity.productstore.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.BaseListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.productstore.view.FinanceListItemView;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

public class FinanceRateAdapter extends BaseListAdapter<FinanceListItemView> {

    public FinanceRateAdapter(Context context,
                          Class<FinanceListItemView> itemViewClass) {
        super(context, itemViewClass);
    }

    @Override
    public void bindView(BaseListItemView itemView, TablePacket data, int rowIndex) {
        if(itemView == null || !(itemView instanceof FinanceListItemView))
            return;
        if(data == null || rowIndex < 0 || rowIndex >= data.getRowCount())
            return;
        // Every getInfoByParam below reads the packet's current row, so the cursor is set before
        // them.
        data.setIndex(rowIndex);
        FinanceListItemView finanView = (FinanceListItemView)itemView;
        String prof_mode = data.getInfoByParam("prod_profit_mode");
        initName(prof_mode, finanView);
        finanView.setName(data.getInfoByParam("prod_abbrname"));
        finanView.setCode(data.getInfoByParam("prod_code"));
        finanView.setExpectRate(formatValue(prof_mode, data));
        finanView.setBeginMoney(getTenThousandValue(prof_mode, data));
        finanView.setRisk(StringUtils.getRiskLevelText(data.getInfoByParam("prod_risk_level")));
    }

    /**
     * For the given mode, getPrimaryKey names the field, getDecimalPlaces sets its precision, and
     * appendUnit adds a unit after orDefault's value.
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

    /**
     * Modes "0" and "1" have captions of their own; an empty or other mode gets the captions a new
     * row shows, so a recycled view keeps none from an earlier row.
     */
    private void initName(String prof_mode, FinanceListItemView finanView) {
        if("0".equals(prof_mode)) {
            finanView.setShowName1("\u5355\u4f4d\u51c0\u503c");
            finanView.setShowName2("\u7d2f\u8ba1\u51c0\u503c");
        }
        else if("1".equals(prof_mode)) {
            finanView.setShowName1("\u4e03\u65e5\u5e74\u5316");
            finanView.setShowName2("\u4e07\u4efd\u6536\u76ca");
        }
        else {
            finanView.setShowName1("\u9884\u671f\u6536\u76ca");
            finanView.setShowName2("\u8d77\u8d2d\u91d1\u989d");
        }
    }

    /**
     * Mode "2" returns the starting amount; any other mode, null included, returns the field from
     * getSecondaryKey formatted to that field's decimal places.
     */
    private String getTenThousandValue(String prof_mode, TablePacket data) {
        String fifty_String = "";
        // A null mode passes initName and is handled here, because equals is called on the
        // constant.
        if("2".equals(prof_mode)) {
            String s = data.getInfoByParam("prod_start_balance");
            fifty_String = StringUtils.orDefault(s);
            // If formatting throws, the orDefault value is returned as it stands.
            try {
                fifty_String = StringUtils.formatBeginBalance(fifty_String);
            } catch (Exception e) {
                // keep the unformatted value
            }
        }
        else {
            String secondaryKey = StringUtils.getSecondaryKey(prof_mode);
            int fiftyKey = StringUtils.getDecimalPlaces(secondaryKey);
            String fifty = DecimalUtils.formatDecimalString(data.getInfoByParam(secondaryKey),
                    fiftyKey);
            // The value comes from the secondary-key field, while the unit is picked from the
            // mode's primary key.
            fifty_String = StringUtils.orDefault(fifty) + StringUtils.appendUnit(StringUtils.getPrimaryKey(prof_mode), fifty);
        }
        return fifty_String;
    }

}
