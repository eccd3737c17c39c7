/*
 * One click listener serves the entrust form's controls, switching on view id. Submit calls
 * confirmEntrust. The price buttons step priceEdit by one unit of its last typed decimal place.
 * The quantity buttons step numberEdit by 1000. Tapping the quantity field shows a digit-limit
 * notice. Text that fails to parse leaves the field as it was.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

import java.text.DecimalFormat;

class PriceQuantityClickListener implements View.OnClickListener {

    final NewthridmarketEntrustBaseActivity activity;

    PriceQuantityClickListener(NewthridmarketEntrustBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
        case R.id.submit_button:
            activity.confirmEntrust();
            break;
        case R.id.price_reduce_bt: {
            String str = activity.priceEdit.getText().toString();
            int intvalue = 0;
            // Text without a decimal point is stepped as a whole number by 1, so "5" becomes "4".
            if (str.indexOf(".") == -1) {// 不包含‘.'----整数
                try {
                    intvalue = Integer.valueOf(Integer.parseInt(str));
                    // 整数 减1
                    intvalue -= 1;
                    // A result of 0 or less is not written, so "1" stays "1".
                    if (intvalue > 0) {
                        activity.priceEdit.setText(intvalue + "");
                    }
                } catch (NumberFormatException e) {
                    // Empty text, non-digits, or a value outside int range end here and leave the
                    // field unchanged.
                    e.printStackTrace();
                }

            } else if (str.indexOf(".") != -1) {// 包含‘．---小数
                double value;
                try {
                    value = Double.parseDouble(str);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // This break leaves the outer switch, so an unparsable decimal is not
                    // rewritten.
                    break;
                }
                // 当前输入的价格的精度
                int lengthPrecise = str.length() - str.indexOf(".") - 1;
                // 减法后的精度.应该与当前精度一直，不能把0舍弃掉
                String format = str;
                // The step is one unit of the last typed digit: "2.35" has 2 decimals, so 0.01 is
                // taken off, giving "2.34". More than four decimals, or a trailing point such as
                // "3." (precision 0), match no case, and the original text is written back.
                switch (lengthPrecise) {
                case 1:
                    // DecimalFormat rounds the double back to the same digit count, hiding binary
                    // error: 0.3 - 0.1 is 0.19999999999999998, which formats as "0.2". If the
                    // result is not positive, format keeps the original text, so "0.1" stays
                    // "0.1".
                    value -= 0.1;
                    // 负数不能输入
                    if (value > 0)
                        format = new DecimalFormat("0.0").format(value);
                    break;
                case 2:
                    value -= 0.01;
                    // 负数不能输入
                    if (value > 0)
                        format = new DecimalFormat("0.00").format(value);
                    break;
                case 3:
                    value -= 0.001;
                    // 负数不能输入
                    if (value > 0)
                        format = new DecimalFormat("0.000").format(value);
                    break;
                case 4:
                    value -= 0.0001;
                    // 负数不能输入
                    if (value > 0)
                        format = new DecimalFormat("0.0000").format(value);
                    break;
                }
                // This setText runs even when the text is unchanged, which fires any TextWatcher
                // on priceEdit again.
                activity.priceEdit.setText(format);
            }
        }
            break;
        case R.id.price_add_bt: {
            String str = activity.priceEdit.getText().toString();
            int intvalue = 0;
            // Whole-number text goes up by 1. Unlike the decrement, the result is written whatever
            // its value.
            if (str.indexOf(".") == -1) {// 不包含‘.'----整数
                try {
                    intvalue = Integer.valueOf(Integer.parseInt(str));
                    // 整数 加1
                    intvalue += 1;
                    // 按整数加1
                    activity.priceEdit.setText(intvalue + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            } else if (str.indexOf(".") != -1) {// 包含‘．---小数
                double value;
                try {
                    value = Double.parseDouble(str);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    break;
                }
                // 当前输入的价格的精度
                int lengthPrecise = str.length() - str.indexOf(".") - 1;
                // 加法后的精度.应该与当前精度一直，不能把0舍弃掉
                String format = str;
                // Precision is kept as in the decrement. For example, "9.99" becomes "10.00",
                // because the pattern keeps two decimals.
                switch (lengthPrecise) {
                case 1:
                    value += 0.1;
                    format = new DecimalFormat("0.0").format(value);
                    break;
                case 2:
                    value += 0.01;
                    format = new DecimalFormat("0.00").format(value);
                    break;
                case 3:
                    value += 0.001;
                    format = new DecimalFormat("0.000").format(value);
                    break;
                case 4:
                    value += 0.0001;
                    format = new DecimalFormat("0.0000").format(value);
                    break;
                }
                activity.priceEdit.setText(format);
            }
        }
            break;
        case R.id.numberreduce_bt: {
            // Trimmed first, so surrounding spaces do not make the parse fail.
            String str = activity.numberEdit.getText().toString().trim();
            int intvalue = 0;
            try {
                intvalue = Integer.valueOf(Integer.parseInt(str));
                intvalue -= 1000;
                // Quantity drops by 1000 only if the result stays positive: "1000" and "500" are
                // both left as they are.
                if (intvalue > 0) {
                    activity.numberEdit.setText(intvalue + "");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
            break;
        case R.id.numberadd_bt: {
            String str = activity.numberEdit.getText().toString().trim();
            int intvalue = 0;
            try {
                intvalue = Integer.valueOf(Integer.parseInt(str));
                // The increase has no bound check, so "0" becomes "1000".
                intvalue += 1000;
                activity.numberEdit.setText(intvalue + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
            break;
        case R.id.number_et: {
            // This only shows the digit-limit notice; the limits themselves are not enforced here.
            activity.showMessage("深圳数量位数不能超过９位，上海委托数量不能超过８位");
        }
            break;
        // Ids not listed above are ignored.
        default:
            break;
        }
    }

}
