/*
 * Password-change trade screen. initData reads the session's account type into mode, builds the
 * password-type labels allowed by function switches, then binds the three password fields, the
 * type spinner and the submit listener. It may also attach a custom soft keyboard and, when
 * MenuFactory.menuMode is 2, a gesture detector driven by PasswordSwipeListener. loadPwdTypes must
 * run before initViews because the spinner adapter is built from pwdTypeNames. openPrevStock and
 * openNextStock move to the neighbouring entry of the menu list chosen by getParentMenuId, falling
 * back to "1-21-32".
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.application.navigation.MenuFactory;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.MainMenuHelper;

import java.util.ArrayList;

public class PasswordActivity extends TradeAbstractActivity {
	Spinner pwdTypeSpinner;
	EditText oldPwdEdit;
	EditText newPwdEdit;
	EditText checkPwdEdit;
	Button submitButton;
	private GestureDetector gestureDetector;
	CharSequence[] items = null;
	/**
	 * Account type value from the session; 3 makes loadPwdTypes check the "1-21-9-6-*" function
	 * switches, and any other value checks the "1-21-*" ones.
	 */
	int mode = 1;
	CharSequence title = null;
	/** 滑动切换页面后置位 */
	boolean keyboardEnabled = false;
	Handler handler = new PasswordHandler(this);
	protected boolean isSubmitting = false;
	private ArrayList<String> pwdTypeNames;

	@Override
	public void initData(Bundle extras) {
		setContentView(R.layout.trade_password_activity);
		mode = 1;
		// With no current session mode stays at 1, so the non-3 switches apply.
		if (WinnerApplication.getInstance().getStorage().getCurrentSession()!=null) {
			mode = WinnerApplication.getInstance().getStorage().getCurrentSession()
					.getAccountType()
					.getValue();
		}
		loadPwdTypes();
		initViews();
		initSoftKeyboard();
		// In any other menu mode gestureDetector stays null and dispatchTouchEvent skips it.
		if (MenuFactory.menuMode == 2) {
			gestureDetector = new GestureDetector(this, gestureListener);
		}
	}
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector only observes events; super.dispatchTouchEvent always runs, so child views
		// still receive every touch.
		if (OrderConstants.sdkAtLeast5) {
			if (gestureDetector != null)
				gestureDetector.onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}
	

	private void loadPwdTypes() {
		pwdTypeNames = new ArrayList<String>();
		// Each enabled switch appends its label in a fixed order, so spinner positions follow that
		// order and shift when a switch is off; with none enabled both the list and the spinner
		// are empty.
		if (mode == 3) {
			if (WinnerApplication.getInstance().getDataManager().isFunctionEnabled("1-21-9-6-1")) {
				pwdTypeNames.add("交易密码");
			}
			if (WinnerApplication.getInstance().getDataManager().isFunctionEnabled("1-21-9-6-2")) {
				pwdTypeNames.add("资金密码");
			}
			if (WinnerApplication.getInstance().getDataManager().isFunctionEnabled("1-21-9-6-3")) {
				pwdTypeNames.add("通讯密码");
			}
		} else {
			if (WinnerApplication.getInstance().getDataManager().isFunctionEnabled("1-21-2")) {
				pwdTypeNames.add("交易密码");
			}
			if (WinnerApplication.getInstance().getDataManager().isFunctionEnabled("1-21-12")) {
				pwdTypeNames.add("资金密码");
			}
			if (WinnerApplication.getInstance().getDataManager().isFunctionEnabled("1-21-16")) {
				pwdTypeNames.add("通讯密码");
			}
		}
	}

	private void initSoftKeyboard() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		// The custom keyboard is attached only when all five broker flags are false; if any is
		// set, secondSoftKeyBoard is not assigned here and the fields keep their default input
		// handling.
		if (!(WinnerApplication.getInstance().getDbManager().isLiteBroker() || 
				WinnerApplication.getInstance().getDbManager().usesPlainKeyboard() || 
				WinnerApplication.getInstance().getDbManager().usesSystemKeyboard() || 
				WinnerApplication.getInstance().getDbManager().includesTodayInHistory() || 
				WinnerApplication.getInstance().getDbManager().isSameDayHistoryBroker())) {
			secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
			secondSoftKeyBoard.setScrollView(sv);
			secondSoftKeyBoard.bindEditText(oldPwdEdit);
			secondSoftKeyBoard.bindEditText(newPwdEdit);
			secondSoftKeyBoard.bindEditText(checkPwdEdit);
		}
	}

	private void initViews() {
		oldPwdEdit = (EditText) findViewById(R.id.oldpwd);
		newPwdEdit = (EditText) findViewById(R.id.newpwd);
		checkPwdEdit = (EditText) findViewById(R.id.checkpwd);
		pwdTypeSpinner = (Spinner) findViewById(R.id.pwdTypeSpinner);

		// The adapter gets an array copy of pwdTypeNames, so later changes to the list do not
		// reach the spinner.
		ArrayAdapter<String> adapterPwdType = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				pwdTypeNames.toArray(new String[pwdTypeNames.size()]));
		adapterPwdType
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pwdTypeSpinner.setAdapter(adapterPwdType);

		submitButton = (Button) findViewById(R.id.submit_ok_button);
		submitButton.setOnClickListener(new ChangePasswordClickListener(this));
	}

	@Override
	public CharSequence getTitleText() {
		return getResources().getString(R.string.menu_mima);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Overwrites the keyboard field before the superclass handles the change.
		newConfig.keyboard = Configuration.KEYBOARD_QWERTY;
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new ForgotPasswordClickListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new NoopDialogClickListener(this);
	}

	GestureDetector.OnGestureListener gestureListener = new PasswordSwipeListener(
			this);

	static long lastTapTime = 0;

	/**
	 * 当前账号类型对应的交易菜单
	 */
	final String getParentMenuId() {
		// The first true flag wins in the order level two, three, four; a user with levels two and
		// three both set maps to "futures", and a user with none maps to "general".
		boolean isFuturesUser = getWinnerApplication().getStorage().getCurrentUser().isRiskLevelTwo();
		boolean isMarginUser = getWinnerApplication().getStorage().getCurrentUser().isRiskLevelThree();
		boolean isOptionUser = getWinnerApplication().getStorage().getCurrentUser().isRiskLevelFour();
		return isFuturesUser ? "futures" : (isMarginUser ? "margin" : (isOptionUser ? "option" : "general"));
	}
	/**
	 * 跳转到菜单列表中的上一项，没有上一项时跳转到 1-21-32
	 */
	final boolean openPrevStock() {
		ArrayList<MenuNode> items = MainMenuHelper.getInstance().getMenuItemList(
				getParentMenuId());
		int index = -1;
		// A forward scan stops at the first entry whose label equals the activity id. Example: a
		// match at position 2 navigates to item 1, while a match at position 0 or no match leaves
		// index at -1 and goes to "1-21-32".
		for (int i = 0; i < items.size(); i++) {
			MenuNode node = items.get(i);
			if (node.getLabel().equals(getActivityId())) {
				index = i - 1;
				break;
			}
		}
		if (index < 0) {
			Navigator.navigateTo(this, "1-21-32");
		} else
			Navigator.navigateTo(this, items.get(index).getLabel());

		// Always returns true, whichever target was chosen.
		return true;
	}

	/**
	 * 跳转到菜单列表中的下一项，没有下一项时跳转到 1-21-32
	 */
	final boolean openNextStock() {
		ArrayList<MenuNode> items = MainMenuHelper.getInstance().getMenuItemList(
				getParentMenuId());
		int index = -1;
		// Scanning backward finds the last matching entry; with four items and a match at position
		// 3, index becomes 4, which equals the size and also falls back to "1-21-32".
		for (int i = items.size() - 1; i >= 0; i--) {
			MenuNode node = items.get(i);
			if (node.getLabel().equals(getActivityId())) {
				index = i + 1;
				break;
			}
		}
		// Index stays -1 when nothing matches; that, like running past the end, goes to
		// 1-21-32.
		if (index < 0 || index >= items.size()) {
			Navigator.navigateTo(this, "1-21-32");
		} else
			Navigator.navigateTo(this, items.get(index).getLabel());
		return true;
	}
}
