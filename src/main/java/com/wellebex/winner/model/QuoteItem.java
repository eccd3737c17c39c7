/*
 * Quote snapshot for one security: code info, name, previous close and last price, plus display
 * strings for prices, change and change percent. Identity rests on the code info alone, and price
 * text uses the decimal format that QuoteSimpleInitPacket picks for that code.
 */
package com.wellebex.winner.model;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.util.StringUtils;

import java.io.Serializable;

public class QuoteItem implements Serializable {

    private CodeInfo codeInfo;
    private String name;

    private float preClose;
    private float lastPrice;
    private String changePercentText;

    public QuoteItem() {
    }

    public CodeInfo getCodeInfo() {
        return codeInfo;
    }

    public void setPreClose(float preClose) {
        this.preClose = preClose;
    }

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setName(String name) {
        // The stored name is the normalized value with surrounding whitespace trimmed.
        this.name = StringUtils.normalize(name).trim();
    }

    public String getName() {
        return name;
    }

    public void setLastPrice(float lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setChangePercentText(String p) {
        changePercentText = p;
    }

    public String getCode() {
        return codeInfo == null ? "" : codeInfo.getCode();
    }

    public int getCodeType() {
        return codeInfo == null ? -1 : codeInfo.getCodeType();
    }

    public float getPreClose() {
        return preClose;
    }

    /**
     * Two items are equal when both code infos are null or they are equal, whatever their names or
     * prices; hashCode uses the same field, so the two agree for hash sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        QuoteItem other;
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }

        if (getClass() != o.getClass()) {
            return false;
        }
        other = (QuoteItem) o;
        if (codeInfo == null) {
            if (other.getCodeInfo() != null) {
                return false;
            }
        } else if (!codeInfo.equals(other.getCodeInfo())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return codeInfo == null ? 0 : codeInfo.hashCode();
    }

    public String getFormattedPreClose() {
        if (codeInfo == null) {
            return "";
        }
        return QuoteSimpleInitPacket.getDecimalFormat(codeInfo).format(preClose);
    }

    public float getLastPrice() {
        return lastPrice;
    }

    public String getFormattedLastPrice() {
        if (codeInfo == null) {
            return "";
        }
        return QuoteSimpleInitPacket.getDecimalFormat(codeInfo).format(lastPrice);
    }


    /**
     * Without code info this gives "--", while the price getters give an empty string.
     */
    public String getFormattedChange() {
        if (codeInfo != null) {
            return QuoteSimpleInitPacket.getDecimalFormat(codeInfo).format(lastPrice - preClose);
        }

        return "--";
    }

    /**
     * A non-empty stored text is returned as is; otherwise the percent is computed and cached. For
     * example, preClose 10 and lastPrice 10.5 give (0.5 × 100) / 10 = 5, which is formatted by
     * StringUtils.getNumberFormat with "%" appended. A later setLastPrice does not refresh a
     * cached value, and a zero preClose returns "0.00%" without caching it.
     */
    public String getChangePercentText() {
        if (changePercentText == null || changePercentText.length() == 0) {
            if (StringUtils.isZero(preClose)) {
                return "0.00%";
            } else {
                changePercentText = StringUtils.getNumberFormat().format((lastPrice - preClose) * 100f / preClose) + "%";
            }
        }
        return changePercentText;
    }

}
