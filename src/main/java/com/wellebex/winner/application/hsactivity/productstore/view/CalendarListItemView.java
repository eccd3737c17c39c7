/*
 * A calendar list row view. The constructor inflates its layout into itself and finds six text
 * views; the setters write text only when StringUtils.isEmpty rejects the value and otherwise
 * leave the current text.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.util.StringUtils;

public class CalendarListItemView extends BaseListItemView {

    /**-------------------------------------Member variables and modules---------------------------------*/
    private TextView nameView;
    private TextView codeView;
    private TextView line2Text1;
    private TextView line2Text2;
    private TextView line3Text1;
    private TextView line3Text2;

    /**-----------------------------------------Constructor---------------------------------------------*/
    public CalendarListItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated children belong to this view, so the lookups below
        // find them.
        inflater.inflate(R.layout.product_calendar_list_child_view, this, true);
        nameView = (TextView)findViewById(R.id.name);
        codeView = (TextView)findViewById(R.id.code);
        line2Text1 = (TextView)findViewById(R.id.line2_t1);
        line2Text2 = (TextView)findViewById(R.id.line2_t2);
        line3Text1 = (TextView)findViewById(R.id.line3_t1);
        line3Text2 = (TextView)findViewById(R.id.line3_t2);
    }

    /**--------------------------------------Main supporting functions----------------------------*/
    public void setLine2Text1(String text) {
        // An empty value leaves the text already shown on this line.
        if(!StringUtils.isEmpty(text))
            line2Text1.setText(text);
    }

    public void setLine3Text1(String text) {
        if(!StringUtils.isEmpty(text))
            line3Text1.setText(text);
    }

    public void setLine3Text2(String text) {
        if(!StringUtils.isEmpty(text))
            line3Text2.setText(text);
    }

    public void setName(String value) {
        if(!StringUtils.isEmpty(value))
            nameView.setText(value);
    }

    public void setCode(String value) {
        if(!StringUtils.isEmpty(value))
            codeView.setText(value);
    }

}
