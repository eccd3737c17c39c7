/*
 * Shows a bank-balance query screen for the stock, futures or margin module. It takes the bank
 * list from the session cache, or requests it when the cache is empty. The user then picks a bank,
 * types the passwords that bank needs, and sends a balance request. Every reply comes through
 * responseListener, which passes the function id and body to handleQueryResult and then dismisses
 * the progress dialog; handleQueryResult branches first on businessType and then on the id. A list
 * reply is saved to the session and rebound by calling fillBankSpinner again, and a balance reply
 * without an amount falls back to a transfer-flow query matched through entrustNo.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;

import com.wellebex.armo.sdk.common.busi.margin.MarginAccountBalanceQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBackAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountBalanceQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoBankAccoQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankBalanceQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.ChartConfig;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.LinkedList;
import java.util.List;

/**
 * 查询银行余额
 */
public class BankPostBalanceActivity extends TradeAbstractActivity {
	
	EditText bankPwdInput;
	EditText securitiesPwdInput;
	Button submitButton;
	TableRow moneyTypeRow;
	Spinner moneyTypeSpinner;
	Spinner bankTypeSpinner;
	/**
	 * Bank entries that submit and updatePasswordRows index by bankTypeSpinner's selected
	 * position. It is null until the session cache or a list reply fills it.
	 */
	ChartConfig[] bankAccounts;
	List<String> bankNameList = null;
	/**
	 * Menu code read from the launching intent's "fromActivity" extra, and it may be null.
	 * getFromType maps it to a bank-list type, and submit checks it to choose account type 1.
	 */
	private String fromActivity;
	
	private TableRow bankPwdRow;
	private TableRow securitiesPwdRow;
	
	/**
	 * Serial number from the last balance reply that came back without an amount.
	 * handleEntrustResult looks for the flow row with this entrust_no, and the retry button
	 * queries it again.
	 */
	String entrustNo;
	/**
	 * 当前模块
	 */
	int businessType;
	/**
	 * 查不到委托时是否提供重试
	 */
	boolean retryEnabled = true;
	
	/**
	 * 绑定软键盘
	 */
	private void initSoftKeyBoard() {
		// Binds both password fields, which initViews looks up, so onCreateContent calls this
		// after initViews.
		ScrollView scrollView = (ScrollView) this.findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(scrollView);
		softKeyBoard.bindEditText(bankPwdInput);
		softKeyBoard.bindEditText(securitiesPwdInput);
	}
	
	/**
	 * 填充银行列表
	 */
	private void fillBankSpinner() {
		// The cached list is keyed by getFromType(). Types 1 and 2 each have a request below that
		// fetches the list when it is missing; type 0 has none.
		bankAccounts = getWinnerApplication().getStorage().getCurrentSession()
				.getSeatsOfType(getFromType());
		// Null means the list is not loaded yet. The reply reaches handleQueryResult, which stores
		// the list and calls this method again, so a first visit passes through this branch and
		// then the last one.
		if (bankAccounts == null) {
			showProgressDialog();
			// handleQueryResult treats reply id 452 as the module's own bank list and 9601 as the
			// mixed-account list; 9601 is handled only when businessType is 1.
			if (getFromType() == 1) {
				TradeRequests.queryBankAccountByType(businessType, responseListener);
			} else if (getFromType() == 2) {
				TradeRequests.queryMixAccoBankAccount(responseListener);
			}
		} else if (bankAccounts.length == 0) {
			// An empty list leaves nothing to query, so the alert's only button closes the
			// activity.
			defaultMessage = "您没有转账相关银行！请确认";
			new AlertDialog.Builder(this).setIcon(
					android.R.drawable.ic_dialog_alert).setNegativeButton(
					"关闭", new OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							
							finish();
						}
					}).setTitle("查询余额").setMessage(defaultMessage).show();
        } else{
			// The labels come from the session's getSeatLabels for the same type, not from
			// bankAccounts, so both must be in the same order for the selected position to pick
			// the right entry. Setting the adapter selects position 0, which fires the listener
			// set in initViews and sets the password rows for the first bank.
			ArrayAdapter<String> bankAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, getWinnerApplication().getStorage().getCurrentSession().getSeatLabels(getFromType()));
            bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            bankTypeSpinner.setAdapter(bankAdapter);
        }
	}
	
	/**
	 * 根据来源界面返回银行列表的类型
	 */
	final int getFromType(){
		// Worked cases: null or "1-21-6-4" gives 1, "1-21-7-8" gives 2, and any other string gives
		// 0.
		if(null != fromActivity && !fromActivity.equals("1-21-6-4")){
			if (fromActivity.equals("1-21-7-8")) {
				return 2;
			}
			return 0;
		}
		return 1;
	}
	
	/**
	 * Must run before fillBankSpinner, which sets an adapter on bankTypeSpinner and needs the
	 * listener from here to update the password rows.
	 */
	private void initViews(){
		moneyTypeSpinner = (Spinner) findViewById(R.id.moneytypespinner);
		bankPwdInput = (EditText) findViewById(R.id.bankpwd);
		securitiesPwdInput = (EditText) findViewById(R.id.securitiespwd);
		bankPwdRow = (TableRow) findViewById(R.id.bankpwdRow);
		securitiesPwdRow = (TableRow) findViewById(R.id.securitiespwdRow);
		// This screen only reads a balance, so the layout's balance row and currency row are
		// hidden.
		findViewById(R.id.balanceRow).setVisibility(View.GONE);
		bankTypeSpinner = (Spinner) findViewById(R.id.bankTypeSpinner);
		moneyTypeRow = (TableRow) findViewById(R.id.moneyTypeRow);
		moneyTypeRow.setVisibility(View.GONE);
		bankTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Clears on every bank change so a password typed for one bank is not sent with
				// another, then shows only the rows the new bank requires.
				clearPasswords();
				updatePasswordRows();				
			}

			public void onNothingSelected(AdapterView<?> parent) {				
			}
		});
		
		submitButton = (Button) findViewById(R.id.submit_ok_button);
		submitButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				final ChartConfig bankItem;
				// bankAccounts is null while the list is still loading and empty when the session
				// holds no banks, so submit stops here in both cases.
				if (bankAccounts != null && bankAccounts.length > 0) {
					bankItem = bankAccounts[bankTypeSpinner
							.getSelectedItemPosition()];
				} else {
					showMessage("没有转账相关银行！");
					return;
				}
				// Both passwords are read even when their row is hidden. clearPasswords runs on
				// each selection change, so a hidden field is sent as an empty string.
				final String bankMayPassword = bankPwdInput.getText().toString();
				final String securitiesPassword = securitiesPwdInput.getText().toString();
				// Nothing is sent until the user confirms; Cancel only closes the dialog.
				showOKCancelAlert(
						"确定转账\n从  证券账户到  " + bankItem.getShortName(),
						new OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								// onRequestEnd in responseListener dismisses this dialog after the
								// reply is handled.
								showProgressDialog();
								// fromActivity may be null (opened straight, not from the menu). "1-21-6-4" queries the stock
								// account's bank balance (account type 1) whatever businessType is.
								if("1-21-6-4".equals(fromActivity)){/*沪港通转账*/
									TradeRequests.queryBankBalance(bankItem.getName(), bankMayPassword, securitiesPassword,
											bankItem.getCode(), 1, responseListener, bankItem.getThirdMode(), bankItem.getMarket(), bankItem.getUrl());
								}else{
									// The arguments come from the list parsing: name holds the
									// bank number, code the money type, market the bank account
									// and url the fund account.
									TradeRequests.queryBankBalance(
											bankItem.getName(),
											bankMayPassword,
											securitiesPassword,
											bankItem.getCode(),
											businessType,
											responseListener, bankItem.getThirdMode(), bankItem.getMarket(), bankItem.getUrl());
								}
							}
						}, true);
			}
		});
	}
	/**
	 * 显示确认对话框，确定时执行okListener
	 */
	final void showOKCancelAlert(String message, DialogInterface.OnClickListener okListener, boolean cancelable) {
		// The negative button has no listener, so it only dismisses the dialog. Passing cancelable
		// as false would also block the back key.
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(getActivityTitle()).setMessage(message).setCancelable(cancelable)
				.setPositiveButton(android.R.string.ok, okListener)
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	/**
	 * 清空密码
	 */
	final void clearPasswords() {
		bankPwdInput.setText("");
		securitiesPwdInput.setText("");
	}
	/**
	 * 根据银行密码要求设置界面
	 */
	final void updatePasswordRows() {
		// Assumes bankAccounts is filled. The only caller is the spinner listener, which fires
		// after fillBankSpinner has set an adapter, and that happens only for a non-empty list.
		ChartConfig selectedItem = bankAccounts[bankTypeSpinner
		                                                      				.getSelectedItemPosition()];
		// Third mode 2 asks for the bank password only, 1 for the securities password only, 3 for
		// both and 4 for neither. Any other value leaves the rows as they were.
		if (selectedItem.getThirdMode() == 2) {
			bankPwdRow.setVisibility(View.VISIBLE);
			securitiesPwdRow.setVisibility(View.GONE);
		}else if (selectedItem.getThirdMode() == 1) {
			bankPwdRow.setVisibility(View.GONE);
			securitiesPwdRow.setVisibility(View.VISIBLE);
		}else if (selectedItem.getThirdMode() == 3) {
			bankPwdRow.setVisibility(View.VISIBLE);
			securitiesPwdRow.setVisibility(View.VISIBLE);
		}else if (selectedItem.getThirdMode() == 4) {
			bankPwdRow.setVisibility(View.GONE);
			securitiesPwdRow.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 处理查询应答
	 */
	void handleQueryResult(int handler, byte[] response){

		// The same reply ids (452, 502, 501) carry different reply formats in each module, so the
		// module set in onCreateContent is chosen first. An unknown businessType ignores every
		// reply.
		switch (businessType) {
		case 1:// 证券模块
            if (handler == 9601) {// 银证转账银行列表
                if (response == null) {
                    return;
                }
                // An empty or missing reply gets a closing alert, like the empty branch of
                // fillBankSpinner.
                MixAccoBankAccoQuery query = new MixAccoBankAccoQuery(response);
				int count = query.getRowCount();
				if(count == 0 || query == null || query.getAnsDataObj() == null) {
					defaultMessage = "您没有银证转账相关银行！请确认";
					new AlertDialog.Builder(this).setIcon(
							android.R.drawable.ic_dialog_alert)
							.setNegativeButton("关闭",
									new OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which) {
											
											finish();
										}
									}).setTitle("银证转账").setMessage(defaultMessage)
									.show();
					return;
				}
				// beforeFirst puts the cursor before row 0, so the first nextRow in the loop reads
				// row 0.
				query.beforeFirst();
				List<ChartConfig> bankAccountList = new LinkedList<ChartConfig>();
				for (int i = 0; i < count; i++) {
					query.nextRow();
					ChartConfig bankConfig = new ChartConfig();
					bankConfig.setShortName(query.getBankName());
					bankConfig.setCode(query.getMoneyType());
					bankConfig.setName(query.getBankNo());
					bankConfig.setMarket(query.getBankAccount());
					bankConfig.setUrl(query.getFundAccount());
					// bank_password_require is preferred, and showpassword is used when it is null
					// or blank.
					String showPassWord = query.getInfoByParam("bank_password_require");
					if (showPassWord == null || showPassWord.trim().length() <= 0) {
						showPassWord = query.getInfoByParam("showpassword");
					}
					bankConfig.parseConfig(showPassWord);
					
					// Rows with main flag "1" go to the front. For rows A(0), B(1), C(0) the list
					// grows [A], then [B, A], then [B, A, C].
					if (query.getMainFlag().equals("1")) {
						bankAccountList.add(0, bankConfig);
					} else {
						bankAccountList.add(bankConfig);
					}
				}
				bankAccounts = bankAccountList.toArray(new ChartConfig[0]);
				// Saved as the session's other seats; fillBankSpinner then reads the list back
				// through getFromType().
				getWinnerApplication().getStorage().getCurrentSession()
						.setOtherSeats(bankAccounts);
				fillBankSpinner();
            }else if(handler == 452){// 银行列表
                if(response == null){
                    return; 
                }
                // Same field mapping as the mixed list but without main-flag reordering, and saved
                // as the session's main seats.
                BankAccountQuery query = new BankAccountQuery(response);
                int count = query.getRowCount();
                query.beforeFirst();

                if(query == null || query.getAnsDataObj() == null || count == 0){
					defaultMessage = "您没有转账相关银行！请确认";
					new AlertDialog.Builder(this).setIcon(
							android.R.drawable.ic_dialog_alert)
							.setNegativeButton("关闭",
									new OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which) {
											
											finish();
										}
									}).setTitle("银行余额").setMessage(defaultMessage)
									.show();
					return;
                }
                bankAccounts = new ChartConfig[count];
                for(int i = 0; i < count; i++){ 
                    query.nextRow();
                    bankAccounts[i] = new ChartConfig();
    				bankAccounts[i].setShortName(query.getBankName());
    				bankAccounts[i].setCode(query.getMoneyType());
    				bankAccounts[i].setName(query.getBankNo());
    				bankAccounts[i].setMarket(query.getBankAccount());
    				bankAccounts[i].setUrl(query.getFundAccount());
                    String showPassWord = query.getBankPasswordRequire();
                    if (showPassWord == null || showPassWord.trim().length() <= 0) {
                        showPassWord = query.getShowpassword();
                    }
                    bankAccounts[i].parseConfig(showPassWord);                   
                }
                getWinnerApplication().getStorage().getCurrentSession()
                    .setMainSeats(bankAccounts);
                fillBankSpinner();
			} else if (handler == 502) {// 银行余额查询
	            if (response == null) {
	                break;
	            }
	            BankBalanceQuery query = new BankBalanceQuery(response);
	            // Any error number other than "0" shows the server's error info. break leaves the
	            // switch, and responseListener still closes the progress dialog.
	            if (query.getRowCount() > 0 && query != null && query.getAnsDataObj() != null) {
	                if (!query.getErrorNum().equals("0")) {
	                    String alertMessage = query.getErrorInfo();
	                    new AlertDialog.Builder(this).setIcon(
	                            android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
	                            null).setTitle("余额查询").setMessage(alertMessage).show();
	                    break;
	                }
	                query.beforeFirst();
	                query.nextRow();
	                String currentBalance = query.getInfoByParam("occur_balance");
	                // In the stock module a missing, blank or "0" balance all count as unknown.
	                // For example, occur_balance "0" leads to a flow query by serial number
	                // instead of showing 0.
	                if (currentBalance == null || currentBalance.trim().length() <= 0 || currentBalance.equals("0")) {
	                    // Stored in the field so handleEntrustResult can match flow rows against
	                    // it. A blank serial number means there is nothing to look up.
	                    entrustNo = query.getSerialNo();
	                    if(entrustNo.trim().length() > 0){
	                        queryTransferResult(entrustNo);
	                    }else{
	                        String alertMessage = "获取银行余额失败!";
	                        new AlertDialog.Builder(this).setIcon(
	                                android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
	                                        null).setTitle("余额查询").setMessage(alertMessage).show();
	                    }
	                    break;
	                } else {
	                    showBalance(currentBalance);
	                }
	            }else{
	                String alertMessage = "获取银行余额失败!";
	                new AlertDialog.Builder(this).setIcon(
	                        android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
	                                null).setTitle("余额查询").setMessage(alertMessage).show();
	            }
			} else if (handler == 501) {// 转账流水查询
				// Flow reply to queryTransferResult.
				handleEntrustResult(response);
			}
			break;
		case 2: // 期货模块
			// Futures bank list: the fund account is read by parameter name, and the password
			// requirement has no showpassword fallback.
			if(handler == 452){ // 期货银行列表
                if (response == null) {
                    return;
                }
                
                FutsBankAccountQuery query = new FutsBankAccountQuery(response);
                int count = query.getRowCount();
                query.beforeFirst();
                
                if(query == null || query.getAnsDataObj() == null || count == 0){
                    defaultMessage = "您没有转账相关银行！请确认";
                    new AlertDialog.Builder(this).setIcon(
                            android.R.drawable.ic_dialog_alert).setNegativeButton(
                                    "关闭", new OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).setTitle("查询余额").setMessage(defaultMessage).show();
                    return;
                }
                
                bankAccounts = new ChartConfig[count];
                for(int i = 0; i < count; i++){
                    query.nextRow();
                    bankAccounts[i] = new ChartConfig();
                    bankAccounts[i].setShortName(query.getBankName());
                    bankAccounts[i].setCode(query.getMoneyType());
                    bankAccounts[i].setName(query.getBankNo());
                    bankAccounts[i].setMarket(query.getBankAccount());
                    bankAccounts[i].setUrl(query.getInfoByParam("fund_account"));
                    String showPassWord = query.getBankPasswordRequire();
                    bankAccounts[i].parseConfig(showPassWord);
                }
                getWinnerApplication().getStorage().getCurrentSession().setMainSeats(bankAccounts);
                fillBankSpinner();
            } else if (handler == 1013) {// 期货余额查询
                if (response == null) {
                    return;
                }
                
                FutsAccountBalanceQuery query = new FutsAccountBalanceQuery(response);
                if (query.getRowCount() > 0 && query != null && query.getAnsDataObj() != null) {
                    if (!query.getErrorNum().equals("0")) {
                        String alertMessage = "获取银行余额失败!" + query.getErrorInfo();
                        new AlertDialog.Builder(this).setIcon(
                                android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                        null).setTitle("余额查询").setMessage(alertMessage).show();
                        break;
                    }
                    query.beforeFirst();
                    query.nextRow();
                    String currentBalance = query.getInfoByParam("occur_balance");
                    if( currentBalance != null && currentBalance.trim().length() > 0){
                        showBalance(currentBalance);
                    }else{
                        entrustNo = query.getSerialNo();
                        if(entrustNo.trim().length() > 0){
                            queryTransferResult(entrustNo);
                        }else{
                            String alertMessage = "获取银行余额失败!";
                            new AlertDialog.Builder(this).setIcon(
                                    android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                            null).setTitle("余额查询").setMessage(alertMessage).show();
                        }
                    }
                } else {
                    String alertMessage = "获取银行余额失败!";
                    new AlertDialog.Builder(this).setIcon(
                            android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                    null).setTitle("余额查询").setMessage(alertMessage).show();
                }
            } else if (handler == 1012) {// 期货转账流水查询
                // Futures flow reply to queryTransferResult.
                handleEntrustResult(response);
            }
			break;
		case 3: // 两融模块
			// Margin bank list, with the same password fallback as the stock list and saved as the
			// session's main seats.
			if(handler == 452){//两融银行列表 
                if (response == null) {
                    return;
                }
                
                MarginBackAccountQuery query = new MarginBackAccountQuery(response);
                int count = query.getRowCount();
                query.beforeFirst();
                
                if(query == null || query.getAnsDataObj() == null || count == 0){
                    defaultMessage = "您没有转账相关银行！请确认";
                    new AlertDialog.Builder(this).setIcon(
                            android.R.drawable.ic_dialog_alert).setNegativeButton(
                                    "关闭", new OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {                                            
                                            finish();
                                        }
                                    }).setTitle("银行余额").setMessage(defaultMessage).show();
                    return;
                }
                
                bankAccounts = new ChartConfig[count];
                for(int i = 0; i < count; i++){
                    query.nextRow();
                    bankAccounts[i] = new ChartConfig();
                    bankAccounts[i].setShortName(query.getBankName());
                    bankAccounts[i].setCode(query.getMoneyType());
                    bankAccounts[i].setName(query.getBankNo());
                    bankAccounts[i].setMarket(query.getBankAccount());
                    bankAccounts[i].setUrl(query.getInfoByParam("fund_account"));
                    String showPassWord = query.getBankPasswordRequire();
                    if (showPassWord == null || showPassWord.trim().length() <= 0) {
                        showPassWord = query.getShowpassword();
                    }
                    bankAccounts[i].parseConfig(showPassWord);                    
                }
                getWinnerApplication().getStorage().getCurrentSession()
                    .setMainSeats(bankAccounts);
                fillBankSpinner();
            }else if(handler == 502){// 两融余额查询
                if (response == null) {
                    return;
                }
                
                // Margin balance reply; its error code is read with getErrorNo, and a balance of
                // "0" is shown as in futures.
                MarginAccountBalanceQuery query = new MarginAccountBalanceQuery(response);
                if (query.getRowCount() > 0 && query != null && query.getAnsDataObj() != null) {
                    if (!query.getErrorNo().equals("0")) {
                        String alertMessage = query.getErrorInfo();
                        new AlertDialog.Builder(this).setIcon(
                                android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                        null).setTitle("余额查询").setMessage(alertMessage).show();
                        break;
                    }
                    query.beforeFirst();
                    query.nextRow();
                    String currentBalance = query.getInfoByParam("occur_balance");
                    if( currentBalance != null && currentBalance.trim().length() > 0){
                        showBalance(currentBalance);
                    }else{
                        entrustNo = query.getSerialNo();
                        if(entrustNo.trim().length() > 0){
                            queryTransferResult(entrustNo);
                        }else{
                            String alertMessage = "获取银行余额失败!";
                            new AlertDialog.Builder(this).setIcon(
                                    android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                            null).setTitle("余额查询").setMessage(alertMessage).show();
                        }
                    }
                } else {
                    String alertMessage = "获取银行余额失败!";
                    new AlertDialog.Builder(this).setIcon(
                            android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                    null).setTitle("余额查询").setMessage(alertMessage).show();
                }
            } else if (handler == 501) {// 两融转账流水查询
                // Margin flow reply to queryTransferResult.
                handleEntrustResult(response);
            }
			break;
		default:
			break;
		}
	
	}
	
	/**
	 * A null response shows nothing; responseListener still dismisses the progress dialog.
	 */
	private void handleEntrustResult(byte[] response) {
        int searchResult = 0;
        if (response != null) {
            TradeQuery query = new TradeQuery(response);
            int count = query.getRowCount();
            if (count > 0 && query != null && query.getAnsDataObj() != null) {
                query.beforeFirst();
                for (int i = 0; i < count; i++) {
                    query.nextRow();
                    String entrustNumber = query.getInfoByParam("entrust_no");
                    String entrustStatus = query.getInfoByParam("entrust_status");
                    // A row is matched when its entrust_no equals entrustNo. Status "2" shows that
                    // row's occur_balance; any other status shows the serial number so the user
                    // can check the transfer-flow screen.
                    if (entrustNumber.equals(entrustNo)) {
                        searchResult = 1;
                        if ("2".equals(entrustStatus)) {
                            // 查余额
                            String currentBalance = query.getInfoByParam("occur_balance");
                            showBalance(currentBalance);
                        } else {
                            String alertMessage = "委托成功, 请到转账流水界面查询, 委托编号:" + entrustNo;
                            new AlertDialog.Builder(this).setIcon(
                                    android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                            null).setTitle("余额查询").setMessage(alertMessage).show();
                        }
                    }
                }
                // 如果查不到委托, 则弹出对话框
                if (searchResult == 0) {
                    // No matching row: with retryEnabled set, the serial number is shown;
                    // otherwise defaultMessage is shown, which holds the text last set by the
                    // bank-list handling.
                    String alertMessage = "委托成功, 请到转账流水界面查询, 委托编号:" + entrustNo;
                    if (retryEnabled) {
                        new AlertDialog.Builder(this).setIcon(
                                android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                        null).setTitle("余额查询").setMessage(alertMessage).show();
                    } else {
                        new AlertDialog.Builder(this).setIcon(
                                android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                        null).setTitle("余额查询").setMessage(defaultMessage).show();
                    }
                }
            } else {
                // An empty flow reply offers Retry while retryEnabled is set. Retry sends the same
                // flow query for entrustNo, and its reply returns here.
                String alertMessage = "委托成功, 请到转账流水界面查询, 委托编号:" + entrustNo;
                if (retryEnabled) {
                    new AlertDialog.Builder(this).setIcon(
                            android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("关闭", null).setPositiveButton("重试",
                                    new OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            queryTransferResult(entrustNo);
                                        }
                                    }).setTitle("余额查询").setMessage(alertMessage).show();
                } else {
                    new AlertDialog.Builder(this).setIcon(
                            android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",
                                    null).setTitle("余额查询").setMessage(defaultMessage).show();
                }
            }
        }
    }
	
	/**
	 * 显示银行余额
	 */
	private void showBalance(String currentBalance) {
		String alertMessage;
		// The balance string is shown as the server returned it, with no formatting.
		alertMessage = "银行余额为：" + currentBalance;
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_menu_agenda)
				.setNegativeButton("关闭", null).setTitle("余额查询").setMessage(alertMessage).show();
	}
	
	/**
	 * 查询流水
	 */	
	private void queryTransferResult(String serialNo) {
		// handleQueryResult expects this reply under 501 in the stock and margin modules and under
		// 1012 in futures.
		TradeRequests.queryBankFlowByType(serialNo, businessType,
				responseListener);
	}
	
	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_bank_activity);

		// Defaults to the stock module and is overridden by the session's account type when a
		// session exists. Both businessType and fromActivity must be set before fillBankSpinner,
		// which uses them.
		businessType = 1;

		Intent intent = getIntent();
		fromActivity = intent.getStringExtra("fromActivity");
		
		if (WinnerApplication.getInstance().getStorage().getCurrentSession() != null) {
			businessType = WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType().getValue();
		}
		
		initViews();
		fillBankSpinner();
		
		initSoftKeyBoard();
	}

	
	@Override
	public CharSequence getActivityTitle() {
		// Also used as the title of the confirmation dialog.
		return getResources().getString(R.string.st_bankbalance);
	}

	
	/**
	 * One listener serves every request on this screen, so handleQueryResult tells replies apart
	 * by function id.
	 */
	NetworkEventHandler responseListener = new NetworkEventHandler() {
	
		@Override
		public void onSuccess(Message msg) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			handleQueryResult(event.getFunctionId(), event.getMessageBody());
			// Runs after handling even when the handler returns early, so the progress dialog
			// always closes. A follow-up flow query sent by the handler does not keep it open.
			onRequestEnd();
		}
	
		@Override
		public void onRequestEnd() {
			dismissProgressDialog();
		}
	
	};
	
}
