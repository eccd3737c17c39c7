/*
 * Entrust form with three tabs tagged 0, 1 and 2, captioned 登记, 修改 and 取消, for fund account, bank
 * account, bank password, reserved amount, dates and state. initFields binds the widgets, builds
 * the tab row and fills the tab 0 defaults. Each later tab switch goes through onTabChecked, which
 * clears the inputs, relabels or blanks the fixed fields, and shows or hides form rows according
 * to currentTabIndex. The base view reads fields back through getTextView and getSpinner. isValid
 * checks amount and password on every tab except 2 before deferring to the base check.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class BjhgAgencyTransferView extends TradeEntrustMainView
{
  private TextView transferTypeView;
  private Spinner bankAccountSpinner;
  private TextView moneyTypeView;
  private EditText bankPasswordEdit;
  private TextView fundAccountView;
  private TextView beginDateView;
  private TextView endDateView;
  private TextView enableBalanceView;
  private TextView stateView;
  private EditText amountEdit;
  /**
   * Last tab button handed to onTabChecked; getTextView returns it for TradeField.viewtab.
   */
  private RadioButton selectedTab;
  /**
   * Index of the shown tab; it starts at 0 to match the tab 0 defaults that initFields fills.
   */
  private int currentTabIndex = 0;
  RadioGroup tabGroup;
  private RadioGroup.LayoutParams tabLayoutParams;
  private CompoundButton.OnCheckedChangeListener tabCheckListener;

  public BjhgAgencyTransferView(Context context)
  {
    super(context);
  }

  public BjhgAgencyTransferView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  /**
   * Reads the tab index from the button's Integer tag. When that tab is already current, only
   * selectedTab changes, so the typed input survives a repeated check.
   */
  void onTabChecked(CompoundButton buttonView) {
    this.selectedTab = ((RadioButton)buttonView);
    int id = ((Integer)buttonView.getTag()).intValue();
    if (this.currentTabIndex != id) {
      // Tab 0 first refills the fund account, the dates and the fixed labels through initLayout.
      // Every case sends VIEW_TAB_CHANGED before currentTabIndex and the inputs change, so
      // anything run inside notifyEvent still sees the previous tab. A tag outside 0 to 2 sends no
      // event.
      switch (id) {
      case 0:
        initLayout();
        notifyEvent(TradeAction.VIEW_TAB_CHANGED);

        break;
      case 1:
        notifyEvent(TradeAction.VIEW_TAB_CHANGED);

        break;
      case 2:
        notifyEvent(TradeAction.VIEW_TAB_CHANGED);

        break;
      }

      this.currentTabIndex = id;
      this.amountEdit.setText("");
      this.bankPasswordEdit.setText("");
      this.fundAccountView.setText("");
      // Tab 2 hides the password, amount and remainder rows, blanks the labels and dates, and
      // locks the bank account spinner; the date and state rows stay visible but empty.
      if (this.currentTabIndex == 2) {
        findViewById(R.id.agency_bank_pas_tr).setVisibility(View.GONE);
        findViewById(R.id.agency_money_tr).setVisibility(View.GONE);
        findViewById(R.id.agency_remainder_tr).setVisibility(View.GONE);
        this.transferTypeView.setText("");
        this.moneyTypeView.setText("");
        this.stateView.setText("");
        this.beginDateView.setText("");
        this.endDateView.setText("");
        this.stateView.setText("");
        this.bankAccountSpinner.setEnabled(false);
      }
      else
      {
        // Tab 0 restores the fixed labels and the session's fund account and keeps the dates that
        // initLayout set; tab 1 blanks labels and dates and locks the spinner.
        if (this.currentTabIndex == 0) {
          this.transferTypeView.setText("银转证");
          this.moneyTypeView.setText("人民币");
          this.stateView.setText("正常");
          this.bankAccountSpinner.setEnabled(true);
          fillFundAccount();
        } else {
          this.transferTypeView.setText("");
          this.moneyTypeView.setText("");
          this.stateView.setText("");
          this.beginDateView.setText("");
          this.endDateView.setText("");
          this.stateView.setText("");
          this.bankAccountSpinner.setEnabled(false);
        }

        // Tabs 0 and 1 show all six rows again, undoing what tab 2 hid.
        findViewById(R.id.agency_bank_pas_tr).setVisibility(View.VISIBLE);
        findViewById(R.id.agency_begin_date_tr).setVisibility(View.VISIBLE);
        findViewById(R.id.agency_end_date_tr).setVisibility(View.VISIBLE);
        findViewById(R.id.agency_money_tr).setVisibility(View.VISIBLE);
        findViewById(R.id.agency_remainder_tr).setVisibility(View.VISIBLE);
        findViewById(R.id.agency_state_tr).setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Fills the tab 0 defaults: the current session's fund account, the begin and end dates, and the
   * three fixed labels.
   */
  private void initLayout()
  {
    fillFundAccount();
    fillDates();
    this.transferTypeView.setText("银转证");
    this.moneyTypeView.setText("人民币");
    this.stateView.setText("正常");
  }

  private void fillFundAccount()
  {
    String fundAccount = WinnerApplication.getInstance().getStorage().getCurrentSession().getFundAccount();
    this.fundAccountView.setText(fundAccount);
  }

  /**
   * The begin date is today as formatted by StringUtils.formatDate. The end date is the
   * bjhg_entrust_date config value, or "29991231" when that value is empty.
   */
  private void fillDates() {
    this.beginDateView.setText(StringUtils.formatDate(Calendar.getInstance()));
    if (StringUtils.isEmpty((CharSequence) WinnerApplication.getInstance().getConfigManager().getConfig("bjhg_entrust_date")))
      this.endDateView.setText("29991231");
    else
      this.endDateView.setText(WinnerApplication.getInstance().getConfigManager().getConfig("bjhg_entrust_date"));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.bjhg_agency_transfer_view;
  }

  /**
   * Adds one tab to rgp that looks like a text button, with a transparent radio circle, the tab
   * background and the tab text colours. The tag lets the listener tell tabs apart, and the button
   * is returned so the caller can check it.
   */
  protected RadioButton addTabButton(String caption, Object tag, RadioGroup rgp, CompoundButton.OnCheckedChangeListener listener) {
    RadioButton buttonView = new RadioButton(getContext());
    buttonView.setButtonDrawable(android.R.color.transparent);
    buttonView.setBackgroundResource(R.drawable.tabs_item_bg);
    buttonView.setTextColor(getResources().getColorStateList(R.color.color_list_trade_main_tab));
    buttonView.setGravity(Gravity.CENTER);
    buttonView.setText(caption);
    buttonView.setTag(tag);
    buttonView.setOnCheckedChangeListener(listener);
    // Created on the first call and shared by all tabs: width 0 with weight 1 splits the row
    // evenly, so three tabs each take a third.
    if (this.tabLayoutParams == null) {
      this.tabLayoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
      this.tabLayoutParams.weight = 1.0F;
    }

    rgp.addView(buttonView, this.tabLayoutParams);
    return buttonView;
  }

  @Override
  public TextView getTextView(TradeField field) {
    TextView view = null;
    switch (field) {
    case begindate:
      view = this.beginDateView;

      break;
    case enddate:
      view = this.endDateView;

      break;
    case bankpas:
      view = this.bankPasswordEdit;

      break;
    case enable_balance:
      view = this.enableBalanceView;

      break;
    case amount:
      view = this.amountEdit;

      break;
    case viewtab:
      view = this.selectedTab;

      break;
    case fundaccount:
      view = this.fundAccountView;

      break;
    case state:
      view = this.stateView;

      break;
    case tranfer:
      view = this.transferTypeView;

      break;
    case moneytype:
      view = this.moneyTypeView;

      break;
    default:
      break;
    }

    return view;
  }

  @Override
  public Spinner getSpinner(TradeField field) {
    Spinner spinner = null;
    switch (field) {
    case bankno:
      spinner = this.bankAccountSpinner;

      break;
    default:
      break;
    }

    return spinner;
  }

  @Override
  protected void initFields() {
    this.transferTypeView = ((TextView)findViewById(R.id.bjhg_agency_transfer_type_sp));
    this.bankAccountSpinner = ((Spinner)findViewById(R.id.bjhg_agency_bank_account_sp));
    this.moneyTypeView = ((TextView)findViewById(R.id.bjhg_agency_money_type_sp));
    this.bankPasswordEdit = ((EditText)findViewById(R.id.bjhg_agency_bank_pas_ed));
    this.fundAccountView = ((TextView)findViewById(R.id.bjhg_agency_fund_account_tv));
    this.beginDateView = ((TextView)findViewById(R.id.bjhg_agency_begin_date_tv));
    this.endDateView = ((TextView)findViewById(R.id.bjhg_agency_end_date_tv));
    this.enableBalanceView = ((TextView)findViewById(R.id.bjhg_agency_enable_balance_tv));
    this.stateView = ((TextView)findViewById(R.id.bjhg_agency_state_sp));
    this.amountEdit = ((EditText)findViewById(R.id.bjhg_agency_remainder_money_ed));

    this.tabGroup = ((RadioGroup)findViewById(R.id.trade_tabs));
    this.tabCheckListener = new TabCheckedListener(this);
    // Tab 0 is clicked right away; if that reaches onTabChecked, only selectedTab is set because
    // currentTabIndex is already 0, and the initLayout call below fills the form.
    addTabButton("登记", Integer.valueOf(0), this.tabGroup, this.tabCheckListener).performClick();
    addTabButton("修改", Integer.valueOf(1), this.tabGroup, this.tabCheckListener);
    addTabButton("取消", Integer.valueOf(2), this.tabGroup, this.tabCheckListener);

    registerEditText(this.amountEdit);
    registerEditText(this.bankPasswordEdit);

    initLayout();
  }

  @Override
  public boolean isValid() {
    boolean isValid = false;
    if (this.currentTabIndex != 2) {
      if (StringUtils.isEmpty((CharSequence) this.amountEdit.getText().toString())) {
        StringUtils.showToast("预留金额不能为空!");
        isValid = false;
        return isValid;
      }

      if ((!StringUtils.isEmpty((CharSequence) this.amountEdit.getText().toString())) && (!isValidNumber(this.amountEdit))) {
        StringUtils.showToast("预留金额不合法，请重新输入");
        isValid = false;
        return isValid;
      }

      if (StringUtils.isEmpty((CharSequence) this.bankPasswordEdit.getText().toString())) {
        StringUtils.showToast("银行密码不能为空!");
        isValid = false;
        return isValid;
      }
    }

    if (StringUtils.isEmpty((CharSequence) this.fundAccountView.getText().toString())) {
      StringUtils.showToast("资金账号不能为空!");
      isValid = false;
    } else
      isValid = super.isValid();

    return isValid;
  }

  @Override
  public void onViewInit()
  {
    this.bankPasswordEdit.setText("");
    this.beginDateView.setText("");
    this.endDateView.setText("");
    this.amountEdit.setText("");
    if (this.currentTabIndex != 0) {
      this.fundAccountView.setText("");
      this.transferTypeView.setText("");
      this.moneyTypeView.setText("");
      this.stateView.setText("");
    }
  }

  @Override
  protected void onCodeChanged()
  {
    this.bankPasswordEdit.setText("");
    this.beginDateView.setText("");
    this.endDateView.setText("");
    this.amountEdit.setText("");
  }
}
