/*
 * Dispatches network replies that arrive during splash startup by function id. It drives quote
 * initialization, parameter and upgrade checks, device activation, stock list import, message
 * binding and file download. Only messages whose obj is an INetworkEvent are handled. Failed
 * replies are sorted by error number into network-off, connection-failure and per-function cases.
 * Successful replies update prefs and user info and mostly end with activity.finishSplashIfReady.
 * Upgrade dialogs are built here and shown by posting runnables back to this same handler.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.wellebex.armo.sdk.common.busi.macs.MacsFileDownPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsParamUpdatePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryStockType;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.common.busi.message.MsgBinding;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.error.ErrorUtils;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.message.MessageCenterHelper;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.LogHelper;
import com.wellebex.winner.util.StringUtils;

class SplashMessageHandler extends Handler {
    final SplashActivity activity;

    SplashMessageHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with a null obj, or with any other type of obj, fall through and are ignored.
        if (msg.obj != null && (msg.obj instanceof INetworkEvent)) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            // A non-zero return code marks a failed request, and its error text is toasted before
            // the error number is classified.
            if (event.getReturnCode() != 0) {
                StringUtils.showToast(event.getErrorInfo());
                // The error number arrives as a string and is parsed to pick one of the cases
                // below.
                int errorNo = Integer.parseInt(event.getErrorNo());
                switch (errorNo) {
                    case ErrorUtils.ERR_TERMINATED:
                    case ErrorUtils.ERR_NET_UNAVAILABLE:
                        Log.e("Error Message", "ErrorConstant.MOBILE_NETWORK_DISABLE");
                        activity.showNetworkError(false);
                        break;
                    case ErrorUtils.ERR_NET_BROKEN:
                    case ErrorUtils.ERR_TIMEOUT:
                    case ErrorUtils.ERR_CONNECT_FAILED:
                        Log.e("Error Message", "ErrorConstant.other " + errorNo);
                        activity.showConnectFailedDialog();
                        break;
                    default:
                        // 210 is the function id that the success branch also parses as
                        // MacsRegOrActivePacket. Here, a certificate error in that packet marks
                        // the device not registered.
                        if (event.getFunctionId() == 210) {
                            MacsRegOrActivePacket activePacket = new MacsRegOrActivePacket(event.getMessageBody());
                            if (activity.isCertError(activePacket.getErrorNo())) {
                                activity.markNotRegistered();
                                break;
                            }
                        } else if (event.getFunctionId() == QuoteSimpleInitPacket.FUNCTION_ID) {
                            activity.initQuoteData();
                            activity.finishSplashIfReady();
                            break;
                        }
                        break;
                }
            } else if (event.getFunctionId() == QuoteSimpleInitPacket.FUNCTION_ID) {
                // initPacket stays null if the body is missing or the constructor throws, and that
                // triggers the initQuoteData fallback below.
                QuoteSimpleInitPacket initPacket = null;
                byte[] body = event.getMessageBody();
                if (body != null && body.length > 0) {
                    try {
                        initPacket = new QuoteSimpleInitPacket(body);
                        // Saves the first market's CRC as quote_init_date and the raw answer data
                        // as quote_init_data. An empty market list throws here, and the catch
                        // falls back to initQuoteData.
                        activity.app.getPrefs().putString("quote_init_date",
                                String.valueOf(initPacket.getMarketCRCList().get(0).crc));
                        String initString = StringUtils.bytesToString(initPacket.getAnsData());
                        activity.app.getPrefs().putString("quote_init_data", initString);
                        LogHelper.log("初始化 市场数量",
                                initPacket.getSecuMarketList() != null ? "" + initPacket.getSecuMarketList().size() : "null");
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.initQuoteData();
                    }
                    // onQuoteReady runs for any non-empty body, even after a parse failure in the
                    // catch above.
                    activity.app.onQuoteReady();
                }
                if (initPacket == null) {
                    activity.initQuoteData();
                }
                // The readiness check runs on every path of the quote-init branch.
                activity.finishSplashIfReady();
            } else if (event.getFunctionId() == MacsParamUpdatePacket.FUNCTION_ID) {
                activity.app.getConfigManager().handleNetworkEvent(event);
                // The parameters have arrived, so the pending timeout task is removed.
                activity.handler.removeCallbacks(activity.timeoutTask);

                // When a home file name is configured, its download is requested, and the reply
                // comes back in the MacsFileDownPacket branch below.
                String fileName = ConfigManager.getInstance(activity.getApplicationContext()).getString("url_cpsc_home_file");
                if (!TextUtils.isEmpty(fileName)) {
                    TradeRequests.requestFileDownload(fileName, activity.handler);
                }
                String lastVersion = activity.app.getPrefs().getString("c_update_sug_ver");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert).setTitle("版本升级");
                builder.setMessage(activity.app.getPrefs().getString("c_update_str"));
                builder.setCancelable(false);
                // Below the forced version the upgrade cannot be skipped
                if (StringUtils.compareVersion("1.1.1.6", activity.app.getPrefs().getString("c_update_force_ver")) >= 0) {
                    // The skippable dialog appears only when c_update_sug_ver is newer than
                    // 1.1.1.6. Otherwise the upgrade step is marked done and startup continues at
                    // once.
                    if (StringUtils.compareVersion("1.1.1.6", lastVersion) < 0) {
                        builder.setPositiveButton("确认升级", new UpgradeConfirmClickListener(this));
                        builder.setNegativeButton("继续使用", new ContinueUsingClickListener(this));
                        this.post(new UpgradeDialogRunnable(this, builder));
                    } else {
                        activity.app.setUpgradeDone();
                        activity.finishSplashIfReady();
                    }
                } else {
                    // The forced path terminates the SSL network and offers only the upgrade
                    // button. Nothing on this path calls setUpgradeDone, registerDevice or
                    // finishSplashIfReady.
                    TradeNetwork.terminateSslNet();
                    builder.setPositiveButton("确认升级", new UpgradeNowClickListener(this));
                    this.post(new ForceUpgradeDialogRunnable(this, builder));
                }
            } else if (event.getFunctionId() == 210) {
                MacsRegOrActivePacket activePacket = new MacsRegOrActivePacket(event.getMessageBody());
                // The session is reset before the activation result is checked, whether that
                // result is success or a certificate error.
                activity.app.resetSession();
                if (!activity.isCertError(activePacket.getErrorNo())) {
                    activity.app.getUserInfo().putString("is_registed", "true");
                    // the activation has answered: the login step is done
                    activity.app.markLoginReady();
                    activity.finishSplashIfReady();
                } else {
                    activity.markNotRegistered();
                }
            } else if (event.getFunctionId() == MacsQueryStockType.FUNCTION_ID) {
                byte[] msgBody = event.getMessageBody();
                MacsQueryStockType queryPacket = new MacsQueryStockType(msgBody);
                if (queryPacket != null) {
                    if (queryPacket.getAnsDataObj() != null) {
                        String result = "";
                        // Builds a comma-separated list of type-code pairs. For example, rows (1,
                        // 600000) and (2, 000001) give "1-600000,2-000001" once the trailing comma
                        // is cut.
                        for (int i = 0; i < queryPacket.getRowCount(); i++) {
                            queryPacket.setIndex(i);
                            result = result + queryPacket.getStockType() + "-" + queryPacket.getStockCode() + ",";
                        }
                        if (result.length() > 0 && result.endsWith(",")) {
                            result = result.substring(0, result.length() - 1);
                        }
                        // The list goes into user info, use_macs_mystocks is set to false, and
                        // my_stock_key in pre_my_stock_key is cleared with a synchronous commit.
                        activity.app.getUserInfo().setMyStocks(result);
                        activity.app.getUserInfo().putString("use_macs_mystocks", "false");
                        SharedPreferences myPrefs = activity.getSharedPreferences("pre_my_stock_key", 0);
                        SharedPreferences.Editor editor = myPrefs.edit();
                        editor.putString("my_stock_key", "");
                        editor.commit();
                    }
                }
            } else if (event.getFunctionId() == MsgBinding.FUNCTION_ID) {
                MessageCenterHelper.bindMobile();
            } else if (event.getFunctionId() == MacsFileDownPacket.FUNCTION_ID) {
                MacsFileDownPacket downloadPacket = new MacsFileDownPacket(event.getMessageBody());
                ConfigManager configManager = ConfigManager.getInstance(activity.getApplicationContext());
                // Only a download whose name matches the configured home file is unpacked, and
                // that name is then removed from the config.
                if (downloadPacket.getFileName().equals(configManager.getString("url_cpsc_home_file"))) {
                    activity.unpackDataset(downloadPacket);
                    configManager.remove("url_cpsc_home_file");
                }
                // Quote readiness is set for every file download reply, whether its name matched
                // or not.
                activity.app.setQuoteReady(true);
                activity.finishSplashIfReady();
            }
        }
    }
}
