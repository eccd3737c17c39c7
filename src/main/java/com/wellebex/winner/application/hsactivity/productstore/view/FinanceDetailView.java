/*
 * Detail screen for a financial product. loadProduct saves the code and sends a request that
 * replies on this view's handler, and handlePacket posts a FinanceDetailUpdater so the views are
 * filled on the handler's thread. The click listener and handler are built with a reference to
 * this view, which also holds productCode, taCode and productStatus as package-visible fields.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeNetwork;

public class FinanceDetailView extends LinearLayout {

    /**--------------------------------Member variables and Modules-----------------------------*/
    TextView riskLevel;
    TextView time;
    TextView rate;
    TextView beginMoney;
    TextView productExplain;
    TextView rateName;
    TextView tenThousandText;
    TextView tenThousandEarnings;
    TextView navTime;
    RelativeLayout navLayout;
    Button submitButton;
    TextView scaleView;
    TextView typeView;
    TextView statusView;
    String productCode;
    String taCode;
    /**
     * productStatus starts empty instead of null, so code reading it before the reply does not see null.
     */
    String productStatus = "";
    /**
     * Field initializers run before the constructor body, so this listener exists when initViews
     * sets it on the submit button.
     */
    private View.OnClickListener clickListener = new FinanceDetailClickListener(this);
    /**
     * Built without a Looper argument, the handler is bound to the thread that creates the view.
     */
    Handler handler = new FinanceDetailHandler(this);


    /**--------------------------------Constructor----------------------------------------------*/
    public FinanceDetailView(Context context) {
        super(context);
        initViews();
    }

    public FinanceDetailView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews();
    }

    /**-------------------------------Main supporting functions---------------------------------*/
    private void initViews()
    {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // Inflating into this LinearLayout with attachToRoot true lets the lookups below find the
        // layout's views.
        inflater.inflate(R.layout.product_finance_detail_view, this, true);
        riskLevel = (TextView)findViewById(R.id.risk_level);
        time = (TextView)findViewById(R.id.time);
        beginMoney = (TextView)findViewById(R.id.begin_money);
        productExplain = (TextView)findViewById(R.id.product_explain);
        rate = (TextView)findViewById(R.id.rate);
        navLayout = (RelativeLayout)findViewById(R.id.nav_layout);
        rateName = (TextView)findViewById(R.id.rate_name_tv);
        tenThousandText = (TextView)findViewById(R.id.ten_thousand_tv);
        tenThousandEarnings = (TextView)findViewById(R.id.ten_thousand_earnings);
        navTime = (TextView)findViewById(R.id.nav_time);
        tenThousandText = (TextView)findViewById(R.id.ten_thousand_tv);
        // The generic msg_1 to msg_3 slots hold scale, type and status.
        scaleView = (TextView)findViewById(R.id.msg_1);
        typeView = (TextView)findViewById(R.id.msg_2);
        statusView = (TextView)findViewById(R.id.msg_3);
        submitButton = (Button)findViewById(R.id.submit);
        submitButton.setOnClickListener(clickListener);
    }

    void handlePacket(TablePacket data) {
        // Posts the update so the views change on the handler's thread, whatever thread calls
        // this.
        handler.post(new FinanceDetailUpdater(this, data));
    }


    /**--------------------------------Protocol Implementations---------------------------------*/
    public void loadProduct(String prod_code) {
        TablePacket packet = new TablePacket(115, 721002);
        packet.setInfoByParam("prod_code", prod_code);
        // The code is stored before sending, so it is set by the time the reply is handled.
        productCode = prod_code;
        TradeNetwork.sendBizPacket(packet, handler);
    }

}
