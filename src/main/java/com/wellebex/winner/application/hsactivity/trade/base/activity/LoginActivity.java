/*
 * Trade login screen: builds the trade-type, branch, account-type and security-type pickers from
 * the stored client risk infos, restores remembered accounts from ConfigManager, and reacts to
 * login replies. onCreateContent reads the hybrid flags from the launch intent, then runs
 * initViews, initBranches (which calls refreshAccountOptions, which calls setupSafetyTypes) and
 * initSoftKeyboard in that order. The ClientRiskInfo held in selectedRiskInfo drives the branch
 * seats, the account type options and the security types, and saved accounts are keyed by its risk
 * level. Network replies arrive through loginHandler and helper listener classes;
 * handleLoginResult navigates onward, saves or forgets the account, and finishes the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.customer.CustomerUserLoginPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.TradeSpecialUserVerifyPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeUserMobileNoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.data.model.TradeSessionManager;
import com.wellebex.winner.model.AccountDescriptor;
import com.wellebex.winner.model.AccountOption;
import com.wellebex.winner.model.ChartConfig;
import com.wellebex.winner.model.ClientRiskInfo;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginActivity extends TradeAbstractActivity{
	CustomerUserLoginPacket customerLoginPacket;

	SecuLoginPacket secuLoginPacket;
	
	FutsLoginPacket futsLoginPacket;

	MarginLoginPacket marginLoginPacket;
	
	int initialCount = 0;
	/**
	 * Event id that handleLoginResult accepts as the login reply; an event id of 0 is accepted as
	 * well.
	 */
	int loginEventId = 0;
	boolean skipDialog = false;
	boolean verifyPending = false;
	/**
	 * True when any of the five hybrid flags below is set; computed once in onCreateContent and
	 * used to add and preselect the default account option and to choose the title.
	 */
	boolean isHybrid = false;
	boolean isHybridDt = false;
	boolean isHybridIr = false;
	boolean isHybridData = false;
	boolean isHybridPc = false;
	boolean isHybridMi = false;
	
	boolean captchaRequired = false;
	/**
	 * Security login types parsed from the selected risk info's note; the capacity of 4 matches
	 * the four type codes setupSafetyTypes recognises. Positions match the security type spinner,
	 * because its adapter is built over this same list.
	 */
	List<BranchItem> safetyTypes = new ArrayList<BranchItem>(4);
	private ScrollView scrollView;
	ProgressDialog progressDialog;

	private Spinner tradeTypeSpinner;
	Spinner safetyTypeSpinner;
	Spinner accountSpinner;
	Spinner accountTypeSpinner;
	Spinner branchSpinner;
	
	private TextView safetyPwdLabel;
	ImageAffix captchaView;
	private TableRow safetyTypeRow;
	private TableRow safetyPwdRow;
	private TableRow verifyRow;
	private TextView captchaReload;
	private Button loginButton;
	private Button cancelButton;
	private Button newAccountButton;
	private Button deleteButton;
	private Button getCodeButton;
	private TableRow tradeTypeRow;
	
	EditText safetyPasswordEdit;
	EditText passwordEdit;
	AutoCompleteTextView accountEdit;
	CheckBox rememberCheck;
	
	String hybridTitle;

	String mobileNo;
	String idKind;
	String idNumber;
	
	/**
	 * Risk info for the current trade type; set first to the first stored entry, then from the
	 * spinner selection, and read by refreshAccountOptions, loadRecentAccounts and
	 * updateSavedAccount.
	 */
	ClientRiskInfo selectedRiskInfo;
	
	List<AccountRecord> accountRecords;
	
	/**
	 * Position into the stored risk infos, also used as the suffix of per-trade-type config keys
	 * such as "remember" + index and "account" + index.
	 */
	int tradeTypeIndex;
	
	/**
	 * Launch intent kept so refreshAccountOptions can clear the one-shot "add_stock_account_login"
	 * extra after acting on it.
	 */
	private Intent launchIntent;
	
	/**
	 * Account type that refreshAccountOptions appends in hybrid mode when the risk info has no
	 * option with the same name.
	 */
	static final AccountOption defaultAccountOption;
	static {
		defaultAccountOption = new AccountOption("用户账号", "1", "0");
	}
	String pendingAccountName = null;
	String openAccountUrl = null;
	
	AdapterView.OnItemSelectedListener safetyTypeSelectListener = new ItemSelectionListener(this);
	
	AdapterView.OnItemSelectedListener sessionSelectListener = new SessionSelectedListener(this);
	
	String lastAccount = "";
	String logonTokenKey = "logon_token";
	
	private View.OnClickListener buttonClickListener = new LoginButtonClickListener(this);
	
	int selectedRecordIndex = 0;
	
	private boolean firstLoad = true;
	
	boolean loginSuccess = false;

	/**
	 * Receives network replies for requests started here, including the login SMS request sent in
	 * onSpecialVerifyResult.
	 */
	public Handler loginHandler = new LoginResultHandler(this);

	/** 登录应答处理中的状态 */
	String loginErrorInfo;
	String loginUserValue;
	/** 登录应答中用户号所在的字段 */
	String userIdParam = "client_id";
	/** 应答中没有上次登录站点时显示的站点 */
	String defaultStation = "";
	boolean loginPending = false;
	boolean creditMode = false;
	boolean creditFlag = false;
	boolean marginFlag = false;
	boolean branchHidden = false;
	/** 登录后保存到会话的主、辅席位 */
	ChartConfig[] mainSeats;
	ChartConfig[] otherSeats;

	ChartConfig[] getMainSeats() {
		return mainSeats;
	}

	ChartConfig[] getOtherSeats() {
		return otherSeats;
	}
	
	/**
	 * Binds the custom soft keyboard to the account and security password edits; initViews must
	 * run first, since these fields are null before it.
	 */
	private void initSoftKeyboard() {
		scrollView = (ScrollView)findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(scrollView);
		softKeyBoard.bindEditText(safetyPasswordEdit);
		softKeyBoard.bindEditText(accountEdit);

		// If any of the five secure-input settings is on, the password edit is not bound to this
		// keyboard and gets a focus listener instead; otherwise it shares the keyboard with the
		// other two edits.
		if (WinnerApplication.getInstance().getDbManager().isSecureKeyboardEnabled()
				|| WinnerApplication.getInstance().getDbManager().isPasswordGuardEnabled()
				|| WinnerApplication.getInstance().getDbManager().isEncryptedKeyboardEnabled()
				|| WinnerApplication.getInstance().getDbManager().isSystemKeyboardForPassword()
				|| WinnerApplication.getInstance().getDbManager().isCustomPasswordInput()) {
			View.OnFocusChangeListener focusChange = new SoftKeyboardFocusListener(this);
			passwordEdit.setOnFocusChangeListener(focusChange);
		} else {
			softKeyBoard.bindEditText(passwordEdit);
		}
	}

	/**
	 * Reads the center-trade config flag; when true, refreshAccountOptions hides the branch row
	 * whatever the risk info's matrix holds.
	 */
	final boolean isCenterTrade() {
		return WinnerApplication.getInstance().getConfigManager().getBoolean("trade_secu_centertrade");
	}
	
  /**
   * Looks up the form views and attaches the shared click listener to the buttons; must run before
   * initBranches, whose spinner setup and refreshAccountOptions use these fields.
   */
  private void initViews() {
    deleteButton = (Button) findViewById(R.id.del);
    tradeTypeRow = (TableRow) findViewById(R.id.tradeTypeRow);
    tradeTypeSpinner = (Spinner) findViewById(R.id.tradetypespinner);

    // 为交易密码输入添加安全输入控件
    safetyTypeRow = (TableRow) findViewById(R.id.safety_type_row);
    safetyTypeSpinner = (Spinner) findViewById(R.id.safety_type);
    safetyTypeSpinner.setOnItemSelectedListener(safetyTypeSelectListener);
    safetyPwdLabel = (TextView) findViewById(R.id.safety_pwd_label);
    verifyRow = (TableRow) findViewById(R.id.verify_row);
    getCodeButton = (Button) findViewById(R.id.getCode);
		getCodeButton.setOnClickListener(buttonClickListener);
    safetyPwdRow = (TableRow) findViewById(R.id.safety_pwd_row);


    branchSpinner = (Spinner) findViewById(R.id.sales_department);
    
    accountTypeSpinner = (Spinner) findViewById(R.id.account_type);
    
    accountEdit = (AutoCompleteTextView) findViewById(R.id.accountedit);
    // A threshold of 1 makes the saved-account suggestions from loadRecentAccounts appear after
    // the first typed character.
    accountEdit.setThreshold(1);
    accountEdit.setText("");
    accountSpinner = (Spinner) findViewById( R.id.account);
    
    findViewById(R.id.accountsprow).setVisibility(View.GONE);
    passwordEdit = (EditText) findViewById(R.id.password);

    safetyPasswordEdit = (EditText) findViewById(R.id.safety_password);
    captchaReload = (TextView) findViewById(R.id.captcha_reload);
    rememberCheck = (CheckBox) findViewById(R.id.remember);
    loginButton = (Button) findViewById(R.id.login_btn);
    cancelButton = (Button) findViewById(R.id.cancel_btn);
    captchaView = (ImageAffix) findViewById(R.id.captcha_view);
    cancelButton.setOnClickListener(buttonClickListener);

    loginButton.setOnClickListener(buttonClickListener);
    captchaReload.setOnClickListener(buttonClickListener);

    newAccountButton = (Button) findViewById(R.id.new_account);
    newAccountButton.setOnClickListener(buttonClickListener);

    // The open-account URL comes from one of two config keys depending on trade mode, and the
    // new-account button is shown only when that URL is non-empty.
    if (WinnerApplication.getInstance().getDbManager().getTradeMode().equals("trade")) {
      openAccountUrl = WinnerApplication.getInstance().getConfigManager().getString("trade_open_account_url_third");
    } else {
      openAccountUrl = WinnerApplication.getInstance().getConfigManager().getString("trade_open_account_url_normal");
    }

    if (StringUtils.isEmpty((CharSequence) openAccountUrl)) {
      newAccountButton.setVisibility(View.GONE);
    } else {
      newAccountButton.setVisibility(View.VISIBLE);
    }
    
    deleteButton.setOnClickListener(buttonClickListener);
    
    ((Button) findViewById(R.id.card_login_btn)).setOnClickListener(buttonClickListener);

    // --------------------显示证卡登入入口-----------------------
    Intent intent = getIntent();
    // The card login entry is shown by app type when no session is logged in, or by the intent
    // when the next activity id is "1-18" or the trade_login_card extra is true; nothing here
    // hides it again.
    if(WinnerApplication.getInstance().getConfigManager().getString("app_type").equals("xnzq")){
      if(!WinnerApplication.getInstance().getStorage().isLoggedIn()){
        findViewById(R.id.card_login_layout).setVisibility(View.VISIBLE);
      }
    }
    if(intent != null){
      String nextActivityId = intent.getStringExtra("next_activity_id");
      boolean showCardLogin = intent.getBooleanExtra("trade_login_card", false);
      if( "1-18".equals(nextActivityId)||showCardLogin) {
        findViewById(R.id.card_login_layout).setVisibility(View.VISIBLE);
      }
    }
    // --------------------显示证卡登入入口-----------------------
  }

  /**
   * Fills the trade type spinner from the stored risk infos and picks the starting entry; with no
   * stored entries it shows a message and finishes the activity.
   */
  private void initBranches() {
    if (WinnerApplication.getInstance().getStorage().getRiskInfos().size() == 0) {
      showMessage("未配置交易！");
      finish();
    } else {
      selectedRiskInfo = WinnerApplication.getInstance().getStorage().getRiskInfos().get(0);
      if (WinnerApplication.getInstance().getStorage().getRiskInfos().size() > 0) {
        // Corp codes are added once each, in stored order, so two risk infos with the same code
        // share one spinner entry.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < WinnerApplication.getInstance().getStorage().getRiskInfos().size(); i++) {
          String curr = WinnerApplication.getInstance().getStorage().getRiskInfos().get(i).getCorpCode();
          if (!list.contains(curr)) {
            list.add(curr);
          }
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, list.toArray(new CharSequence[0]));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tradeTypeSpinner.setAdapter(adapter);
        String lastTypeIndex = ConfigManager.getInstance(getApplicationContext()).getValue("tradetype");
        int selectTypeIndex = getIntent().getIntExtra("tradeType", 1); // 指定了某个交易类型，就不从记忆中读取了

        // A tradeType extra of 1, which is also the default when the extra is absent, means the
        // remembered "tradetype" value is used; an unparsable remembered value leaves
        // tradeTypeIndex unchanged.
        if (selectTypeIndex == 1) {
          if (lastTypeIndex != null) {
            try {
              tradeTypeIndex = Integer.parseInt(lastTypeIndex);
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          }
        } else {
          tradeTypeIndex = selectTypeIndex;
        }
        // An out-of-range index falls back to the first entry; e.g. with 3 spinner entries, index
        // 3 selects position 0 and the first risk info.
        if (tradeTypeSpinner.getCount() > tradeTypeIndex) {
          tradeTypeSpinner.setSelection(tradeTypeIndex);
          selectedRiskInfo = WinnerApplication.getInstance().getStorage().getRiskInfos().get(tradeTypeIndex);
        } else {
          tradeTypeSpinner.setSelection(0);
          selectedRiskInfo = WinnerApplication.getInstance().getStorage().getRiskInfos().get(0);
        }
        // The change listener is attached only after the initial selection has been set.
        tradeTypeSpinner.setOnItemSelectedListener(new SessionChangeListener(this));
      } else {
        tradeTypeRow.setVisibility(View.GONE);
      }
      // Builds the branch, account type and security fields for the chosen risk info; firstLoad is
      // cleared only afterwards, so the hybrid default account type is preselected on this first
      // pass.
      refreshAccountOptions();
      firstLoad = false;
    }
  }

	/**
	 * Fills the account autocomplete from the comma-separated descriptors under
	 * "winner_trade_account", keeping only those whose type equals the risk level and whose
	 * account code and seat number match the current selections; does nothing when the key has no
	 * value.
	 */
	final void loadRecentAccounts() {
		ConfigManager configmMnager = ConfigManager.getInstance(this);
		String lastAccounts = configmMnager.getValue("winner_trade_account");
		if (lastAccounts != null) {
			int tradeCode = selectedRiskInfo.getRiskLevel();
			// Takes the account type from the spinner's selected adapter item, which also covers
			// the default option appended in hybrid mode.
			String accountCode = ((AccountOption) accountTypeSpinner.getSelectedItem()).code;
			// The seat number comes from row 1 of the risk info's matrix at the branch spinner
			// position; it stays empty when no branch is selected or there is no matrix, so only
			// descriptors saved with an empty seat then match.
			int pos = branchSpinner.getSelectedItemPosition();
			String seatNo = "";
			if (pos != -1 && selectedRiskInfo.getMatrix() != null) {
				seatNo = selectedRiskInfo.getMatrix()[1][pos];
			}

			String[] items = lastAccounts.split(",");
			List<String> accountItems = new ArrayList<String>();
			for (String item : items) {
				AccountDescriptor desc = AccountDescriptor.parse(item);
				if (desc != null && desc.getType() == tradeCode && desc.getCode().equals(accountCode) && desc.getSeatNo().equals(seatNo)) {
					accountItems.add(desc.getRemark());
				}
			}
			ArrayAdapter<String> accountAdapter = new ArrayAdapter<String>(this, R.layout.trade_login_account_dropdown_item, accountItems);
			accountEdit.setAdapter(accountAdapter);
		}
	}

	/**
	 * Returns the code of the selected account type; any exception, such as a missing adapter or
	 * no selection, yields "1".
	 */
	final String getAccountTypeCode() {
		String typeCode = "1";
		try {
			String accountType = String.valueOf(((AccountOption) ((ArrayAdapter) accountTypeSpinner.getAdapter()).getItem(accountTypeSpinner.getSelectedItemPosition())).code);
			typeCode = accountType;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return typeCode;

	}

	/**
	 * Same lookup as getAccountTypeCode, but returns the option's name, with "账号" as the fallback.
	 */
	final String getAccountTypeName() {
		String accountType = "账号";
		try {
			accountType = String.valueOf(((AccountOption) ((ArrayAdapter) accountTypeSpinner.getAdapter()).getItem(accountTypeSpinner.getSelectedItemPosition())).name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return accountType;
	}

	/**
	 * Posts SaveAccountRunnable to the UI thread with the remember state; handleLoginResult calls
	 * it after a successful login.
	 */
	void runSaveAccount(ConfigManager configManager, boolean saving) {
		runOnUiThread(new SaveAccountRunnable(this, configManager, saving));
	}
	
	/**
	 * Reapplies the trade type, account type and account passed in the launch extras; each step
	 * runs only when its value is non-empty.
	 */
	private void restoreLoginSelection(String lastUsedAccount, String lastUsedType, String lastUsedBranch) {
		if(!StringUtils.isEmpty((CharSequence)lastUsedBranch))
		{
			List<ClientRiskInfo> matrixs=WinnerApplication.getInstance().getStorage().getRiskInfos();
			
			// lastUsedBranch may hold a risk level number; when it parses and matches a stored
			// risk level, it is replaced by that entry's corp code, which is the text the trade
			// type spinner shows; otherwise it is looked up as given.
			int tradeTypeValue=-1;
			try {
				tradeTypeValue = Integer.parseInt(lastUsedBranch);
			} catch (Exception e1) {
			}
			
			for (int i = 0; i < matrixs.size(); i++) {
				if (matrixs.get(i).getRiskLevel() == tradeTypeValue) {
					lastUsedBranch = matrixs.get(i).getCorpCode();
					break;
				}
			}
			ArrayAdapter<String> tradeTypeAdapter = (ArrayAdapter<String>)tradeTypeSpinner.getAdapter();
			int lastTypePos = tradeTypeAdapter.getPosition(lastUsedBranch);
			if(lastTypePos>=0&&lastTypePos<tradeTypeAdapter.getCount())
				tradeTypeSpinner.setSelection(lastTypePos);
		}
		
		if(!StringUtils.isEmpty((CharSequence)lastUsedType))
		{
			// The account type is matched by option name, not code, and only an exact name match
			// changes the selection.
			ArrayAdapter<AccountOption> accountTypeAdapter = (ArrayAdapter<AccountOption>)accountTypeSpinner.getAdapter();
			int lastTypePos = -1;
			for(int i=0;i<accountTypeAdapter.getCount();i++)
				if(lastUsedType.equals(accountTypeAdapter.getItem(i).name))
				{
					lastTypePos=i;
					break;
				}
			if(lastTypePos>=0&&lastTypePos<accountTypeAdapter.getCount())
				accountTypeSpinner.setSelection(lastTypePos);
		}
		
		if(!StringUtils.isEmpty((CharSequence)lastUsedAccount))
			accountEdit.setText(lastUsedAccount);
	}

	/**
	 * 更新存储中的账号记录。
	 * @param saving true为保存表单的用户记录，false为删除表单对应的用户记录
	 */
	void updateSavedAccount(boolean saving) {
		// The descriptor joins the risk level, account type code, seat number and typed account,
		// the same four parts loadRecentAccounts filters on.
		StringBuffer sbf = new StringBuffer();
		int tradeCode = selectedRiskInfo.getRiskLevel();
		String accountCode = ((AccountOption) accountTypeSpinner.getSelectedItem()).code;

		String seatNo = "";
		int pos = branchSpinner.getSelectedItemPosition();
		if (pos != -1 && selectedRiskInfo.getMatrix() != null) {
			seatNo = selectedRiskInfo.getMatrix()[1][pos];
		}
		String remark = accountEdit.getText().toString();
		String inputAccountItem = AccountDescriptor.join(tradeCode, accountCode, seatNo, remark);

		ConfigManager confManager = ConfigManager.getInstance(this);
		String configKey = "winner_trade_account";
		String lastAccounts = confManager.getValue(configKey);
		
		if (saving) {// 保存
			if (lastAccounts == null) {
				confManager.insertValue(configKey, inputAccountItem, null);
			} else {
				// A new descriptor is prepended only if it is not already a substring of the
				// stored list; e.g. a stored "B,C" plus a new "A" becomes "A,B,C".
				if (lastAccounts.indexOf(inputAccountItem) == -1) {
					sbf.append(inputAccountItem);
					sbf.append(",");
					sbf.append(lastAccounts);
					String account = sbf.toString().replace(",,", ",");
					confManager.updateValue(configKey,account, null);
				}
			}
		}else {  // 删除
			// Deletion removes the descriptor text and collapses the doubled comma; e.g. "A,B,C"
			// minus "B" gives "A,,C", then "A,C".
			if (lastAccounts != null && lastAccounts.indexOf(inputAccountItem) != -1) {
			     String account = lastAccounts.replace(inputAccountItem, "");
			     account = account.replace(",,", ",");
			     confManager.updateValue(configKey,account, null);
			     
			}
		}

	}

	/**
	 * Adjusts the security password row for the type at the given spinner position: code "1" shows
	 * the verify row with plain-text input, "2" and "3" mask the input, and "6" masks it and shows
	 * the get-code button.
	 */
	void showSafetyFields(final int position) {
		BranchItem safetyType = safetyTypes.get(position);
		if (safetyType != null) {
			String typeValue = safetyType.getValue();
			String typeName = safetyType.getLabel();
      // An empty type value hides the verify row, the get-code button and the security password
      // edit, and leaves the label unchanged.
      if (TextUtils.isEmpty(typeValue)) {
        verifyRow.setVisibility(View.GONE);
        getCodeButton.setVisibility(View.GONE);
        safetyPasswordEdit.setVisibility(View.GONE);
      } else {

        // 验证码
        if (typeValue.equals("1")) {
          verifyRow.setVisibility(View.VISIBLE);
          getCodeButton.setVisibility(View.GONE);
          safetyPasswordEdit.setHint(R.string.login_safety_verify_hint);
          safetyPasswordEdit.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        }

        // 通讯密码
        else if (typeValue.equals("2")) {
          verifyRow.setVisibility(View.GONE);
          getCodeButton.setVisibility(View.GONE);
          safetyPasswordEdit.setHint(R.string.login_safety_comm_hint);
          safetyPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // 动态口令：
        else if (typeValue.equals("3")) {
          verifyRow.setVisibility(View.GONE);
          getCodeButton.setVisibility(View.GONE);
          safetyPasswordEdit.setHint(R.string.login_safety_dyn_hint);
          safetyPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // 短信密码
        else if (typeValue.equals("6")) {
          verifyRow.setVisibility(View.GONE);
          getCodeButton.setVisibility(View.VISIBLE);
          safetyPasswordEdit.setHint(R.string.login_safety_sms_hint);
          safetyPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // The label is set for any non-empty value, so an unrecognised code changes only the label
        // text.
        safetyPwdLabel.setText(typeName);
      }


		}

	}

	/**
	 * Handles the login reply; only an event whose id equals loginEventId or 0 is acted on, and
	 * other events are ignored after the packet is built.
	 */
	void handleLoginResult(INetworkEvent event) {
		customerLoginPacket = new CustomerUserLoginPacket(event.getMessageBody());
		if (event.getEventId() == loginEventId || event.getEventId() == 0) {
			loginSuccess = true;
			// For the customer user login function, the typed account is stored in
			// TradeSessionManager.pendingBranchInfo.
			if (event.getFunctionId() == CustomerUserLoginPacket.FUNCTION_ID) {
				TradeSessionManager.pendingBranchInfo = accountEdit.getText().toString();
			}
			Intent intent = new Intent();
			String weburl = getIntent().getStringExtra("web_url");
			if (weburl != null)
				intent.putExtra("web_url", weburl);
			if (hybridTitle != null) {
				intent.putExtra("title", hybridTitle);
			}

			// The hybrid flags are checked in a fixed order (Dt, Ir, Data, Pc, Mi), so only the
			// first one set picks the target; with none set there is no navigation, but the
			// success message, the query flag and finish still run.
			if (!this.isFinishing()) {
				if (isHybridDt) {
					Navigator.navigateWithIntent(this, "1-24", intent);
				} else if (isHybridIr) {
					Navigator.navigateWithIntent(this, "1-25", intent);
				} else if (isHybridData) {
					Navigator.navigateWithIntent(this, "1-93", intent);
				} else if (isHybridPc) {
					Navigator.navigateWithIntent(this, "1-34", intent);
				} else if (isHybridMi) {
					Navigator.navigateWithIntent(this, "1-33", intent);
				}
				showMessage("登陆成功");
				TradeSessionManager.queryRequested = true;

				finish();
			}

			// Saving happens even when the activity was already finishing; the remember state
			// decides whether SaveAccountRunnable stores or deletes the account.
			final ConfigManager configManager = ConfigManager.getInstance(getApplicationContext());
			runSaveAccount(configManager, rememberCheck.isChecked());

			if (rememberCheck.isChecked()) {// save
			    // The four remember keys are written in one database transaction under the
			    // ConfigManager lock, both globally and suffixed with tradeTypeIndex, so
			    // refreshAccountOptions can restore them per trade type.
			    synchronized (configManager) {
                    configManager.getDatabase().beginTransaction();
                    configManager.saveValue("remember", "true", null);
                    configManager.saveValue("account", accountEdit.getText().toString(), null);
                    configManager.saveValue("remember" + tradeTypeIndex, "true", null);
                    configManager.saveValue("account" + tradeTypeIndex, accountEdit.getText().toString(), null);

                    configManager.getDatabase().setTransactionSuccessful();
                    configManager.getDatabase().endTransaction();
                }
			} else {// remove
				// Unchecking remember removes only the per-trade-type keys; the global "remember"
				// and "account" keys stay.
				synchronized (configManager) {
					configManager.getDatabase().beginTransaction();
					configManager.deleteValue("remember" + tradeTypeIndex);
					configManager.deleteValue("account" + tradeTypeIndex);
					configManager.getDatabase().setTransactionSuccessful();
					configManager.getDatabase().endTransaction();
				}

			}
		}
	}

	/**
	 * Appends security types parsed from a "|"-separated note to safetyTypes, then shows or hides
	 * the security rows; the caller clears the list first.
	 */
	void setupSafetyTypes(String note) {
		// 设置登录安全类型
    if(!TextUtils.isEmpty(note) && !note.equals("0")){
        // Codes 1, 2, 3 and 6 become entries and other codes are skipped, while a "0" clears
        // everything gathered so far and stops; e.g. "1|6" gives two entries, while "2|0|3" gives
        // none.
        String[] notes = note.split("\\|");
        for(String nt : notes) {
          HashMap hashMap = new HashMap(2);
          BranchItem branchItem = null;
          hashMap.put("safety_type", nt);
          if (!TextUtils.isEmpty(nt)) {
            if (nt.equals("0")) {
              if (safetyTypes.size() > 0) {
                safetyTypes.clear();
              }
              break;
            } else {
              // 动态验证码
              if (nt.equals("1")) {
                branchItem =  new BranchItem(this, "验证码", nt);
              } else if (nt.equals("2")) { // 通讯密码
                branchItem = new BranchItem(this, "通讯密码", nt);
              }else if (nt.equals("3")) { // 动态口令
                branchItem = new BranchItem(this,"动态口令",nt);
              } else if (nt.equals("6")) {// 短信密码
                branchItem = new BranchItem(this, "短信密码", nt);
              }
            }
            if (branchItem != null) {
              safetyTypes.add(branchItem);
            }
          }
        }
    } else {
      if (safetyTypes.size() > 0) { // 没必要再安全登入了，就是正常的交易密码登入方式了
        safetyTypes.clear();
      }
    }
		// With at least one type, the spinner is rebuilt over the list and both security rows are
		// shown.
		if (safetyTypes.size() > 0) {
			ArrayAdapter<BranchItem> safetyTypeAdapter = new ArrayAdapter<BranchItem>(this, android.R.layout.simple_spinner_item, safetyTypes);
			safetyTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			safetyTypeSpinner.setAdapter(safetyTypeAdapter);
			safetyTypeRow.setVisibility(View.VISIBLE);
			safetyPwdRow.setVisibility(View.VISIBLE);
		}

		// A single "1" type needs no choice, so its type row is hidden and its fields are set at
		// once; with no types, all security rows are hidden.
		if (safetyTypes.size() == 1) {
			BranchItem safetyType = safetyTypes.get(0);
			if (safetyType != null) {
				String typeValue = safetyType.getValue();
				if (!TextUtils.isEmpty(typeValue)) {
					if(typeValue.equals("1")){
						// 只有一个安全类型并且为验证码时
						
			safetyTypeRow.setVisibility(View.GONE);
			showSafetyFields(0);
					}
				}
			}
		} else if (safetyTypes.size() == 0) {
			safetyTypeRow.setVisibility(View.GONE);
      verifyRow.setVisibility(View.GONE);
			safetyPwdRow.setVisibility(View.GONE);
		}

	}

	/**
	 * Shows the SMS password dialog from the mobile number query reply, and keeps mobileNo and
	 * idKind for the later SMS request in onSpecialVerifyResult.
	 */
	void showMobileVerifyDialog(INetworkEvent event) {
		TradeUserMobileNoQuery tradeUserMobileNoQuery = new TradeUserMobileNoQuery(event.getMessageBody());
		AlertDialog.Builder accountDialog=new AlertDialog.Builder(this);
		LayoutInflater inflater=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.trade_user_mobile_query, null);
		TextView mobileView = (TextView) layout.findViewById(R.id.phone);
		EditText idNum = (EditText) layout.findViewById(R.id.id_num);
		TextView idKindView = (TextView) layout.findViewById(R.id.id_type);
		mobileNo=tradeUserMobileNoQuery.getMobiletelephone();
		idKind=tradeUserMobileNoQuery.getIdKind();
		
		char[] mobileNoChars=mobileNo.toCharArray();
		// Numbers longer than 8 characters have positions 3 to 6 masked; e.g. "12345678901" shows
		// as "123****8901". Shorter numbers are shown unchanged.
		if(mobileNoChars.length>8){
			mobileNoChars[6] ='*';
			mobileNoChars[5] ='*';
			mobileNoChars[4] ='*';
			mobileNoChars[3] ='*';
		}
		mobileView.setText(new String(mobileNoChars));
		
		idKindView.setText(StringUtils.getIdKindName(idKind));
		
		accountDialog.setTitle("获取短信密码");
		accountDialog.setView(layout);
		accountDialog.setNegativeButton("取消", null);
		// The positive button listener receives the ID number edit from the dialog layout.
		accountDialog.setPositiveButton("获取验证码", new AmountTextWatcher(this,idNum))
						.create().show();
	}
	

	/**
	 * Asks before deleting the saved account info; the confirm action is handled by
	 * ClearCodeClickListener.
	 */
	void confirmDeleteAccount(final String currentAccount) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setMessage("确认删除账号[" + currentAccount + "]的信息").setPositiveButton("确定", new ClearCodeClickListener(this)).setNegativeButton("取消", null);
		AlertDialog alertDialog = dialogBuilder.create();
		alertDialog.show();
	}

	@Override
	public void onTitleBackClick() {
		// With exit-on-back set, the title back button hides any open soft keyboard and then shows
		// the app exit dialog in the same tap.
		if (WinnerApplication.getInstance().getDbManager().isExitOnBack()) {
			if ((secondSoftKeyBoard != null && secondSoftKeyBoard.isKeyboardShowing()) || (softKeyBoard != null && softKeyBoard.isKeyboardShowing())) {
				hideKeyBoards();
			}
			WinnerApplication.getInstance().showExitDialog(this);
		} else
			super.onTitleBackClick();
	}

	@Override
	public void onTitleButtonClick() {
		// Goes to the "1-31" screen when it is registered in the activity map, and otherwise keeps
		// the base behaviour; setupTitleButton uses the same check to pick the icon.
		if (getWinnerApplication().getDbManager().getActivityMap().containsKey("1-31")) {
			Navigator.navigateTo(this, "1-31");
		} else {
			super.onTitleButtonClick();
		}

	}

	/**
	 * Rebuilds the branch and account type spinners, restores remembered form values for
	 * tradeTypeIndex, and rebuilds the security types for selectedRiskInfo; called from
	 * initBranches and needs launchIntent to be set.
	 */
	public void refreshAccountOptions() {
		// The branch row is hidden for center trade, for a missing matrix, or when the matrix's
		// first row is empty; otherwise row 0 supplies the branch names.
		if (isCenterTrade() || selectedRiskInfo.getMatrix() == null || (selectedRiskInfo.getMatrix() != null && selectedRiskInfo.getMatrix().length > 0 && selectedRiskInfo.getMatrix()[0].length < 1)) {
      findViewById(R.id.stock_branchs).setVisibility(View.GONE);
		} else {
      findViewById(R.id.stock_branchs).setVisibility(View.VISIBLE);
			ArrayAdapter<String> branchAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, selectedRiskInfo.getMatrix()[0]);
			branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			branchSpinner.setAdapter(branchAdapter);
		}
		// 账户类型
		ArrayList<AccountOption> tmpRecords = selectedRiskInfo.getRecords();
		ArrayList<AccountOption> records=null;
		if (tmpRecords == null) {
			records = new ArrayList<AccountOption>();
		} else {
			// The records are cloned so that adding the default option does not change the list
			// held by the risk info.
			records = (ArrayList<AccountOption>) tmpRecords.clone();
		}
		boolean hasDefaultAccountOption = false;
		for (int i = 0; i < records.size(); i++) {
			if (defaultAccountOption.name.equals(records.get(i).name)) {
				hasDefaultAccountOption = true;
			}
		}

		int selectPos = 0;
		// In hybrid mode the default option is appended when missing and becomes the preselected
		// position, the last one; e.g. two existing options give position 2.
		if (hasDefaultAccountOption == false && isHybrid) {
			records.add(defaultAccountOption);
			selectPos = records.size() - 1;
		}
		ArrayAdapter<AccountOption> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, records.toArray(new AccountOption[0]));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		accountTypeSpinner.setAdapter(adapter);

		ConfigManager configManager = ConfigManager.getInstance(getApplicationContext());
		// The remember state is read per trade type; when set, the saved account is restored
		// unless the intent passes login_account, and the saved branch and account type positions
		// are applied, falling back to 0 when unparsable.
		Boolean remembered = "true".equals(configManager.getValue("remember" + tradeTypeIndex));
		rememberCheck.setChecked(remembered);
		if (remembered) {
			if (getIntent().getStringExtra("login_account") == null) {
				String oldaccount = configManager.getValue("account" + tradeTypeIndex);
				accountEdit.setText(oldaccount);
			}
			passwordEdit.setText("");
			String sbranchno = configManager.getValue("branchno" + tradeTypeIndex); // 第几个营业部
			String sacctype = configManager.getValue("acctype" + tradeTypeIndex); // 账号类型
			int branchno = 0;
			int acctype = 0;
			if (sbranchno != null) {
				try {
					branchno = Integer.parseInt(sbranchno);
				} catch (NumberFormatException e) {
					branchno = 0;
				}
			}
			if (sacctype != null) {
				try {
					acctype = Integer.parseInt(sacctype);
				} catch (NumberFormatException e) {
					acctype = 0;
				}
			}
			branchSpinner.setSelection(branchno);
			// In hybrid mode the appended default option takes precedence over the saved account
			// type position.
			if (isHybrid) {
				accountTypeSpinner.setSelection(selectPos);
			} else {
				accountTypeSpinner.setSelection(acctype);
			}
			passwordEdit.requestFocus();
		} else {
			// With nothing remembered, the form is reset and the remember box defaults to checked;
			// the hybrid default is preselected only on the first load.
			rememberCheck.setChecked(true);
			accountEdit.setText("");
			branchSpinner.setSelection(0);
			if (isHybrid && firstLoad == true) {
				accountTypeSpinner.setSelection(selectPos);
			} else {
				accountTypeSpinner.setSelection(0);
			}
			passwordEdit.setText("");
		}
		
		// The add_stock_account_login extra clears the account field once; it is then reset on
		// launchIntent so later refreshes keep the restored values.
		if(launchIntent.getBooleanExtra("add_stock_account_login", false)){
			accountEdit.setText("");
			accountEdit.requestFocus();
			launchIntent.putExtra("add_stock_account_login", false);
		}
    // safetyTypes is cleared here because setupSafetyTypes appends to it.
    if(safetyTypes.size() > 0) { // 更新下安全验证方式
      safetyTypes.clear();
    }
    setupSafetyTypes(selectedRiskInfo.getNote());
	}

	@Override
	public void onCreateContent(Bundle bundle) {
		// Trade networking is set up before anything else, and the hybrid flags and launchIntent
		// are read before initBranches because refreshAccountOptions uses both.
		setContentView(R.layout.trade_login_activity);
		TradeNetwork.initTradeNet();

		isHybridDt = getIntent().getExtras().getBoolean("isHybridDt");
		isHybridIr = getIntent().getExtras().getBoolean("isHybridIr");
		isHybridData = getIntent().getExtras().getBoolean("isHybridData");
		isHybridMi = getIntent().getExtras().getBoolean("isHybridMi");
		isHybridPc = getIntent().getExtras().getBoolean("isHybridPc");
		isHybrid = isHybridDt || isHybridIr || isHybridData || isHybridPc || isHybridMi;
		launchIntent = getIntent();
		hybridTitle = launchIntent.getExtras().getString("HybridDtTitle");

		initViews();
		initBranches();
		// The account type listener is set only after initBranches has filled the spinner.
		accountTypeSpinner.setOnItemSelectedListener(new SecuSelectListener(this));

		// 软键盘设置
		initSoftKeyboard();

		// Launch extras pick exactly one action: a timeout dialog, a token error dialog, or
		// restoring the given account, account type and trade type.
		Bundle intentBundle = getIntent().getExtras();
		if (intentBundle != null) {
			if (intentBundle.getBoolean("ifshowdialog")) {
				new AlertDialog.Builder(LoginActivity.this).setMessage(R.string.tip_trade_outtime).setPositiveButton("确定", new BlankDialogClickListener(this)).show();
			} else if (intentBundle.getBoolean("SHOW_TOKEN_ERROR")) {
				new AlertDialog.Builder(LoginActivity.this).setMessage(R.string.tip_trade_token_error).setPositiveButton("确定", new IdleDialogClickListener(this)).show();
			} else {
				restoreLoginSelection(intentBundle.getString("login_account"),intentBundle.getString("login_account_type"),intentBundle.getString("login_trade_type"));
			}
		}
		

	}

	// ------------------------------处理短信回调--------------------------------
	protected void onSmsSent(INetworkEvent event) {
		// Confirms to the user that the login SMS was sent.
		StringUtils.showToast("短信已发送");
	}

	// ------------------------------处理安全验证类型回调--------------------------------
	protected void onSpecialVerifyResult(INetworkEvent event) {
		// Sends the login SMS with the values kept from the mobile dialog, the selected security
		// type code, and the fund account and client id from the verify reply; the reply comes
		// back through loginHandler.
		TradeSpecialUserVerifyPacket tradeSpecialUserVerifyPacket = new TradeSpecialUserVerifyPacket(event.getMessageBody());
		TradeRequests.sendLoginSms(idNumber, idKind, mobileNo, "H1", safetyTypes.get(safetyTypeSpinner.getSelectedItemPosition()).getValue(), tradeSpecialUserVerifyPacket.getFundAccount(), tradeSpecialUserVerifyPacket.getClientId(), loginHandler);
	}

	@Override
	public CharSequence getTitleText() {
		// The title depends first on the next activity id being "1-18", then on hybrid mode.
		String activityId = getIntent().getStringExtra("next_activity_id");
		if("1-18".equals(activityId)){
	    	return "金点子登录";
	    }else{
	    	if(isHybrid)
			{
          return "用户登录";
			}else
			{
	    	  return "交易登录";
			}
	    }
	}
	
	@Override
	public void setupTitleButton(ImageButton imageButton) {
		// A security level above 30 shows the upgraded icon; otherwise the plain security icon is
		// used.
		if (getWinnerApplication().getDbManager().getActivityMap().containsKey("1-31")) {
			if (titleButton != null) {
				if(StringUtils.getSecurityLevel() > 30){
					titleButton.setImageResource(R.drawable.home_title_btn_anquanshengji);
				}else{
					titleButton.setImageResource(R.drawable.home_title_btn_anquan);
				}
				
			}
		} else {
			super.setupTitleButton(imageButton);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // For request code 0, the returned action holds "key&value"; saved accounts whose extra equals
    // value are collected, and the last one whose status equals key becomes selectedRecordIndex.
    if(requestCode == 0){
      if(resultCode != RESULT_CANCELED){
        String actions[] = data.getAction().split("&");
        String key="",value="";
        // An action without exactly two parts leaves both key and value empty.
        if( actions != null && actions.length==2 ) {
           key=actions[0];
           value=actions[1];
        }
        String[] accountInfo = this.getWinnerApplication().getSettingsManager().getAccounts();
        // With no saved accounts, nothing is changed.
        if(accountInfo == null || accountInfo.length ==0){
          return;
        }else{
          accountRecords = new ArrayList<AccountRecord>();
        }

        for(int i=0;i<accountInfo.length;i++){
          AccountRecord record = new AccountRecord(this);
          record.parse(accountInfo[i]);
          if(record.accountExtra.equals(value)){
            accountRecords.add(record);
            if(record.accountStatus.equals(key)){
              selectedRecordIndex = accountRecords.size() - 1;
            }
          }
        }

        // The trade type spinner then moves to the first risk info whose risk level, as text,
        // equals value.
        List<ClientRiskInfo> clientRiskInfoArrayList =WinnerApplication.getInstance().getStorage().getRiskInfos();
        if(clientRiskInfoArrayList != null){
          for(int i=0;i< WinnerApplication.getInstance().getStorage().getRiskInfos().size();i++){
            if(value.equals(""+WinnerApplication.getInstance().getStorage().getRiskInfos().get(i).getRiskLevel())){
              try{
                tradeTypeSpinner.setSelection(i);
                return;
              }catch(Exception e){
                e.printStackTrace();
              }
            }
          }
        }

      }
    }
  }


	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With exit-on-back set, the back key first closes an open soft keyboard, and only a later
		// press shows the exit dialog; the key is consumed either way.
		if (WinnerApplication.getInstance().getDbManager().isExitOnBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			if ((secondSoftKeyBoard != null && secondSoftKeyBoard.isKeyboardShowing()) || (softKeyBoard != null && softKeyBoard.isKeyboardShowing())) {
				hideKeyBoards();
			} else {
				WinnerApplication.getInstance().showExitDialog(this);
			}

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
