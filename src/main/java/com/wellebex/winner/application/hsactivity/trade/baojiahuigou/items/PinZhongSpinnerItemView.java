/*
 * A list entry that inflates a layout holding one TextView and stores a set of string attributes
 * for the entry. Only setLabel changes what is shown; every other setter just keeps the value for
 * later reads. Price, quantity and maxValue can be set but not read back here.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;

public class PinZhongSpinnerItemView extends BaseListItemView {
    /**
     * Looked up in initView and written only by setLabel.
     */
    private TextView textView;
    private String code;
    private String name;
    private String type;
    private String market;
    private String unit;
    private String minValue;

    private String maxValue;
    private String step;
    private String label;
    private String price;
    private String quantity;
    private String amount;

    /**
     * Price, quantity and maxValue have setters but no getters here.
     */
    public String getHint() {
        return hint;
    }

    private String hint;
    private String value;

    public String getValue() {
        return value;
    }

    public PinZhongSpinnerItemView(Context context) {
        super(context);

        initView(context);
    }


    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initialisers.
     */
    protected void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children to this view, which the
        // findViewById below depends on.
        inflater.inflate(R.layout.trade_bjhg_pinzhongspinneritemview, this);
        textView = (TextView) findViewById(R.id.textview);
        // The selector background gives the entry its pressed and selected looks.
        setBackgroundResource(R.drawable.tabview_selector);

    }

    public void setValue(String value) {
        this.value = value;
    }


    public String getLabel() {
        return label;
    }

    /**
     * The only setter that also updates the displayed text.
     */
    public void setLabel(String label) {
        this.label = label;
        textView.setText(label);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStep() {
        return step;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
