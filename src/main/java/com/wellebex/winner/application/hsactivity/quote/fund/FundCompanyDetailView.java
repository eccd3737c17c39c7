/*
 * One row of a fund company's fund list, bound by index to a MacsFundInCompanyQuery that all rows
 * share. bindPacket moves the packet's cursor to the row with setIndex and copies the fund name,
 * code, NAV, status, total NAV and risk-level name into the row's text views. It also stores the
 * index as a tag on the view, the row and the order button, and the two click listeners are given
 * this view. showDetailDialog selects a row again by index and shows all its fields in an
 * AlertDialog. Because setIndex moves a shared cursor, every read must directly follow its own
 * setIndex.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;
import com.wellebex.winner.util.StringUtils;

public class FundCompanyDetailView extends BaseItemView {
    /** 最近一次绑定的数据包(各行共用) */
    TablePacket packet;

    private TextView companyNameView;
    private TextView stateView;
    private TextView totalNavView;
    private TextView riskLevelView;
    private TextView priceView;
    private TextView companyCodeView;
    private TableRow rowView;
    private Button orderButton;

    public FundCompanyDetailView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.funddetail_list_item, this, true);
        this.companyNameView = (TextView) findViewById(R.id.funddetailcompanynameTv);
        this.companyCodeView = (TextView) findViewById(R.id.funddetailcompanycodeTv);
        this.priceView = (TextView) findViewById(R.id.funddetailcompanypriceTv);
        this.stateView = (TextView) findViewById(R.id.funddetailcompanystateTv);
        this.totalNavView = (TextView) findViewById(R.id.funddetailcompanystotalnavTv);
        this.riskLevelView = (TextView) findViewById(R.id.funddetailcompanysrisklevelTv);
        this.rowView = (TableRow) findViewById(R.id.funddetailcompanyRow);
        // Both listeners receive this view; the row index they can use is set as a tag in
        // bindPacket.
        this.rowView.setOnClickListener(new FundItemClickListener(this));
        // Total NAV and risk level are hidden unless function 1-29 is enabled.
        if (!WinnerApplication.getInstance().getDbManager().hasFunction("1-29")) {
            findViewById(R.id.fundtotalnavandsrisklevel).setVisibility(View.GONE);
        }
        this.orderButton = (Button) findViewById(R.id.order);
        this.orderButton.setOnClickListener(new FundRowClickListener(this));
    }

    /**
     * Builds a new dialog from the last bound packet. bindPacket must have run first, since packet
     * is set only there, and index must be a valid row of that packet.
     */
    final void showDetailDialog(int index) {
        Context context = getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("基金详情");
        View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fund_detail, null);
        MacsFundInCompanyQuery packet = (MacsFundInCompanyQuery) this.packet;
        // The cursor is moved before any getter and left on this row afterwards, so later readers
        // of the shared packet must set their own index.
        packet.setIndex(index);
        ((TextView) layout.findViewById(R.id.TV_fund_name_value)).setText(packet.getFundName());
        ((TextView) layout.findViewById(R.id.TV_fund_code_value)).setText(packet.getFundCode());
        ((TextView) layout.findViewById(R.id.TV_fund_nav_value)).setText(packet.getNav());
        // Only the total NAV row is hidden when its value is empty; the other fields are shown
        // even when empty.
        if (StringUtils.isEmpty((CharSequence) packet.getTotalNav())) {
            ((TableRow) layout.findViewById(R.id.total_nav_row)).setVisibility(View.GONE);
        } else {
            ((TextView) layout.findViewById(R.id.TV_fund_total_nav_value)).setText(packet.getTotalNav());
        }
        ((TextView) layout.findViewById(R.id.TV_fund_status_value)).setText(packet.getFundStatus());
        ((TextView) layout.findViewById(R.id.TV_fund_risklevel_value)).setText(packet.getFundRisklevel());
        ((TextView) layout.findViewById(R.id.TV_fund_risklevel_name_value)).setText(packet.getFundRisklevelName());
        builder.setView(layout);
        // With a null listener, the close button only dismisses the dialog.
        builder.setNegativeButton("关闭", null);
        builder.show();
    }

    @Override
    public void bindPacket(TablePacket packet, int index) {
        super.bindPacket(packet, index);
        // 保存本行所在的数据包，点击时按行号从中取数据
        this.packet = packet;
        setTag(Integer.valueOf(index));
        // The cast requires the adapter to bind MacsFundInCompanyQuery packets, and setIndex must
        // come before the getters below.
        MacsFundInCompanyQuery mp = (MacsFundInCompanyQuery) packet;
        mp.setIndex(index);
        // Each getter result is trimmed, so each must be non-null.
        this.companyNameView.setText(mp.getFundName().trim());
        this.companyCodeView.setText(mp.getFundCode().trim());
        this.priceView.setText(mp.getNav().trim());
        this.stateView.setText(mp.getFundStatus().trim());
        this.totalNavView.setText(mp.getTotalNav().trim());
        this.riskLevelView.setText(mp.getFundRisklevelName().trim());
        this.orderButton.setTag(Integer.valueOf(index));
        // The check uses the untrimmed code, so a code made only of spaces does not match and the
        // button keeps its current text.
        if ("".equals(mp.getFundCode())) {
            this.orderButton.setText("交易");
        }
        this.rowView.setTag(Integer.valueOf(index));
    }
}
