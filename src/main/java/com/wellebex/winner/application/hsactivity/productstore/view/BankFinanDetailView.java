/*
 * Shows the details of one bank financial product. loadProduct records the code and sends a
 * request that replies on this view's handler, and handlePacket posts a BankFinanDetailUpdater so
 * the text views are filled on the handler's thread. The click listener and handler are both built
 * with a reference to this view, and initViews wires the listener to the submit button.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeNetwork;

public class BankFinanDetailView extends LinearLayout {

    /**--------------------------------Member variables and Modules-----------------------------*/
    TextView topValue;
    TextView productExplain;
    TextView riskLevelView;
    TextView termView;
    TextView monthCountView;
    TextView scaleView;
    TextView statusView;
    Button submitButton;
    String productCode;
    String productStatus;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initViews attaches it to the submit button.
     */
    private View.OnClickListener clickListener = new BankFinanDetailClickListener(this);
    /**
     * Built without a Looper argument, the handler is bound to the thread that creates the view.
     */
    Handler handler = new BankFinanDetailHandler(this);


    /**--------------------------------Constructor----------------------------------------------*/
    public BankFinanDetailView(Context context) {
        super(context);
        initViews();
    }

    public BankFinanDetailView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews();
    }

    /**-------------------------------Main supporting functions---------------------------------*/
    private void initViews()
    {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout's children children of this
        // LinearLayout, so the findViewById calls below find them.
        inflater.inflate(R.layout.product_service_detail_view, this, true);
        topValue = (TextView)findViewById(R.id.top_value);
        ((TextView)findViewById(R.id.top_name)).setText("\u9884\u671f\u5e74\u6536\u76ca");
        ((TextView)findViewById(R.id.top_unit)).setText("%");
        productExplain = (TextView)findViewById(R.id.product_explain);
        // The shared layout's generic msg_1 to msg_5 slots are used for risk, term, month count,
        // scale and status.
        riskLevelView = (TextView)findViewById(R.id.msg_1);
        termView = (TextView)findViewById(R.id.msg_2);
        monthCountView = (TextView)findViewById(R.id.msg_3);
        scaleView = (TextView)findViewById(R.id.msg_4);
        statusView = (TextView)findViewById(R.id.msg_5);

        submitButton = (Button)findViewById(R.id.submit);
        submitButton.setOnClickListener(clickListener);
    }

    /**
     * Posts the update instead of applying it, so the views are changed on the handler's thread
     * whatever thread calls this.
     */
    void handlePacket(TablePacket data) {
        handler.post(new BankFinanDetailUpdater(this, data));
    }


    /**--------------------------------Protocol Implementations---------------------------------*/
    public void loadProduct(String prod_code) {
        TablePacket packet = new TablePacket(115, 729002);
        packet.setInfoByParam("prod_code", prod_code);
        packet.setInfoByParam("prod_kind", "6");
        // productCode is stored before sending, so it is already set by the time the reply can be
        // handled.
        productCode = prod_code;
        TradeNetwork.sendBizPacket(packet, handler);
    }

}
