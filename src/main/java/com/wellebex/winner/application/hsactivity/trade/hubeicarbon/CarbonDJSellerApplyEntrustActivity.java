/*
 * Entrust business for a seller's apply entrust in carbon trading, plugged into a
 * WinnerTradeEntrustPage. On view init it fills the variety and deal type spinners and attaches
 * their selection listeners. onSubmit reads price, amount, rate and end date from the page, adds
 * the session account and the current variety and deal type codes, and sends the request.
 * handleEvent reacts only to the reply with this packet's function id, refreshing the main view
 * and showing a toast. There is no list query.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonDJSellerApplyEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class CarbonDJSellerApplyEntrustActivity extends EntrustBusiness implements EntrustBusinessCallback {
    /**
     * Names shown in the variety spinner. Index i pairs with varietyCodes[i], so "HBEA" at index 2
     * pairs with "1101".
     */
    private String[] varietyNames = {"CCER(可抵消)", "HBCCER", "HBEA", "CCER"};
    /**
     * Deal type names: "数量优先" at index 0 pairs with dealTypeCodes "1", and "价格优先" pairs with "2".
     */
    private String[] dealTypeNames = {"数量优先", "价格优先"};
    /**
     * Sent as they stand in onSubmit. This class never assigns dealType or varietyCode, so each is
     * null unless set from outside.
     */
    String dealType;
    String varietyCode;
    String[] varietyCodes = {"1102", "1104", "1101", "1103"};
    String[] dealTypeCodes = {"1", "2"};

    public CarbonDJSellerApplyEntrustActivity(WinnerTradeEntrustPage entrustPage) {
        super(entrustPage);
    }

    /**
     * No list query: null is returned here and from getListParam.
     */
    @Override
    public TablePacket onListQuery() {
        return null;
    }


    @Override
    public boolean checkEtcContract() {
        return false;
    }

    /**
     * The confirm text is the page's available funds and balance fields.
     */
    @Override
    public String getEntrustConfirmMsg() {
        return getEntrustPage().getFieldsText(new TradeField[]{TradeField.available_funds, TradeField.balance});
    }

    @Override
    public String getListParam() {
        return null;
    }

    @Override
    public void handleEvent(INetworkEvent e) {
        // Only replies carrying this packet's function id are handled; all others are ignored.
        if (CarbonDJSellerApplyEntrustPacket.FUNCTION_ID == e.getFunctionId()) {
            String content = "";
            CarbonDJSellerApplyEntrustPacket packet = new CarbonDJSellerApplyEntrustPacket(e.getMessageBody());
            // An error number of "" or "0" counts as success, with the entrust number added when
            // present. On failure the server text is used, or "委托失败！" when it is empty. The main
            // view is refreshed in both cases.
            if (StringUtils.isEmpty(TradeRequests.getErrorNo(packet))
                    || "0".equals(TradeRequests.getErrorNo(packet))) {
                content = "委托成功！";
                String entrust_no = packet.getInfoByParam("entrust_no");
                if (!StringUtils.isEmpty(entrust_no)) {
                    content = "委托成功！ 委托号：" + entrust_no;
                }
                getEntrustPage().refreshMainView();
            } else {
                content = packet.getErrorInfo();
                if (TextUtils.isEmpty(content)) {
                    content = "委托失败！";
                }
                getEntrustPage().refreshMainView();
            }

            StringUtils.showToast(getContext(), content);
        }
    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        getEntrustPage().setSubmitText((CharSequence) "委托");
        return new CarbonDJSellerApplyEntrustView(getEntrustPage(), this);
    }

    @Override
    public void onEntrustViewAction(TradeAction action) {
        // Acts only on VIEW_INIT. Both adapters are filled before the selection listeners are
        // attached.
        if (TradeAction.VIEW_INIT == action) {
            loadSpinnerAdapter(getEntrustPage().getSpinner(TradeField.varietyType), varietyNames);
            loadSpinnerAdapter(getEntrustPage().getSpinner(TradeField.dealType), dealTypeNames);
            getEntrustPage().getSpinner(TradeField.varietyType).setOnItemSelectedListener(new CarbonDJSellerTypeListener(this));
            getEntrustPage().getSpinner(TradeField.dealType).setOnItemSelectedListener(new CarbonDJSellerKindListener(this));
        }
    }

    /**
     * spinner_item_mktbuy draws the closed spinner, and the platform dropdown layout draws the
     * open list.
     */
    private void loadSpinnerAdapter(Spinner spinner, String[] list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.spinner_item_mktbuy, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void onSubmit() {
        CarbonDJSellerApplyEntrustPacket packet = new CarbonDJSellerApplyEntrustPacket();

        // The account is read at submit time. A null or empty account shows a toast and returns
        // before anything is sent.
        String stockAccount = WinnerApplication.getInstance().getStorage().getCurrentSession().getStockAccount();
        if (stockAccount == null || stockAccount.length() <= 0) {
            StringUtils.toast("交易账号不存在!");
            return;
        } else
            packet.setStockAccount(stockAccount);
        packet.setVarietyCode(varietyCode);
        packet.setEntrustPrice(getEntrustPage().getFieldValue(TradeField.issuePrice));
        packet.setEntrustAmount(getEntrustPage().getFieldValue(TradeField.issuenum));
        // The page's rate is read as a percent and divided by 100, then turned into text: "12.5"
        // becomes 0.125 and is sent as "0.125".
        packet.setEntrustRate("" + StringUtils.toFloat(getEntrustPage().getFieldValue(TradeField.entrustRate)) / 100.0F);
        packet.setDealType(dealType);
        packet.setEntrustEndDate(getEntrustPage().getFieldValue(TradeField.endDate));//结束日期
        packet.setSubSystemNo(118);
        TradeRequests.sendCarbonDJSellerApplyEntrust(packet, getHandler());
    }
}
