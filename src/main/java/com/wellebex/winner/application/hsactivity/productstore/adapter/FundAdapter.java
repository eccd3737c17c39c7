/*
 * Binds a fund row whose labels and two figures depend on prod_profit_mode. The mode yields two
 * field names; each field is formatted to its own decimal places and followed by its own unit.
 * getFirstLabel and getSecondLabel give the two labels for the same mode.
 */
package com.wellebex.winner.application.hsactivity.productstore.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.BaseListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.productstore.view.FundListItemView;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

public class FundAdapter extends BaseListAdapter<FundListItemView> {

    public FundAdapter(Context context, Class<FundListItemView> itemViewClass) {
        super(context, itemViewClass);
    }

    @Override
    public void bindView(BaseListItemView itemView, TablePacket data, int rowIndex) {
        if(itemView == null || !(itemView instanceof FundListItemView))
            return;
        if(data == null || rowIndex < 0 || rowIndex >= data.getRowCount())
            return;
        data.setIndex(rowIndex);
        FundListItemView fundView = (FundListItemView)itemView;
        String name = data.getInfoByParam("prod_abbrname");
        String risk = StringUtils.getRiskLevelText(data.getInfoByParam("prod_risk_level"));
        String prof_mode = data.getInfoByParam("prod_profit_mode");

        // Each field name also selects its decimal places and its unit below, so the mode mapping
        // drives value, precision and unit together.
        String seven_yearField = StringUtils.getPrimaryKey(prof_mode);
        String fiftyField = StringUtils.getSecondaryKey(prof_mode);
        int pKey = StringUtils.getDecimalPlaces(seven_yearField);
        int sKey = StringUtils.getDecimalPlaces(fiftyField);

        String seven_year = DecimalUtils.formatDecimalString(data.getInfoByParam(seven_yearField), pKey);
        String fifty = DecimalUtils.formatDecimalString(data.getInfoByParam(fiftyField), sKey);

        // Each figure takes its unit from its own field name.
        seven_year = StringUtils.orDefault(seven_year) + StringUtils.appendUnit(seven_yearField, seven_year);
        fifty = StringUtils.orDefault(fifty) + StringUtils.appendUnit(fiftyField, fifty);

        fundView.setCode(data.getInfoByParam("prod_code"));
        // setSevenDayValue and setTenThousandValue receive label text, while setSevenDayRate and
        // setTenThousandRate below receive the formatted figures.
        fundView.setSevenDayValue(StringUtils.getFirstLabel(prof_mode));
        fundView.setTenThousandValue(StringUtils.getSecondLabel(prof_mode));
        fundView.setName(name);
        fundView.setRisk(risk);
        fundView.setSevenDayRate(seven_year);
        fundView.setTenThousandRate(fifty);

    }

}
