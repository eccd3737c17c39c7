/*
 * Loads the signed-in user's profile into an entrust page and sends the edited profile back. When
 * the page reports VIEW_INIT, a 415 query is sent, and its reply fills the page's field views.
 * Submitting reads those same fields into a CarbonPersonalInfoPacket. The reply with function 206
 * shows success or the server's error text, and the page is refreshed in both cases. The class
 * keeps no state of its own: every value passes through getEntrustPage(), and certificate kinds
 * are converted between the codes "0"/"1"/"2" and their display labels in both directions.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.UserInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/***
 * 修改用户资料业务
 *
 */
public class CarbonModifyUserInfoActivity extends EntrustBusiness implements EntrustBusinessCallback {

    public CarbonModifyUserInfoActivity(
            WinnerTradeEntrustPage entrustPage) {
        super( entrustPage);
    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        // The submit button is relabelled before the main view is built and returned to the page.
        getEntrustPage().setSubmitText("修改");
        return new CarbonModifyUserInfoView(getEntrustPage());
    }

    @Override
    public void onEntrustViewAction(TradeAction action) {
        // Only the init action loads data, so the form is filled once when the view is created;
        // every other action is ignored.
        if(TradeAction.VIEW_INIT==action){
            request415();
        }
    }

    @Override
    public String getEntrustConfirmMsg() {
        return getEntrustPage().getFieldsText(new TradeField[]{TradeField.available_funds,TradeField.balance});
    }


    @Override
    public String getListParam() {
        return null;
    }


    @Override
    public TablePacket onListQuery() {
        return null;
    }

    /**
     * Maps a certificate code to its label, for example "1" gives 护照. Any other code gives null,
     * which then shows as empty text. A null id throws on equals.
     */
    private String setCertificateType(String id){
        String kind=null;
        if(id.equals("0"))kind="身份证";
        else if(id.equals("1"))kind="护照";
        else if(id.equals("2"))kind="营业执照";
        return kind;
    }

    @Override
    public void handleEvent(INetworkEvent event) {
        if (415 == event.getFunctionId()) {
            UserInfoQuery packet = new UserInfoQuery(event.getMessageBody());
            // An empty error number counts as success here. Only a non-empty value other than "0"
            // stops the fill and shows the server's message.
            if(!StringUtils.isEmpty(packet.getErrorNum())&&!packet.getErrorNum().equals("0")){
                StringUtils.showMessage(getContext(), packet.getErrorInfo());
                return;
            }
            getEntrustPage().getFieldTextView(TradeField.name).setText(packet.getClientName());
            getEntrustPage().getFieldTextView(TradeField.email).setText(packet.getEMail());
            String type=setCertificateType(packet.getIdKind());
            getEntrustPage().getFieldTextView(TradeField.IdKind).setText(type);
            getEntrustPage().getFieldTextView(TradeField.IdNo).setText(packet.getIdNo());
            getEntrustPage().getFieldTextView(TradeField.IDAddress).setText(packet.getIdAddress());
            getEntrustPage().getFieldTextView(TradeField.phoneCode).setText(packet.getPhonecode());
            getEntrustPage().getFieldTextView(TradeField.mobilePhone).setText(packet.getMobiletelephone());
            getEntrustPage().getFieldTextView(TradeField.contactAddress).setText(packet.getAddress());
        } else if (206 == event.getFunctionId()) {
            CarbonPersonalInfoPacket packet = new CarbonPersonalInfoPacket(event.getMessageBody());
            String errorNo = TradeRequests.getErrorNo(packet);
            // An empty or "0" error number means success. The main view is refreshed on both
            // paths, so the form reloads whatever the outcome.
            if(StringUtils.isEmpty(errorNo) || "0".equals(errorNo)) {
                StringUtils.showMessage(getContext(), "修改成功!");
                getEntrustPage().refreshMainView();
            }else {
                String errorInfo = packet.getErrorInfo();
                // If the server gives no error text, a generic failure message is shown instead.
                if(TextUtils.isEmpty(errorInfo)) {
                    errorInfo = "修改失败!";
                }
                StringUtils.showMessage(getContext(), errorInfo);
                getEntrustPage().refreshMainView();
            }
        }
    }

    /**
     * Reverse of setCertificateType. Empty text gives null, 身份证 gives "0" and 护照 gives "1". Any
     * other text, including free text typed into the field, is sent as "2".
     */
    private String getIntIdKind(String type){
        String kind=null;
        if(type.equals("")||type==null)return null;
        if(type.equals("身份证")) kind="0";
        else if(type.equals("护照")) kind="1";
        else kind="2";
        return kind;
    }
    private void request415(){
        UserInfoQuery packet= new UserInfoQuery();
        // Sub-system 118 is the value used by every request in these files. The reply is one
        // record read from its first row, so it is asked without paging (no title rows).
        packet.setSubSystemNo(118);
        TradeRequests.sendPacketNoPage(packet, getHandler());
    }

    /**
     * Collects every editable field except the name, which is displayed but never put into the
     * packet. The reply comes back to handleEvent under function 206.
     */
    @Override
    public void onSubmit() {
        CarbonPersonalInfoPacket packet=new CarbonPersonalInfoPacket();
        packet.setAddress(getEntrustPage().getFieldValue(TradeField.contactAddress));
        packet.setPhoneCode(getEntrustPage().getFieldValue(TradeField.phoneCode));
        packet.setIdNo(getEntrustPage().getFieldValue(TradeField.IdNo));
        packet.setIdKind(getIntIdKind(getEntrustPage().getFieldValue(TradeField.IdKind)));
        packet.setMobileTelephone(getEntrustPage().getFieldValue(TradeField.mobilePhone));
        packet.setIdAddress(getEntrustPage().getFieldValue(TradeField.IDAddress));
        packet.setEmail(getEntrustPage().getFieldValue(TradeField.email));
        packet.setSubSystemNo(118);
        TradeRequests.sendPacket(packet, getHandler());
    }

    /**
     * Always false for this business.
     */
    @Override
    public boolean checkEtcContract() {
        return false;
    }

}
