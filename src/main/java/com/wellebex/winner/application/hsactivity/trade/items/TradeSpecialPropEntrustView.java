/*
 * An entry form that behaves exactly like TradeNormalEntrustView, except that the caller can set
 * its business type.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;

public class TradeSpecialPropEntrustView extends TradeNormalEntrustView {
    private String businessType;

    public TradeSpecialPropEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradeSpecialPropEntrustView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getBusinessType() {
        // Falls back to the parent's default until setBusinessType is given a non-null value.
        return businessType != null ? businessType : super.getBusinessType();
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

}
