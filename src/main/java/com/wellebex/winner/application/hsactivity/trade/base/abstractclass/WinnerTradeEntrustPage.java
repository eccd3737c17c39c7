/*
 * Runs a generic trade entrust screen. onPageCreate builds a TradeEntrustMainView of input fields,
 * binds a soft keyboard to its edit texts, wires both submit buttons and loads an optional list
 * below. Most business choices are passed to pageHandler, an EntrustBusinessCallback built by
 * reflection from the route's page class. When pageHandler is null the page falls back to
 * defaults: no list, no confirmation, no contract check and no submit. Field reads and writes all
 * go through mainView, so they need onPageCreate to have run first. Submitting goes through an
 * optional confirm dialog in doSubmit, then submit, and contract signing is handed to an
 * EtcContractSigner.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustActionHandler;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoAdapter;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeSelectionListener;
import com.wellebex.winner.application.hsactivity.trade.otc.EtcContractSigner;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.TradeRouteInfo;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 通用委托界面实现
 */
public class WinnerTradeEntrustPage extends AbstractTradePage {
	
	/**
	 * Set by updateList before any checks, so it holds the latest query even when its titles are
	 * rejected; also returned by getTradeQuery.
	 */
	public TradeQuery tradeQuery;
    /**
     * The same object as pageHandler when that class also implements EntrustActionHandler,
     * otherwise null, in which case onErrorEvent falls back to the superclass.
     */
    private EntrustActionHandler actionHandler;
    protected EntrustBusinessCallback pageHandler;
    /**
     * Query column indexes shown in the list, in title order; rebuilt by every updateList call and
     * capped at six.
     */
    protected List<Integer> indexList; //显示列索引
    /**
     * Passed to SixInfoAdapter.setColorMode when it is not -1; -1 means no initial color mode is
     * applied.
     */
    private int selectedPosition = -1;
    /**
     * Read only in onPageCreate, so setZeroPadding has to be called before that to change the
     * layout.
     */
    private boolean zeroPadding = false;
    protected ListView listView;
    /**某些特殊业务，下部显示列表的标题*/
    protected TextView[] titleViews;
    /**正在选择日期的字段*/
    TradeField pendingDateField;
    
    /**
     * 进行协议签署
     */
    EtcContractSigner otcHelper;
    
    /**
     * 委托主界面
     */
    TradeEntrustMainView mainView;

    /**
     * 列表项点击回调
     */
    private AdapterView.OnItemClickListener itemClickListener = new TradeEntrustItemClickListener(this);
    /**
     * Passed with every request made by showListPacket, so list responses are delivered to this
     * handler.
     */
    private Handler listHandler = new TradeEntrustNetworkCallback(this);
    /**
     * 按钮点击回调
     */
    private View.OnClickListener clickListener = new  TradeEntrustButtonClickListener(this);

    /**
     * The first call creates the signer from the current code, prodta_no, econtract_flag,
     * econtract_content and prodrisk_level field values. Later calls reuse that same signer and
     * only reconfigure it with fresh values, so onActivityResult always resumes the one instance.
     */
    void showContractDialog() {
        if (otcHelper == null) {
            otcHelper = new EtcContractSigner(this,
                    new TradeEntrustOtcListener(this),
                    this.getFieldValue(TradeField.code),
                    this.getFieldValue(TradeField.prodta_no),
                    this.getFieldValue(TradeField.econtract_flag),
                    this.getFieldValue(TradeField.econtract_content),
                    this.getFieldValue(TradeField.prodrisk_level));
        } else {
            otcHelper.configure(
                    this.getFieldValue(TradeField.code),
                    this.getFieldValue(TradeField.prodta_no),
                    this.getFieldValue(TradeField.econtract_flag),
                    this.getFieldValue(TradeField.econtract_content),
                    this.getFieldValue(TradeField.prodrisk_level));
        }
    }

    /**
     * 判断是否需要进行合同签署
     */
    boolean isContractRequired() {
        // Signing is considered only when checkEtcContract is true. Then, if
        // AccountHelper.isCorpNotValid() is false it is required outright. If it is true, it is
        // required only when econtract_flag is non-empty and not "0", so a flag of "1" gives true
        // while "" or "0" gives false.
        boolean result = false;
        if (checkEtcContract()) {
            String flag = this.getFieldValue(TradeField.econtract_flag);
            if (!AccountHelper.isCorpNotValid()) {
                result = true;
            } else {
                if (!TextUtils.isEmpty(flag) && !"0".equals(flag)) {
                    result = true;
                }
            }
        }

        return result;
    }

    void doSubmit() {
        // An empty or null confirm message submits at once. Otherwise the message is shown, only
        // the OK button has a listener, and cancel just closes the dialog.
        String msg = getConfirmMsg();
        if (TextUtils.isEmpty(msg)) {
            this.submit();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getPageTitle())
                    .setMessage(msg)
                    .setPositiveButton(android.R.string.ok, dialogClickListener)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    /**
     * A field initializer, so like the other listeners it is created with this page during
     * construction, before doSubmit can run.
     */
    private DialogInterface.OnClickListener dialogClickListener = new TradeEntrustDialogListener(this);

    /**
     * 委托界面控件回调
     */
    private TradeSelectionListener mainViewListener = new TradeEntrustItemListener(this);

    protected int getLayoutId() {
        return R.layout.winner_trade_entrust_activity;
    }

    /**
     * 初始化列表数据
     */
    public void initListView() {
        /*
         * 初始化下部的列表
         */
        TablePacket packet = queryListPacket();
        // Without a list packet the list area is hidden and titleViews and listView stay null, and
        // updateList relies on both.
        if (packet == null) {
            this.findViewById(R.id.trade_list_layout).setVisibility(View.GONE);
        } else {
            this.findViewById(R.id.trade_list_layout).setVisibility(View.VISIBLE);
            // Three title views, each showing up to two column titles, which matches the six-title
            // cap in updateList.
            titleViews = new TextView[3];
            titleViews[0] = (TextView) this.findViewById(R.id.trade_list_title1);
            titleViews[1] = (TextView) this.findViewById(R.id.trade_list_title2);
            titleViews[2] = (TextView) this.findViewById(R.id.trade_list_title3);

            listView = (ListView) this.findViewById(R.id.trade_list);
            listView.setOnItemClickListener(itemClickListener);
            // The list query is sent as soon as the list is set up.
            this.showListPacket(packet);
        }
    }

    /**
     * 从路由界面，构建pageHandler
     */
    @Override
    protected void initPageHandler() {
        RouteInfo info = this.getRouteInfo();
        if (info instanceof TradeRouteInfo) {
            Class type = EntrustBusinessCallback.class;
            TradeRouteInfo tradeInfo = (TradeRouteInfo) info;
            Class pageType = tradeInfo.getPageClass();
            if (type.isAssignableFrom(pageType)) {
                try {
                    // The page class needs a public constructor taking WinnerTradeEntrustPage. If
                    // reflection fails, the stack trace is printed and pageHandler stays null, so
                    // the page runs with its defaults.
                    pageHandler = (EntrustBusinessCallback) pageType
                            .getConstructor(WinnerTradeEntrustPage.class).newInstance(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // actionHandler is set only when the handler built above also implements
            // EntrustActionHandler.
            if (pageHandler != null && pageHandler instanceof EntrustActionHandler) {
                try {
                    actionHandler = (EntrustActionHandler) pageHandler;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public TradeEntrustMainView getMainView() {
        return mainView;
    }

    public TradeQuery getTradeQuery() {
        return tradeQuery;
    }

    /**
     * 从pageHandler获得需要下拉列表内容的字段名
     */
    protected String getListParamName() {
        // Defaults to "stock_code" when there is no pageHandler.
        return pageHandler != null ? pageHandler.getListParam() : "stock_code";
    }

    /**
     * 在创建页面时调用
     */
    protected TradeEntrustMainView createMainView() {
        // The handler may supply its own main view, and null falls back to a plain
        // TradeEntrustMainView. Any business views from createEntrustViews are then appended full
        // width with wrapped height.
        TradeEntrustMainView mainView = pageHandler != null ? pageHandler
                .onCreateEntrustMain() : null;

        if (mainView == null) {
            mainView = new TradeEntrustMainView(this);
        }

        View viewGroup = createEntrustViews();
        if (viewGroup != null) {
            mainView.addView(viewGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        return mainView;
    }

    /**
     * 获取业务界面的View
     */
    protected View createEntrustViews() {
        View entrustSubViews = pageHandler != null ? pageHandler
                .onCreateEntrustViews() : null;
        return entrustSubViews;
    }

    /**
     * 业务是否需要检查合同签署
     * <p/>
     * 没有 {@link com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback}的页面
     * 直接返回 false
     *
     * @return false不检查，true检查
     */
    protected boolean checkEtcContract() {
        return pageHandler == null ? false : pageHandler
                .checkEtcContract();
    }

    /**
     * 提交委托，用户需要输入的委托数据将从主界面数据中获取
     */
    protected void submit() {
        // Without a pageHandler this does nothing, not even hiding the keyboards.
        if (pageHandler != null) {
            prepareSubmit();
            pageHandler.onSubmit();
        }
    }

    /**
     * 提交前收起软键盘
     */
    protected void prepareSubmit() {
        dismissKeyBoards();
    }

    public void refreshMainView() {
        mainView.onViewInit();
    }

    /**
     * 取消本次提交，提交按钮立即恢复可用
     */
    public void cancelSubmit() {
        // Re-enables only the primary submit button; trade_submit_ex is not touched.
        this.findViewById(R.id.trade_submit).setEnabled(true);
    }

    public final void hideSubmit() {
        this.findViewById(R.id.trade_submit).setVisibility(View.GONE);
    }

    public final void hideSubmitEx() {
        this.findViewById(R.id.trade_submit_ex).setVisibility(View.GONE);
    }

    public final void showSubmitEx() {
        this.findViewById(R.id.trade_submit_ex).setVisibility(View.VISIBLE);
    }

    /**
     * 获取提交确认信息，通过pageHandler获取
     */
    protected String getConfirmMsg() {
        // A null result makes doSubmit skip the confirmation dialog.
        return pageHandler != null ? pageHandler.getEntrustConfirmMsg()
                : null;
    }

    /**
     * 构建查询列表的数据包，需要明确定义需要查询的类型
     * 可以在pageHandler中实现
     */
    public TablePacket queryListPacket() {
        // 只有在存在pageHandler的情况下才会去查询
        return pageHandler != null ? pageHandler.onListQuery() : null;
    }

    /**
     * 获取界面绑定的软键盘
     */
    public MySoftKeyBoard getSoftKeyBoard() {
        return softKeyBoard;
    }

    /**
     * 获取主界面控件内容
     */
    public final String getFieldValue(TradeField field) {
        // Reads through mainView.getStoredText, while getFieldString uses mainView.getText; both
        // need mainView from onPageCreate.
        return mainView.getStoredText(field);
    }

    public final String getFieldsText(TradeField[] fields) {
        // Fields whose getFieldString is empty are skipped. Each other field adds "name:
        // value\r\n", taking the value from the spinner's selected item when the field has a
        // spinner and from getFieldValue otherwise. For example, fields named "A" and "B" holding
        // "1" and "2" give "A: 1\r\nB: 2\r\n", and null or all-empty input gives "".
        StringBuffer sb = null;
        if (fields != null) {
            for (TradeField field : fields) {
                String fieldName = getFieldString(field);
                if (!TextUtils.isEmpty(fieldName)) {
                    if (sb == null) {
                        sb = new StringBuffer();
                    }

                    sb.append(fieldName);
                    sb.append(": ");
                    if (getSpinner(field) != null) {
                        sb.append(getSelectedText(field));
                    } else {
                        sb.append(getFieldValue(field));
                    }
                    sb.append("\r\n");
                }
            }
        }

        return sb == null ? "" : sb.toString();
    }

    @Override
    public void onPageCreate(Bundle savedInstanceState) {
        // The content view is set first because every findViewById below depends on it.
        setContentView(getLayoutId());

        mainView = createMainView();
        // The base createMainView always returns a view, so this guard only matters for overrides
        // that return null.
        if (mainView == null) {
            mainView = new TradeEntrustMainView(this);
        }

        List<EditText> editTexts = mainView.getEditTexts();
        // A soft keyboard is created here only when the main view has edit texts, and null entries
        // are skipped when binding.
        if (editTexts != null && editTexts.size() > 0) {
            ScrollView scrollView = (ScrollView) this.findViewById(R.id.trade_entrust_main_scroll);
            softKeyBoard = new MySoftKeyBoard(this, 0);
            softKeyBoard.setScrollView(scrollView);

            for (EditText text : editTexts) {
                if (text != null) {
                    softKeyBoard.bindEditText(text);
                }
            }
        }

        mainView.setCallback(mainViewListener);

        LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.trade_entrust_main);
        linearLayout.addView(mainView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        if (zeroPadding) {
            linearLayout.setPadding(0, 0, 0, 0);
        }

        // Both submit buttons share the same click listener.
        this.findViewById(R.id.trade_submit).setOnClickListener(clickListener);
        this.findViewById(R.id.trade_submit_ex).setOnClickListener(clickListener);

        // List setup runs last, once the layout and main view are in place.
        this.initListView();
    }

    /**
     * 展示下部的列表内容
     */
    public void showListPacket(TablePacket packet) {
        // Each call sends a new request, and its response is delivered to listHandler.
        TradeRequests.sendTablePacket(packet, listHandler, true);
    }

    /**
     * 更新ListView中的内容
     */
    protected final void updateList(TradeQuery query) {
        this.tradeQuery = query;
        // The same list is reused and cleared on later calls.
        if (indexList == null) {
            indexList = new ArrayList<Integer>(6);
        } else {
            indexList.clear();
        }

        if (query != null) {
            // A negative row count is treated as missing titles. The method returns before any
            // adapter is set, leaving the list showing its old contents.
            if (query.getRowCount() < 0) {
                this.showMessage("无标题");
                return;
            }

            int[] listIndexs = query.getListIndexs();
            if (listIndexs == null) {
                this.showMessage("标题信息返回异常");
            } else {
                List<String> titleList = new ArrayList<String>(6);
                // Walks the query's list columns in order, skips any without a short title and
                // stops after six titles. indexList gets the column of each kept title, so adapter
                // columns line up with the titles.
                for (int i = 0; i < listIndexs.length; ++i) {
                    String title = query.getShortTitle(listIndexs[i]);
                    if (title == null) {
                        continue;
                    }
                    titleList.add(title.trim());
                    indexList.add(listIndexs[i]);
                    if (titleList.size() >= 6) {
                        break;
                    }
                }

                // 两个标题之间的分隔符
                String split = "/";

                // Chooses one separator for all title views by checking pairs (0,1), (2,3) and
                // (4,5). If any pair's combined length exceeds 6 characters, every pair is split
                // across two lines with "/\n". For example, pairs of lengths 2+2 and 4+2 keep "/",
                // while a single 4+4 pair switches them all to "/\n".
                for (int i = 0; i < titleList.size();) {
                    int length = titleList.get(i).length();
                    if (i + 1 < titleList.size()) {
                        length += titleList.get(i + 1).length();
                    }

                    if (length > 6) {
                        split = "/\n";
                        break;
                    } else {
                        i += 2;
                    }
                }

                int listSize = titleList.size();
                // Title i goes into view i/2, joined with title i+1 when it exists. With five
                // titles, views 0 and 1 hold pairs and view 2 holds title 4 alone.
                for (int index = 0; index < listSize; index += 2) {
                    String str = titleList.get(index);

                    if (index + 1 < listSize) {
                        str += split + titleList.get(index + 1);
                    }

                    titleViews[index / 2].setVisibility(View.VISIBLE);
                    titleViews[index / 2].setText(str);
                }

                // (n+1)/2 views are in use, so with three titles the loop starts at 2 and hides
                // only view 2.
                for (int i = (titleList.size() + 1) / 2; i < titleViews.length; i++) {
                    titleViews[i].setVisibility(View.GONE);
                }

                // 去掉结尾多余的分隔符
                for (TextView tv : titleViews) {
                    // A text whose first "/" is its last or second-to-last character, such as "A/"
                    // from a partner title that trimmed to empty, or "A/\n", is cut back to the
                    // part before the "/". This is skipped when StringUtils.checkText returns true
                    // for it.
                    String titleStr = tv.getText().toString();
                    if (titleStr.length() - 1 == titleStr.indexOf("/")
                            || titleStr.length() - 2 == titleStr.indexOf("/")) {
                        if (!StringUtils.checkText(titleStr)) {
                            tv.setText(titleStr.substring(0, titleStr.indexOf("/")));
                        }
                    }
                }
            }

            // A fresh adapter is built on every update, and the color mode is applied before it is
            // attached.
            SixInfoAdapter adapter = new SixInfoAdapter(this);
            if (selectedPosition != -1) {
                adapter.setColorMode(selectedPosition);
            }
            listView.setAdapter(adapter);
            adapter.setQuery(query, indexList);
            adapter.notifyDataSetChanged();
        }
    }

    protected void onEntrustAction(TradeAction action) {
        if (pageHandler != null) {
            pageHandler.onEntrustViewAction(action);
        }
    }

    /**
     * 设置主界面输入框的样式
     */
    public final void setFieldStyle(final TradeField field, final int fieldStyle) {
        // Posted with runOnUiThread so callers on other threads can use it; on the UI thread it
        // runs at once.
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        mainView.setFieldStyle(field, fieldStyle);
                    }
                });
    }

    /**
     * 设置主界面下拉列表的内容
     */
    public final void setFieldAdapter(TradeField field, SpinnerAdapter adapter) {
        // Unlike setFieldStyle and setFieldText, this runs directly on the caller's thread.
        mainView.setSpinnerAdapter(field, adapter);
    }

    /**
     * 设置提交按钮的文字
     */
    public final void setSubmitText(CharSequence txt) {
        Button button = (Button) this.findViewById(R.id.trade_submit);
        button.setText(txt);
    }

    /**
     * 设置是否去掉主界面布局的内边距
     */
    public void setZeroPadding(boolean zeroPadding) {
        this.zeroPadding = zeroPadding;
    }

    @Override
    protected boolean onErrorEvent(INetworkEvent event) {
        // Error events go to actionHandler when present and its return value is passed back;
        // otherwise the superclass handles them.
        return actionHandler != null ? actionHandler.handleErrorEvent(event)
                : super.onErrorEvent(event);
    }

    /**
     * 获取主界面的输入框内容
     */
    public final String getFieldString(TradeField field) {
        return mainView.getText(field);
    }

    @Override
    protected void onNetworkEvent(INetworkEvent event) {
        // 提交请求均由pageHandler处理
        if (pageHandler != null) {
            // Without a pageHandler, events are dropped.
            pageHandler.handleEvent(event);
        }
    }

    /**
     * 设置主界面输入框内容
     */
    public final void setFieldText(final TradeField field, final String txt) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        mainView.setTextValue(field, txt);
                    }
                });

    }

    /**
     * 设置扩展提交按钮的文字
     */
    public final void setSubmitExText(CharSequence text) {
        Button button = (Button) this.findViewById(R.id.trade_submit_ex);
        button.setText(text);
    }

    /**
     * 获取主界面的下拉列表控件
     */
    public final Spinner getSpinner(TradeField field) {
        return mainView.getSpinner(field);
    }

    protected void handleQueryResult(INetworkEvent event) {
        // Builds a TradeQuery from the message body and rebuilds the titles and list from it
        // through updateList.
        TradeQuery query = new TradeQuery(event.getMessageBody());
        updateList(query);
    }

    protected void setCodeText(String code) {
        setFieldText(TradeField.code, code);
    }

    public final TableRow getFieldRow(TradeField field) {
        return mainView.getTableRow(field);
    }

    /**
     * 设置列表的初始状态颜色
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * 获取主界面控件
     */
    public final LinearLayout getFieldLayout(TradeField field) {
        return mainView.getLinearLayout(field);
    }

    /**
     * 获取输入框对应的CheckBox对象
     */
    public final CheckBox getFieldCheckBox(TradeField field) {
        return mainView.getCheckBox(field);
    }

    /**
     * 获取输入框对应的文字控件
     */
    public final TextView getFieldTextView(TradeField field) {
        return mainView.getTextView(field);
    }

    /**
     * 获取下拉列表的选项
     */
    public final String getSelectedText(TradeField field) {
        Spinner spinner = mainView.getSpinner(field);
        return spinner.getSelectedItem().toString();
    }

    /**
     * 获取所选下拉框的索引
     */
    public final String getSelectedIndex(TradeField field) {
        Spinner spinner = mainView.getSpinner(field);
        String index = String.valueOf(spinner.getSelectedItemPosition());
        return index;
    }

    /**
     * 显示一个控件对应的日期选择框
     */
    public void showDatePicker(TradeField field) {
        int year;
        int month;
        int day;
        // The picker starts on today's date unless the field holds a full date.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        String txt = getFieldValue(field);
        // An 8-character value is read as yyyyMMdd through StringUtils.parseInt. The month is
        // reduced by 1 because Calendar and DatePickerDialog months start at 0, so "03" becomes 2.
        if (txt.length() == 8) {
            year = StringUtils.parseInt(txt.substring(0, 4), 2012);
            month = StringUtils.parseInt(txt.substring(4, 6), 1) - 1;
            day = StringUtils.parseInt(txt.substring(6), 1);
        }

        // Records which field this picker was opened for before the dialog is shown.
        pendingDateField = field;
        new DatePickerDialog(this, createDateListener(), year, month, day)
                .show();
    }

    /**
     * 返回日期选择回调
     */
    @Override
    protected DatePickerDialog.OnDateSetListener createDateListener() {
        return new TradeEntrustDateSetListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with an existing signer resumes it through proceed; any other result
        // leaves the signing flow where it is.
        if (resultCode == RESULT_OK && otcHelper != null) {
            otcHelper.proceed();
        }
    }

    /**
     * 屏蔽view 2s
     */
    public final void protectedView(final View view) {
        // Disables the view at once and posts TradeEntrustEnableRunnable for it on the UI handler
        // 2000 ms later.
        view.setEnabled(false);
        getUiHandler().postDelayed(new TradeEntrustEnableRunnable(this, view), 2000);
    }
}
