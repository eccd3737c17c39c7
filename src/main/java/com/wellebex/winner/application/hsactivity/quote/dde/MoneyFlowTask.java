/*
 * Fills the DDE page's money-flow section from one QuoteMoneyFlowPacket. The packet works as a
 * selector: setMoneyFlowDetailFlow picks the flow that the activity's getInAmount, getOutAmount
 * and getNetAmount read next, so each read must follow its matching select call. Flow 1 fills the
 * summary row. A first pass over activity.periods then finds the largest absolute net amount. A
 * second pass fills the small, middle, large and super rows for periods 2 to 5. It also sets their
 * inflow bars, scaled by that maximum, and builds the pie chart's slices.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import com.wellebex.armo.sdk.common.busi.quote.QuoteMoneyFlowPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ColorHelper;

import java.util.ArrayList;
import java.util.List;

class MoneyFlowTask implements Runnable {
    final StockDDEActivity activity;
    final QuoteMoneyFlowPacket packet;

    MoneyFlowTask(StockDDEActivity stockDDEActivity, QuoteMoneyFlowPacket quoteMoneyFlowPacket) {
        this.activity = stockDDEActivity;
        this.packet = quoteMoneyFlowPacket;
    }

    @Override
    public void run() {
        // Flow 1 must be selected before the three summary reads, or they would read whichever
        // flow the packet last held.
        this.packet.setMoneyFlowDetailFlow(1);
        this.activity.setAmountValue(this.activity.summaryIn, this.activity.getInAmount(this.packet));
        this.activity.setAmountValue(this.activity.summaryOut, this.activity.getOutAmount(this.packet));
        this.activity.setAmountText(this.activity.summaryNet, this.activity.getNetAmount(this.packet));
        // Largest absolute net flow (at least 1) used to scale the bars
        float f = 1.0f;
        // Example: net amounts of -300, 120, 50 and 800 give f = 800. If every net lies between -1
        // and 1, f stays 1.0, so the scale passed to updateInFlow is never below 1.
        for (int i = 0; i < this.activity.periods.length; i++) {
            // Each period is selected before its net is read; without this, every iteration would
            // read the same flow.
            this.packet.setMoneyFlowDetailFlow(this.activity.periods[i]);
            float abs = Math.abs(this.activity.getNetAmount(this.packet));
            if (abs > f) {
                f = abs;
            }
        }
        // Inflows are inserted at the front and outflows appended at the end. With periods 2, 3,
        // 4, 5 in that order, the list ends as super, large, middle, small inflows, then small,
        // middle, large, super outflows, so the two sides mirror each other.
        List arrayList = new ArrayList();
        for (int i2 = 0; i2 < this.activity.periods.length; i2++) {
            this.packet.setMoneyFlowDetailFlow(this.activity.periods[i2]);
            // Period values other than 2 to 5 add no slices and fill no row.
            switch (this.activity.periods[i2]) {
                case 2:
                    arrayList.add(0, new PieSlice(ColorHelper.getColor(R.color.ddx_small_in_color), this.activity.getInAmount(this.packet)));
                    arrayList.add(new PieSlice(ColorHelper.getColor(R.color.ddx_small_out_color), this.activity.getOutAmount(this.packet)));
                    this.activity.setOutAmountText(this.activity.smallIn, this.activity.getInAmount(this.packet));
                    this.activity.setNetAmountText(this.activity.smallOut, this.activity.getOutAmount(this.packet));
                    this.activity.setAmountText(this.activity.smallNet, this.activity.getNetAmount(this.packet));
                    // All four bars share the one maximum f, so their lengths are comparable.
                    this.activity.updateInFlow(this.activity.smallNetInflow, this.activity.getNetAmount(this.packet), f);
                    break;
                case 3:
                    arrayList.add(0, new PieSlice(ColorHelper.getColor(R.color.ddx_middle_in_color), this.activity.getInAmount(this.packet)));
                    arrayList.add(new PieSlice(ColorHelper.getColor(R.color.ddx_middle_out_color), this.activity.getOutAmount(this.packet)));
                    this.activity.setOutAmountText(this.activity.middleIn, this.activity.getInAmount(this.packet));
                    this.activity.setNetAmountText(this.activity.middleOut, this.activity.getOutAmount(this.packet));
                    this.activity.setAmountText(this.activity.middleNet, this.activity.getNetAmount(this.packet));
                    this.activity.updateInFlow(this.activity.middleNetInflow, this.activity.getNetAmount(this.packet), f);
                    break;
                case 4:
                    arrayList.add(0, new PieSlice(ColorHelper.getColor(R.color.ddx_large_in_color), this.activity.getInAmount(this.packet)));
                    arrayList.add(new PieSlice(ColorHelper.getColor(R.color.ddx_large_out_color), this.activity.getOutAmount(this.packet)));
                    this.activity.setOutAmountText(this.activity.largeIn, this.activity.getInAmount(this.packet));
                    this.activity.setNetAmountText(this.activity.largeOut, this.activity.getOutAmount(this.packet));
                    this.activity.setAmountText(this.activity.largeNet, this.activity.getNetAmount(this.packet));
                    this.activity.updateInFlow(this.activity.largeNetInflow, this.activity.getNetAmount(this.packet), f);
                    break;
                case 5:
                    arrayList.add(0, new PieSlice(ColorHelper.getColor(R.color.ddx_super_in_color), this.activity.getInAmount(this.packet)));
                    arrayList.add(new PieSlice(ColorHelper.getColor(R.color.ddx_super_out_color), this.activity.getOutAmount(this.packet)));
                    this.activity.setOutAmountText(this.activity.superIn, this.activity.getInAmount(this.packet));
                    this.activity.setNetAmountText(this.activity.superOut, this.activity.getOutAmount(this.packet));
                    this.activity.setAmountText(this.activity.superNet, this.activity.getNetAmount(this.packet));
                    this.activity.updateInFlow(this.activity.superNetInflow, this.activity.getNetAmount(this.packet), f);
                    break;
                default:
                    break;
            }
        }
        // The chart gets the complete list once, after every period has been processed.
        this.activity.pieChart.setSlices(arrayList);
    }
}
