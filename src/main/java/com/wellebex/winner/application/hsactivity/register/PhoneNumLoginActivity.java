/*
 * Builds a tabbed registration and login screen whose tabs come from configuration, then routes
 * the user on once a register view reports success. Each accepted config code adds one tab and one
 * view to registerPager in the same order, and TabChangeListener switches the pager to the picked
 * tab index. Register views report through RegisterActionHandler, whose finish callback calls
 * getCodes to start the message service with BindEventListener and navigate to the
 * next_activity_id extra. The back key closes keyboards first; closing with an empty activity
 * stack sets exitPending and asks for confirmation, which ExitDialogListener acts on.
 */
package com.wellebex.winner.application.hsactivity.register;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.ViewAnimator;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.message.MessageCenterHelper;
import com.wellebex.winner.application.hsactivity.register.views.QuickRegisterView;
import com.wellebex.winner.application.hsactivity.register.views.RegisterView;
import com.wellebex.winner.application.hsactivity.register.views.RegisterViewCallback;
import com.wellebex.winner.application.hsactivity.register.views.SMSRegisterView;
import com.wellebex.winner.application.hsactivity.register.views.ThirdPartyLoginView;
import com.wellebex.winner.application.hsactivity.register.views.VerifyCodeRegisterView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.HsTabView4NinePatch;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * 帐号注册/登录/绑定
 */
public class PhoneNumLoginActivity extends AbstractActivity {
    private HsTabView4NinePatch tabView;
    /**
     * Target page id read from the next_activity_id extra at the end of setupRegisterViews; when
     * empty, getCodes just finishes.
     */
    private String nextActivityId;

    /**
     * Holds one child per tab in tab order; package-visible so TabChangeListener can switch it.
     */
    ViewAnimator registerPager;

    public PhoneNumLoginActivity() {
        nextActivityId = null;
    }

    /**
     * True only while the exit confirmation is pending; it switches getDefaultMessage and
     * getCancelListener to exit mode, and ExitDialogListener clears it after any button.
     */
    boolean exitPending;
    DialogInterface.OnClickListener exitListener = new ExitDialogListener(this);

    private void initViews() {
        tabView = (HsTabView4NinePatch) findViewById(R.id.tabview);
        registerPager = (ViewAnimator) findViewById(R.id.register_viewpage);
    }

    private void setupRegisterViews() {
        // Both config values are colon-separated lists and the titled one wins when non-empty,
        // e.g. "1,:4,Fast" gives an SMS tab with the default title and a tab titled Fast.
        String[] supports = getWinnerApplication().getConfigManager().getValue("reg_support").split(":");
        String[] vals = null;
        String titledSupport = getWinnerApplication().getConfigManager().getValue("reg_support_with_title");
        if(!StringUtils.isEmpty((CharSequence) titledSupport)) {
            vals = titledSupport.split(":");

            for(String val : vals) {
                // Limit -1 keeps a trailing empty title, so "1," still yields two parts; each
                // entry needs a comma because index 1 is read.
                String[] valSplit = val.split(",", -1);
                String value = valSplit[0];
                String title = valSplit[1];
                RegisterView view = null;
                // Codes 1 and 5 both build an SMSRegisterView and differ only in default title;
                // codes other than 1, 2, 4, 5 and 6 build no view.
                if(value.equals("1")) {
                    if(StringUtils.isEmpty((CharSequence) title))
                        title = getResources().getString(R.string.reg_sms);
                    //短信注册
                    view = new SMSRegisterView(this);
                } else if(value.equals("2")) {
                    //验证码注册
                    if(StringUtils.isEmpty((CharSequence) title))
                        title = getResources().getString(R.string.reg_verify);
                    view = new VerifyCodeRegisterView(this);
                } else if(value.equals("4")) {
                    //快速注册
                    if(StringUtils.isEmpty((CharSequence) title))
                        title = getResources().getString(R.string.reg_quick);
                    view = new QuickRegisterView(this);
                } else if(value.equals("5")) {
                    //手机注册
                    if(StringUtils.isEmpty((CharSequence) title))
                        title = getResources().getString(R.string.reg_tel);
                    view = new SMSRegisterView(this);
                } else if(value.equals("6")) {
                    //第三方登录
                    if(StringUtils.isEmpty((CharSequence) title))
                        title = getResources().getString(R.string.reg_third_party);
                    view = new ThirdPartyLoginView(this);
                }
                // A tab and a view are added together only when a view was built, so tab i always
                // matches pager child i and unknown codes leave no gap.
                if(view != null) {
                    this.tabView.addTab(title, 14.0F, -1);
                    view.setStateListener(viewListener);
                    view.bindSoftKeyBoard(secondSoftKeyBoard);
                    registerPager.addView(view);
                }
            }
        } else {
            // Fallback that reads plain codes from reg_support and uses the built-in title for
            // each.
            for(String value : supports) {
                RegisterView view = null;
                String title = "";
                if(value.equals("1")) {
                    //短信注册
                    title = getResources().getString(R.string.reg_sms);
                    view = new SMSRegisterView(this);
                } else if(value.equals("2")) {
                    //验证码注册
                    title = getResources().getString(R.string.reg_verify);
                    view = new VerifyCodeRegisterView(this);
                } else if(value.equals("4")) {
                    //快速注册
                    title = getResources().getString(R.string.reg_quick);
                    view = new QuickRegisterView(this);
                } else if(value.equals("5")) {
                    //手机注册
                    title = getResources().getString(R.string.reg_tel);
                    view = new SMSRegisterView(this);
                } else if(value.equals("6")) {
                    //第三方登录
                    if(StringUtils.isEmpty((CharSequence) title))
                        title = getResources().getString(R.string.reg_third_party);
                    view = new ThirdPartyLoginView(this);
                }
                if(view != null) {
                    this.tabView.addTab(title, 14.0F, -1);
                    view.setStateListener(viewListener);
                    view.bindSoftKeyBoard(secondSoftKeyBoard);
                    registerPager.addView(view);
                }
            }
        }
        // With at most one tab there is nothing to switch, so the tab bar is hidden.
        if(tabView.getTabCount() <= 1)
            tabView.setVisibility(View.GONE);
        tabView.setTabBackgrounds(R.drawable.noselect_tab, R.drawable.noselect_tab,
                R.drawable.noselect_tab);
        tabView.setSelectedTabBackgrounds(R.drawable.s_select_tab, R.drawable.s_select_tab,
                R.drawable.s_select_tab);

        tabView.setTextColor(getResources().getColor(R.color.home_text_color));

        tabView.setOnIndexChangeListener(new TabChangeListener(this));

        tabView.refresh();

        nextActivityId = getIntent().getStringExtra("next_activity_id");
    }

    private void initSoftKeyBoard() {
        ScrollView sv = (ScrollView) findViewById(R.id.sv);
        // The second keyboard must exist before setupRegisterViews binds it to each register view.
        secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
        secondSoftKeyBoard.setScrollView(sv);
    }

    @Override
    public void closeActivity() {
        // With no activities on the stack, leaving asks for confirmation through dialog 3, which
        // onCreateDialog hands to the superclass, instead of closing directly.
        if(0 == ActivityStack.getInstance().size()) {
            exitPending = true;
            showDialog(3);
        } else
            super.closeActivity();
    }

    /**
     * Passed to the message service in getCodes; it shows a toast when the request fails and binds
     * the mobile number on a successful bind reply.
     */
    private NetworkEventHandler networkListener = new BindEventListener(this);

    private RegisterViewCallback viewListener = new RegisterActionHandler(this);

    /**
     * Called when a register view finishes. Ids starting with "1-21" finish this screen first,
     * then "1-21-1" opens the default page and any other such id, e.g. "1-21-3", opens with login
     * using this intent; other ids navigate without finishing, and an empty id just finishes.
     */
    public void getCodes() {
        MessageCenterHelper.initMessageService(this, networkListener);
        if(TextUtils.isEmpty(nextActivityId))
            finish();
        else {
            if(nextActivityId.startsWith("1-21")) {
                finish();
                if(nextActivityId.equals("1-21-1")) {
                    ActivityNavigator.openDefaultPage(this);
                } else {
                    ActivityNavigator.openPageWithLogin(this, nextActivityId, getIntent());
                }
            } else {
                Navigator.navigateTo(this, nextActivityId);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the layout must be set before findViewById, and the keyboard must exist
        // before the register views bind it.
        setContentView(R.layout.register_activity);
        initViews();
        initSoftKeyBoard();
        setupRegisterViews();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog d;
        switch(id) {
            case 5:
                // Dialog 5 shows the warning title and the getDefaultMessage text; the later
                // setCancelable(false) overrides the true above, so only the button closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setCancelable(true)
                        .setTitle(getWarningTitleRes())
                        .setMessage(getDefaultMessage());
                builder.setCancelable(false);

                DialogInterface.OnClickListener listener = getOkListener();

                // getOkListener returns exitListener, so the OK button is shown; without a pending
                // exit it only removes the dialog and clears the flag.
                if(listener != null)
                    builder.setPositiveButton(android.R.string.ok, listener);

                d = builder.create();
                break;
            default:
                d = super.onCreateDialog(id);
        }

        return d;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back is always consumed: it hides any showing keyboard first and closes only when none
        // is showing; other keys return false for default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if((softKeyBoard == null || !softKeyBoard.isKeyboardShowing()) && (secondSoftKeyBoard == null || !secondSoftKeyBoard.isKeyboardShowing()))
                closeActivity();
            else
                dismissKeyBoards();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The inherited search button is hidden on this screen.
        searchButton.setVisibility(View.GONE);
    }

    @Override
    public String getDefaultMessage() {
        // In exit mode the message is "确定退出" followed by the app name and "?".
        if(exitPending) {
            String name = getResources().getString(R.string.app_name);
            return (new StringBuilder()).append("确定退出").append(name).append("?").toString();
        } else {
            return defaultMessage;
        }
    }

    @Override
    public DialogInterface.OnClickListener getOkListener() {
        return exitListener;
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        // Without a pending exit there is no cancel action.
        if(!exitPending)
            return null;
        else
            return exitListener;
    }

}
