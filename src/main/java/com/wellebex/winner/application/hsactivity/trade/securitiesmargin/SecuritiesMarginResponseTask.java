/*
 * Handles one network reply carried in a Message for the host's collateral screen. It closes the
 * progress dialog, then shows the error if the return code is nonzero. On success it either hands
 * the event to the activity, when the event id matches its pending requestId, or parses the body
 * by function id. Replies feed later requests: stockholder replies (28035, 407) pick accounts and
 * then send the next stock query. The freeze reply (711) stores a serial number and submits. A
 * failed submission (712) leads to submitUnfreeze, whose outcome is shown from a 718 reply. The
 * activity's isSubmit and submitConfig flags choose the branches; they are only read here.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.AlertDialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysSeatInfoPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysStocksQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuAssureInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuCreditSubmitPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryStockPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuCreditFreezePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuCreditUnfreezePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求返回回调
 * 
 */
class SecuritiesMarginResponseTask implements Runnable {
	
	/**
	 * obj must hold an INetworkEvent, because run casts it without a check.
	 */
	final Message message;
	/**
	 * Gives access to the activity that every branch updates; UnfreezeDialogListener also reaches
	 * the activity through this field.
	 */
	final UiMessageHandler host;
	
	SecuritiesMarginResponseTask(UiMessageHandler host, Message message) {
		this.host = host;
		this.message = message;
	}
	
	@Override
	public void run() {
	    // Runs before anything else, so every reply, failed or not, closes the progress dialog
	    // before any toast or dialog appears.
	    host.activity.dismissProgressDialog();
		INetworkEvent e = (INetworkEvent) message.obj;
        // Only functions 714 and 712 get special error handling; for any other function the
        // server's error info appears as a short toast.
        if (e.getReturnCode() != 0) {
            int funcno = e.getFunctionId();
            if (funcno == 714) {
                // Inputs are cleared before the dialog, and the dialog cannot be cancelled, so the
                // user must press the button; the server error text is added after the fixed
                // message.
                host.activity.clearInputs();
                String result = "该股票不具备担保资格!" + e.getErrorInfo();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.activity);
                alertDialog.setTitle("验证失败");
                alertDialog.setIcon(android.R.drawable.ic_dialog_info);
                alertDialog.setMessage(result);
                alertDialog.setNegativeButton("确定", null);
                alertDialog.setCancelable(false);
                alertDialog.show();
            }else if(funcno == 712 ){
                // In submit mode a failed 712 shows a warning and, when the activity is enabled,
                // calls submitUnfreeze at once; in the other mode only a toast is shown.
                if(host.activity.isSubmit){
                    String text = "担保品提交失败!\n可能原因:" + e.getErrorInfo();
                    DanBWDActivity.showWarningDialog(host.activity, text);
                    if(host.activity.isEnabled()){
                        host.activity.submitUnfreeze();
                    }
                }else{
                    Toast.makeText(host.activity, e.getErrorInfo(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(host.activity, e.getErrorInfo(), Toast.LENGTH_SHORT).show();
            }
        } else {
            int funcno = e.getFunctionId();
            byte[] aBuff = e.getMessageBody();
            // A successful reply with no body is dropped without any message, although the
            // progress dialog is already gone.
            if (aBuff != null) {
                // The requestId match is tested before the function id, so a reply to the
                // activity's own pending request goes to onNetworkEvent whatever its function.
                // Resetting requestId to -1 means only that one reply is handed over.
                if(e.getEventId() == host.activity.requestId){
				    host.activity.onNetworkEvent(e);
				    host.activity.requestId = -1;
				} else if (funcno == 28035) {
                    MarginCorssSysSeatInfoPacket ret = new MarginCorssSysSeatInfoPacket(aBuff);
					if(ret != null && ret.getAnsDataObj() != null){
						int retCount = ret.getRowCount();
						// Zero rows stops here with a message: no accounts are listed and no
						// further request is sent.
						if(retCount == 0){
						    host.activity.showMessage("该资金账号不存在股东帐号！");
						}else{
    						retCount = ret.getRowCount();
    						// The session copy of the user info is updated first, so the host's
    						// session below points at the refreshed object.
    						WinnerApplication.getInstance().getStorage().getTradeSession().loadStockholderAccounts(ret);
    						host.activity.session = WinnerApplication.getInstance().getStorage().getTradeSession();
    						List<String> accountList = new ArrayList<String>(retCount);
    						//计数器取0
    						int num=0;
    						//获得上市交易所类型
    						for (int i=0;i<retCount;i++){
    							ret.setIndex(i);
    							String strExchangeType = ret.getExchangeType();
    							
    							if(host.activity.exchangeType==null){
    								//取第一个值
    								if(i==0){
    									host.activity.seatNo = ret.getSeatNo();
    									// Config 3 with an empty seat number hides the seat
    									// row instead of showing an empty field.
    									if(host.activity.submitConfig==3 &&
    									        TextUtils.isEmpty(host.activity.seatNo)){
    										host.activity.comSeatNoRow.setVisibility(View.GONE);
    									}else{
    										host.activity.comSeatNoEt.setText(host.activity.seatNo);
    									}
    									host.activity.fundAccountTv.setText(ret.getFundAccount());
    									host.activity.session.setFundAccount(ret.getFundAccount());
    									host.activity.session.setClientId(ret.getClientId());
    									host.activity.session.setBranchNo(ret.getBranchNo());
    								}
    								// Each entry is the exchange type name, a dash, then the stock
    								// account; the first entry later becomes the selected account.
    								accountList.add(StringUtils.getExchangeTypeName((CharSequence)ret.getExchangeType()) + "-"
    										+ ret.getStockAccount());
    								num++;
    							}else{
    								
    								if(strExchangeType.equals(host.activity.exchangeType)){
    									
    									if(num==0){
    										host.activity.seatNo = ret.getSeatNo();
    										if(host.activity.submitConfig==3 &&
    										        TextUtils.isEmpty(host.activity.seatNo) ){
    											host.activity.comSeatNoRow.setVisibility(View.GONE);
    										}else{
    											host.activity.comSeatNoEt.setText(host.activity.seatNo);
    										}
    										host.activity.fundAccountTv.setText(ret.getFundAccount());
    										host.activity.session.setFundAccount(ret.getFundAccount());
    										host.activity.session.setClientId(ret.getClientId());
    										host.activity.session.setBranchNo(ret.getBranchNo());
    										num++;
    									}
    									accountList.add(StringUtils.getExchangeTypeName((CharSequence)ret.getExchangeType()) + "-"
    											+ ret.getStockAccount());
    								}
    							}
    						}
    						// num can only be 0 when exchangeType is set and no row matched it.
    						if(num==0){
    							
    							host.activity.showMessage("该股票找不到对应股东账号！");
    						}else{
    							
    							// The first account is preselected. Later queries read the account
    							// id back from that text field, not from the list.
    							host.activity.accountList = accountList;
    							
    							host.activity.commonAccountEt.setText((CharSequence) host.activity.accountList.get(0));
    							
    							// In submit mode, only config 3 sends the cross-system stocks
    							// query; other configs send nothing from here. Otherwise a margin
    							// stock query is sent. Both paths read stockInfo without a null
    							// check.
    							if(host.activity.isSubmit){
    							    if(host.activity.submitConfig==3){
    							        TradeRequests.sendCorssSysStocksQuery(host.activity.handler, 
    							                host.activity.exchangeType, 
    							                AccountHelper.getAccountId(host.activity.commonAccountEt.getText().toString()), 
    							                host.activity.stockInfo.getStockCode());
                                    }
    							}else{
    							    TradeRequests.requestMarginStock(host.activity.handler, host.activity.stockInfo.getStockCode());
    							}
    						}
					    }
					}
                } else if (funcno == 407) {
    				// Uses the same row selection as the 28035 branch, but this branch sets no
    				// session ids, does not reassign the activity's session and never hides the
    				// seat row.
    				StockholderQuery ret = new StockholderQuery(aBuff);
    				if (ret != null && ret.getAnsDataObj() != null) {
    					int retCount = ret.getRowCount();
    					if(retCount == 0){
    					    host.activity.showMessage("该资金账号不存在股东帐号！");
    					}else{
        					retCount = ret.getRowCount();
        					WinnerApplication.getInstance().getStorage().getTradeSession().loadStockholderAccounts(ret);
        					List<String> accountList = new ArrayList<String>(retCount);
        					int num=0;
        					for(int i=0;i<retCount;i++){
        						ret.setIndex(i);
        						String strExchangeType = ret.getExchangeType();
        						
        						if(host.activity.exchangeType==null){
        							//取第一个值
        							if(i==0){
        								host.activity.seatNo = ret.getSeatNo();
        								host.activity.comSeatNoEt.setText(host.activity.seatNo);
        								host.activity.fundAccountTv.setText(ret.getFundAccount());
        							}
        							accountList.add(StringUtils.getExchangeTypeName((CharSequence)ret.getExchangeType()) + "-"
        									+ ret.getStockAccount());
        							num++;
        						}else{
        							
        							if(strExchangeType.equals(host.activity.exchangeType)){
        								
        								if(num==0){
        									host.activity.seatNo = ret.getSeatNo();
        									host.activity.comSeatNoEt.setText(host.activity.seatNo);
        									host.activity.fundAccountTv.setText(ret.getFundAccount());
        									num++;
        								}
        								accountList.add(StringUtils.getExchangeTypeName((CharSequence)ret.getExchangeType()) + "-"
        										+ ret.getStockAccount());
        							}
        						}
        					}
        					if(num==0){
        						host.activity.showMessage("该股票找不到对应股东账号！");
        					}else{
        						host.activity.accountList = accountList;
        						host.activity.commonAccountEt.setText((CharSequence) host.activity.accountList.get(0));
        						// Configs 0 and 4 look the stock up again from the typed
        						// code; other types use the stockInfo already held.
        						if(host.activity.submitConfig == 0 ||
        						        host.activity.submitConfig == 4) {
        		                    host.activity.queryStockByCode(host.activity.stockCodeEt.getText().toString());
        		                }else{
        		                    // In submit mode, the stock query uses the preselected account
        		                    // and the activity's session; the other mode requests margin
        		                    // stock data for the same code.
        		                    if(host.activity.isSubmit){
                                        TradeRequests.requestStockQuery(host.activity.handler,
                                                host.activity.stockInfo.getStockCode(),
                                                AccountHelper.getAccountId(host.activity.commonAccountEt.getText().toString()),
                                                host.activity.session, false);
                                    }else{
                                        TradeRequests.requestMarginStock(host.activity.handler,
                                                host.activity.stockInfo.getStockCode());
                                    }
        		                }
        					}
    					}
    				}
                } else if (funcno == 217) {
                    MacsStockExQuery ret = new MacsStockExQuery(aBuff);
                    if (ret != null && ret.getAnsDataObj() != null) {
                        // The parsed 217 reply is passed to the activity's own handler.
                        DanBWDActivity.access$2300(host.activity, ret);
    				}
                } else if (funcno == 711) {
    				// Only the first row's serial number is read. It is stored on the activity
    				// before submitGuarantee runs, so the submission step can use it. A blank or
    				// whitespace-only serial number, or no rows, shows an untitled dialog and
    				// submits nothing.
    				SecuCreditFreezePacket ret = new SecuCreditFreezePacket(aBuff);
    				if (ret != null && ret.getAnsDataObj() != null) {
    					AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.activity);
    					int rowCount = ret.getRowCount();
    					if(rowCount>0){
    						String serialNo = ret.getSerialNo();
    						if(serialNo != null && serialNo.trim().length()>0){
    							host.activity.serialNo = serialNo;
    							host.activity.submitGuarantee();
    						}else{
    	                        alertDialog.setMessage("担保物冻结返回流水号失败!");
    	                        alertDialog.show();
    	                    }
    					}else{
                            alertDialog.setMessage("担保物冻结失败!");
                            alertDialog.show();
                        }
    				}
                } else if (funcno == 714) {
                    // Assure status "0" continues with the next query, chosen by mode as in the
                    // 407 branch. Status "1" shows the stock's details with a paused notice. Any
                    // other status, or no rows, rejects the stock. Both of these last cases clear
                    // inputs first and use a dialog that cannot be cancelled.
                    MarginSecuAssureInfoQuery ret = new MarginSecuAssureInfoQuery(
                            aBuff);
                    if (ret != null && ret.getAnsDataObj() != null) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.activity);
                        int rowCount = ret.getRowCount();
                        if (rowCount > 0) {
                            String stockCode = ret.getStockCode();
                            String stockName = ret.getStockName();
                            String assureRatio = ret.getAssureRatio();
                            String assureRatioStd = ret.getAssureRatioStd();
                            String assureStatus = ret.getAssureStatus();
                            // assureStatus is compared as text, so a status that is not exactly
                            // "0" or "1" falls to the rejection branch.
                            if (assureStatus.equals("0")) {
                                // 担保状态正常，继续查询
                                if(host.activity.isSubmit){
                                    // If either handler or stockInfo is null, nothing is sent and
                                    // the screen waits with no message.
                                    if(host.activity.handler != null && host.activity.stockInfo != null){
                                        TradeRequests.requestStockQuery(host.activity.handler,host.activity.stockInfo.getStockCode(), 
                                                AccountHelper.getAccountId(host.activity.commonAccountEt.getText().toString()), 
                                                host.activity.session, false);
                                    }
                                }else{
                                    if(host.activity.handler != null && host.activity.stockInfo != null){
                                        TradeRequests.requestMarginStock(host.activity.handler, host.activity.stockInfo.getStockCode());
                                    }
                                }
                            } else if (assureStatus.equals("1")) {
                                host.activity.clearInputs();
                                // Builds the message line by line: code, name, assure ratio,
                                // standard ratio, then the paused notice.
                                String result = "";
                                result += "股票代码:" + stockCode;
                                result += "\n股票名称:" + stockName;
                                result += "\n担保比率:" + assureRatio;
                                result += "\n标准担保比率:" + assureRatioStd;
                                result += "\n当前状态为暂停担保";
                                alertDialog.setTitle("温馨提示");
                                alertDialog.setIcon(android.R.drawable.ic_dialog_info);
                                alertDialog.setMessage(result);
                                alertDialog.setNegativeButton("确定", null); 
                                alertDialog.setCancelable(false);
                                alertDialog.show(); 
                            } else {
                                host.activity.clearInputs();
                                alertDialog.setTitle("验证失败");
                                alertDialog.setIcon(android.R.drawable.ic_dialog_info);
                                alertDialog.setMessage("该股票不具备担保资格!");
                                alertDialog.setNegativeButton("确定", null); 
                                alertDialog.setCancelable(false);
                                alertDialog.show(); 
                            }
                        }else{
                            host.activity.clearInputs();
                            alertDialog.setTitle("验证失败");
                            alertDialog.setIcon(android.R.drawable.ic_dialog_info);
                            alertDialog.setMessage("该股票不具备担保资格!");
                            alertDialog.setNegativeButton("确定", null); 
                            alertDialog.setCancelable(false);
                            alertDialog.show(); 
                        }
                    }
                } else if (funcno == 403) {
                    // Replies to 403 and 28036 are parsed with no row or null checks and passed
                    // straight to the activity's handlers.
                    QueryStockPacket ret = new QueryStockPacket(aBuff);
                    DanBWDActivity.access$2500(host.activity, ret);
                } else if(funcno == 28036){
                    MarginCorssSysStocksQuery ret = new MarginCorssSysStocksQuery(aBuff);
                    DanBWDActivity.access$2400(host.activity, ret);
                }else if(funcno == 712){
                    // A success needs a row with a non-blank entrust number; loadInitialData then
                    // runs before the dialog in both modes.
                    MarginSecuCreditSubmitPacket ret = new MarginSecuCreditSubmitPacket(
                            aBuff);
                    if (ret != null && ret.getAnsDataObj() != null) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.activity);
                        int rowCount = ret.getRowCount();
                        // A row with a blank entrust number shows nothing, and loadInitialData
                        // is not called.
                        if(rowCount>0){
                            String entrustNo = ret.getEntrustNo();
                            if(entrustNo != null && entrustNo.trim().length()>0){
                                host.activity.loadInitialData();
                                if(host.activity.isSubmit){
                                    String result = "担保品提交成功!\n委托编号:" + entrustNo;
                                    DanBWDActivity.showWarningDialog(host.activity, result);
                                    host.activity.clearInputs();
                                }else{
                                    String result = "担保品返还成功!\n委托编号:" + entrustNo;
                                    DanBWDActivity.showWarningDialog(host.activity, result);
                                    host.activity.clearInputs();
                                }
                            }
                        }else{
                            // With no rows in submit mode, an enabled activity shows a dialog
                            // whose only button triggers the unfreeze, so it waits for the user. A
                            // disabled activity unfreezes at once. Return mode just reports
                            // failure.
                            if(host.activity.isSubmit){
                                if(host.activity.isEnabled()){
                                    String result = "担保品提交失败!\n可能原因:" + ret.getErrorInfo();
                                    alertDialog.setTitle("温馨提示");
                                    alertDialog.setIcon(android.R.drawable.ic_dialog_info);
                                    alertDialog.setMessage(result);
                                    alertDialog.setNegativeButton("解冻担保物",
                                            new UnfreezeDialogListener(SecuritiesMarginResponseTask.this));
                                    alertDialog.show();
                                }else{
                                    String result = "担保品提交失败!\n可能原因:" + ret.getErrorInfo();
                                    DanBWDActivity.showWarningDialog(host.activity, result);
                                    host.activity.submitUnfreeze();
                                }
                            }else{
                                String result = "担保品返还失败!";
                                DanBWDActivity.showWarningDialog(host.activity, result);
                            }
                        }
                    }
                }else if (funcno == 718) {
                    // The result lists the serial number only when it is non-empty. Null or empty
                    // current and available amounts show as 0. No rows shows the error info
                    // instead.
                    SecuCreditUnfreezePacket ret = new SecuCreditUnfreezePacket(aBuff);
                    if (ret != null && ret.getAnsDataObj() != null) {
                        int rowCount = ret.getRowCount();
                        String result = "";
                        if(rowCount>0){
                            String serialNo = ret.getSerialNo();
                            String currentAmount = ret.getCurrentAmount();
                            String enableAmount = ret.getEnableAmount();
                            result = "解冻成功!";
                            if(serialNo != null && !"".equals(serialNo)){
                                result += "\n解冻序列号:" + serialNo;
                            }
                            if(currentAmount != null && !"".equals(currentAmount)){
                                result += "\n当前数量:" + currentAmount;
                            }else{
                                result += "\n当前数量:0";
                            }
                            if(enableAmount != null && !"".equals(enableAmount)){
                                result += "\n可用数量:" + enableAmount;
                            }else{
                                result += "\n可用数量:0";
                            }
                        }else{
                            result = "解冻失败!\n错误原因:" + ret.getErrorInfo();
                        }
                        // Shown in both cases, so the user always sees the outcome of a 718 reply
                        // that parses.
                        DanBWDActivity.showWarningDialog(host.activity, result);
                    }
                }
            }
        }
	}
}
