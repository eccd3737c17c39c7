/*
 * Lays out the profile edit form and exposes its eight EditTexts to the activity through
 * getTextView, one for each TradeField the activity reads or writes. The edits are bound in
 * initFields. Any other field falls back to the base class lookup.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;

/**
 * 修改用户资料界面
 *
 */
public class CarbonModifyUserInfoView extends TradeEntrustMainView {
    /**
     * All eight edits stay null until initFields runs, so getTextView returns null for these
     * fields before then.
     */
    private EditText userNameEdit;//姓名
    private EditText emailEdit;//邮箱
    private EditText certificateTypeEdit;//证件类型
    private EditText certificateNumEdit;//证件号
    private EditText idAddressEdit;//证件地址
    private EditText phoneEdit;//电话
    private EditText mobilePhoneEdit;//手机号
    private EditText contactAddressEdit;//联系地址

    @Override
    protected int getLayoutResId() {
        return R.layout.trade_carbon_modify_userinfo_view;
    }

    /**
     * Maps each profile field to its edit. Fields not listed here, such as the available_funds and
     * balance fields used by the confirm message, are resolved by the base class.
     */
    @Override
    public TextView getTextView(TradeField field) {
        if (field == TradeField.name) {
            return userNameEdit;
        } else if (field == TradeField.email) {
            return emailEdit;
        } else if (field == TradeField.IdKind) {
            return certificateTypeEdit;
        } else if (field == TradeField.IdNo) {
            return certificateNumEdit;
        } else if (field == TradeField.IDAddress) {
            return idAddressEdit;
        } else if (field == TradeField.phoneCode) {
            return phoneEdit;
        } else if (field == TradeField.mobilePhone) {
            return mobilePhoneEdit;
        } else if (field == TradeField.contactAddress) {
            return contactAddressEdit;
        }
        return super.getTextView(field);
    }

    /**
     * Each id must exist in trade_carbon_modify_userinfo_view. A missing id leaves that edit null,
     * and setText on it would throw.
     */
    @Override
    protected void initFields() {
        userNameEdit = (EditText) findViewById(R.id.username_et);
        emailEdit = (EditText) findViewById(R.id.email_et);
        certificateTypeEdit = (EditText) findViewById(R.id.certificate_type_et);
        certificateNumEdit = (EditText) findViewById(R.id.certificate_num_et);
        idAddressEdit = (EditText) findViewById(R.id.ID_address_et);
        phoneEdit = (EditText) findViewById(R.id.phone_number_et);
        mobilePhoneEdit = (EditText) findViewById(R.id.mobilePhone_number_et);
        contactAddressEdit = (EditText) findViewById(R.id.contact_address_et);

    }


    public CarbonModifyUserInfoView(Context context) {
        super(context);
    }

    public CarbonModifyUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }




}
