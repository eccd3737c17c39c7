/*
 * Base order-entry screen for buying and selling on a market selected by `entrustType`.
 * `initViews` binds the form and wires its listeners, then `updateLabels` sets the labels and the
 * `entrustProp`/`entrustBs` pair that every later request carries. Requests go out through
 * `TradeRequests` with the shared `handler`, and each reply comes back by id to
 * `onPacketReceived`. There the screen fills in the quote, usable money, stock name, holder
 * account and the enable amount. `confirmEntrust` validates the input with `checkEntrustInput`,
 * then shows a summary dialog whose positive button receives the built packet. A reply with the
 * entrust function id resets the form. `initViews` has to run before the other methods, because
 * they all use the view fields it assigns.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketNewQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 新三板基类
 */

public class NewthridmarketEntrustBaseActivity extends TradeAbstractActivity {

    protected EditText stockCodeEdit;
    protected EditText priceEdit;
    protected EditText numberEdit;
    protected TextView stockNameView;
    protected TextView usableMoneyView;
    protected TextView maxBuyAmountView;
    protected Spinner stockAccountSpinner;

    protected ImageButton priceReduceButton;
    protected ImageButton priceAddButton;
    protected ImageButton numberReduceButton;
    protected ImageButton numberAddButton;
    protected Button submitButton;

    protected TextView priceLabel;
    protected TextView operationLabel;
    protected TextView numberLabel;

    /**
     * Holder seat number, filled from the first row of a holder-query reply.
     */
    protected String seatNum;
    /**
     * Created in `initViews`; `resetInputs` detaches it while clearing the code so the clear does
     * not reach `StockCodeInputHandler`.
     */
    InputLimitWatcher stockCodeWatcher;

    /**
     * Drives both `updateLabels` and the branch taken in `queryMaxBuyAmount`, so `updateLabels`
     * must be called again whenever this changes.
     */
    protected EntrustType entrustType = EntrustType.HB;//默认为新三板委托买入

    protected int entrustIndex = 0;
    /**
     * Exchange type sent with holder, sellable and entrust-price queries and used to pick the
     * spinner account; `confirmEntrust` writes the same literal directly instead of reading this
     * field.
     */
    protected String exchangeType = "9";
    protected StockInfo stockInfo;
    protected String entrustProp;
    protected String entrustBs;
    /**
     * Cached account, set by `selectAccount` on a spinner match or by a holder reply;
     * `selectAccount` returns it unchanged when nothing matches.
     */
    protected String stockAccount;
    protected boolean autoFill = true;
    /**
     * Quantity placed into the number field whenever the quote reply carries a non-blank entrust
     * amount.
     */
    private String defaultAmount = "1000";

    /**
     * One listener shared by the four step buttons and the submit button.
     */
    private View.OnClickListener clickListener = new PriceQuantityClickListener(this);

    /**
     * Receives the replies to every request sent from this class, including capital, holder,
     * sellable, entrust-price and entrust requests.
     */
    public Handler handler = new NetworkEventHandler(this);




    /**
     * Reads only the first row of the quote. It sets the quantity and price fields, and it asks
     * for the enable amount only once a non-blank price is in place, because `queryEntrustPrice`
     * sends nothing without a price.
     */
    private void fillQuote(ThirdMarketNewQuoteQuery quoteQuery) {
        if (quoteQuery != null && quoteQuery.getRowCount() > 0) {
            quoteQuery.beforeFirst();
            quoteQuery.nextRow();

            //默认委托数量，价格
            if (isNotEmpty(quoteQuery.getEntrustAmount())) {
                // The quote's own amount is not copied; only whether it is present decides between
                // `defaultAmount` and a blank field.
                numberEdit.setText(defaultAmount);
            } else {
                numberEdit.setText("");
            }
            String price = quoteQuery.getEntrustPrice();
            if (price != null && price.trim().length() > 0) {

                priceEdit.setText(price);
            } else {
                priceEdit.setText("");
            }

            // Reads the price back from the field rather than the local, so a blank quote price
            // leaves the enable amount untouched.
            if (isNotEmpty(priceEdit.getText().toString())) {
                queryMaxBuyAmount();
            }
        }
    }


    /**
     * Whitespace-only text counts as empty, so "  " gives false.
     */
    public static boolean isNotEmpty(String s) {
        return s != null && s.trim().length() > 0;
    }

    /**
     * Clears the outputs and entry fields but leaves the stock code and its watcher alone, unlike
     * `resetInputs`.
     */
    protected void clearInputs() {
        stockNameView.setText("");
        priceEdit.setText("");
        maxBuyAmountView.setText("");
        numberEdit.setText("");
    }


    /**
     * Nothing is sent while the code field is blank. When no account is known, a holder query goes
     * out instead, and its reply stores `stockAccount`, so the next call gets that account back
     * from `selectAccount`. HB and OB ask for a buyable amount, HS and OS for a sellable one, and
     * IB, IS, EB and ES send no request.
     */
    protected void queryMaxBuyAmount() {
        String stockcode = stockCodeEdit.getText().toString();
        if (isNotEmpty(stockcode)) {
            String account=selectAccount(exchangeType);
            if (account==null) {
                queryHolder(stockcode);
            } else {
                if (entrustType == EntrustType.HB) {
                    queryEntrustPrice(account);
                } else if (entrustType == EntrustType.HS) {
                    querySellable(account);
                } else if (entrustType == EntrustType.OB) {
                    queryEntrustPrice(account);
                } else if (entrustType == EntrustType.OS) {
                    querySellable(account);
                }
            }
        }
    }

    /**
     * `updateLabels` is called only after the three label views are found, since it writes to
     * them.
     */
    protected void initViews() {
        stockAccountSpinner = (Spinner) this
                .findViewById(R.id.stockaccount_sp);

        stockCodeEdit = (EditText) this.findViewById(R.id.stockcode_et);

        stockNameView = (TextView) this.findViewById(R.id.stockname_tv);
        usableMoneyView = (TextView) this.findViewById(R.id.usablemoney_tv);
        priceEdit = (EditText) this.findViewById(R.id.price_et);
        maxBuyAmountView = (TextView) this.findViewById(R.id.kemaishuliang_tv);
        numberEdit = (EditText) this.findViewById(R.id.number_et);

        priceLabel = (TextView) this.findViewById(R.id.pricename_tv);
        operationLabel = (TextView) this.findViewById(R.id.kemainame_tv);
        numberLabel = (TextView) this.findViewById(R.id.numbername_tv);

        priceReduceButton = (ImageButton) this.findViewById(R.id.price_reduce_bt);
        priceReduceButton.setOnClickListener(clickListener);
        priceAddButton = (ImageButton) this.findViewById(R.id.price_add_bt);
        priceAddButton.setOnClickListener(clickListener);
        numberReduceButton = (ImageButton) this.findViewById(R.id.numberreduce_bt);
        numberReduceButton.setOnClickListener(clickListener);
        numberAddButton = (ImageButton) this.findViewById(R.id.numberadd_bt);
        numberAddButton.setOnClickListener(clickListener);
        submitButton = (Button) this.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(clickListener);
        updateLabels();

        priceEdit.addTextChangedListener(new PriceTextWatcher(this));
        numberEdit.addTextChangedListener(new QuantityTextWatcher(this));

        // Each bound field is entered through the custom keyboard, which scrolls the form's
        // `ScrollView`.
        softKeyBoard = new MySoftKeyBoard(this, 0);
        ScrollView sv = (ScrollView) findViewById(R.id.sv);
        softKeyBoard.setScrollView(sv);
        softKeyBoard.bindEditText(stockCodeEdit);
        softKeyBoard.bindEditText(priceEdit);
        softKeyBoard.bindEditText(numberEdit);


        stockCodeWatcher = new InputLimitWatcher(1, 6);
        stockCodeWatcher.setListener(new StockCodeInputHandler(this));
        stockCodeEdit.addTextChangedListener(stockCodeWatcher);


    }

    /**
     * Nothing happens if validation fails, because `checkEntrustInput` has already shown its
     * message. The exchange type and account market are fixed to "9" here, and the same account
     * number appears in the dialog and in the packet. The packet is sent only through
     * `EntrustPacketConfirmListener` once the user confirms.
     */
    protected void confirmEntrust() {
        String stockCode = getStockCode();
        String amount = numberEdit.getText().toString();
        String price = priceEdit.getText().toString();
        if (checkEntrustInput(stockCode, price, amount)) {
            ThirdMarketEntrustPacket enTrustPack = new ThirdMarketEntrustPacket();
            enTrustPack.setMarketFlag("1");
            enTrustPack.setExchangeType("9");
            enTrustPack.setStockCode(stockCode);
            enTrustPack.setEntrustAmount(amount);
            enTrustPack.setEntrustPrice(price);
            enTrustPack.setEntrustProp(entrustProp);
            enTrustPack.setEntrustBs(entrustBs);
            String num = selectAccount("9");
            enTrustPack.setStockAccount(num);


            EntrustBaseDismissListener cancelListener = new EntrustBaseDismissListener(this);
            EntrustPacketConfirmListener runnable = new EntrustPacketConfirmListener(this, enTrustPack);

            String message = "股东代码：" + num;
            message += "\n证券代码：" + stockCode;
            message += "\n委托价格：" + price;
            message += "\n委托数量：" + amount;
            message += "\n买卖方向：" + getTitleText();
            message += "\n";
            message += "\n确定要发出该委托吗?";

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.tradeconfirm_dialog_title);
            builder.setIcon(android.R.drawable.ic_menu_agenda);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.dialog_ok_btn_text, runnable);
            builder.setNegativeButton(R.string.dialog_cancel_btn_text, cancelListener);
            builder.show();
        }

    }

    /**
     * Shows a prompt and returns false when the current session holds no stock accounts; otherwise
     * returns true.
     */
    protected boolean checkAccount() {
        boolean result = true;
        if (WinnerApplication.getInstance().getStorage().getCurrentSession().getStockAccounts() == null) {
            showMessage("请重新进入当前页面，获取股东账号");
            result = false;
        }
        return result;
    }

    /**
     * The watcher is removed before the code is cleared and added back afterwards, so emptying the
     * field does not trigger code handling.
     */
    protected void resetInputs() {
        stockCodeEdit.removeTextChangedListener(stockCodeWatcher);
        stockCodeEdit.setText("");
        stockNameView.setText("");
        priceEdit.setText("");
        maxBuyAmountView.setText("");
        numberEdit.setText("");
        stockCodeEdit.addTextChangedListener(stockCodeWatcher);
    }


    /**
     * The sorted accounts come as two parallel rows: row 0 holds exchange types and row 1 holds
     * account numbers at the same index. Each label is built as exchange-type name, a "-", then
     * the account number. `selectAccount` relies on this same index order when it maps a spinner
     * position back to an account. A null result leaves the spinner without an adapter.
     */
    protected void loadAccountSpinner() {
        CharSequence[][] accounts =
                WinnerApplication.getInstance().getStorage().getCurrentSession().getSortedAccounts();
        if (accounts != null) {
            int length = accounts[0].length;
            CharSequence[] accountLabels = new CharSequence[length];

            for (int i = 0; i < length; i++) {
                accountLabels[i] =
                        StringUtils.getExchangeTypeName(accounts[0][i]) + "-" + accounts[1][i];
            }
            ArrayAdapter<CharSequence> adapter =
                    new ArrayAdapter<CharSequence>(this, R.layout.spinner_item_mktbuy, accountLabels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            stockAccountSpinner.setAdapter(adapter);
        }
    }

    /**
     * Sets the labels and the order property and direction together. Each buy/sell pair shares one
     * property: HB/HS "a", OB/OS "b", IB/IS "c", EB/ES "e". Buys use direction "1" and sells use
     * "2", and an unmatched type keeps the previous values.
     */
    protected void updateLabels() {

        switch (entrustType) {
            case HB:
                priceLabel.setText(R.string.xsb_yixiangjiage);
                operationLabel.setText(R.string.xsb_buy);
                numberLabel.setText(R.string.xsb_yixiangshuliang);
                this.entrustProp = "a";
                this.entrustBs = "1";
                break;
            case HS:
                priceLabel.setText(R.string.xsb_yixiangjiage);
                operationLabel.setText(R.string.xsb_sell);
                numberLabel.setText(R.string.xsb_yixiangshuliang);
                this.entrustProp = "a";
                this.entrustBs = "2";
                break;
            case OB:
                priceLabel.setText(R.string.xsb_weituojiage);
                operationLabel.setText(R.string.xsb_buy);
                numberLabel.setText(R.string.xsb_weituoshuliang);
                this.entrustProp = "b";
                this.entrustBs = "1";
                break;
            case OS:
                priceLabel.setText(R.string.xsb_weituojiage);
                operationLabel.setText(R.string.xsb_sell);
                numberLabel.setText(R.string.xsb_weituoshuliang);
                this.entrustProp = "b";
                this.entrustBs = "2";
                break;
            case IB:
                priceLabel.setText(R.string.xsb_weituojiage);
                operationLabel.setText(R.string.xsb_buy);
                numberLabel.setText(R.string.xsb_weituoshuliang);
                this.entrustProp = "c";
                this.entrustBs = "1";
                break;
            case IS:
                priceLabel.setText(R.string.xsb_weituojiage);
                operationLabel.setText(R.string.xsb_sell);
                numberLabel.setText(R.string.xsb_weituoshuliang);
                this.entrustProp = "c";
                this.entrustBs = "2";
                break;
            case EB:
                priceLabel.setText(R.string.xsb_weituojiage);
                operationLabel.setText(R.string.xsb_buy);
                numberLabel.setText(R.string.xsb_weituoshuliang);
                this.entrustProp = "e";
                this.entrustBs = "1";
                break;
            case ES:
                priceLabel.setText(R.string.xsb_weituojiage);
                operationLabel.setText(R.string.xsb_sell);
                numberLabel.setText(R.string.xsb_weituoshuliang);
                this.entrustProp = "e";
                this.entrustBs = "2";
                break;
            default:
                break;
        }
    }

    /**
     * `getStockCode` trims and returns null for an empty field, so "123456 " is valid and "" is
     * not.
     */
    protected boolean isCodeValid() {
        String code = getStockCode();
        return code != null && code.length() == 6;
    }


    protected String getStockCode() {
        return getText(stockCodeEdit);
    }

    protected String getAmountText() {
        return getText(numberEdit);
    }

    protected String getPriceText() {
        return getText(priceEdit);
    }


    /**
     * The reply arrives with id 405 and sets the usable-money view.
     */
    protected void queryCapitalInfo() {

        TradeRequests.queryMoneyMarket(0, handler);
    }


    /**
     * Returns null for a null view or empty text; otherwise returns the trimmed text, so
     * whitespace-only input yields "" rather than null.
     */
    protected String getText(EditText textView) {
        if (textView != null) {
            String result = textView.getText().toString();
            if (!TextUtils.isEmpty(result)) {
                return result.trim();
            }
        }
        return null;
    }


    /**
     * Dispatches replies by function id; a reply with no body is ignored.
     */
    protected void onPacketReceived(int id, byte[] data) {
        if (data == null)
            return;
        switch (id) {
            case ThirdMarketNewQuoteQuery.FUNCTION_ID://新三板行情
                ThirdMarketNewQuoteQuery quoteQuery =
                        new ThirdMarketNewQuoteQuery(data);
                fillQuote(quoteQuery);
                break;

            // A reply with no data object or no rows shows a message and "--"; otherwise the first
            // row's "enable_balance" is shown.
            case 405: {//资金查询
                TradeQuery query = new TradeQuery(data);
                if (query.getAnsDataObj() == null || query.getRowCount() == 0) {
                    showMessage("无资金信息");
                    usableMoneyView.setText("--");
                    break;
                }
                if (query.getRowCount() > 0) {
                    query.setIndex(0);
                    usableMoneyView.setText(query.getInfoByParam("enable_balance"));
                } else {
                    usableMoneyView.setText("--");
                }
                break;
            }
            // A sellable reply and an entrust-price reply both feed the same view through
            // `setEnableAmount`, and each shows "--" when it has no rows.
            case SellablePacket.FUNCTION_ID: {
                SellablePacket sellablePacket = new SellablePacket(data);
                if (sellablePacket.getRowCount() > 0) {
                    setEnableAmount(sellablePacket.getEnableAmount());
                } else {
                    maxBuyAmountView.setText("--");
                }
                break;
            }
            case EntrustPricePacket.FUNCTION_ID: {
                EntrustPricePacket buyablePacket = new EntrustPricePacket(data);
                if (buyablePacket.getRowCount() > 0) {
                    setEnableAmount(buyablePacket.getEnableAmount());
                } else {
                    maxBuyAmountView.setText("--");
                }

                break;
            }
            // A reply with id 200 carries code information and sets the stock name.
            case 200:
                handleStockInfo(data);
                break;
            // Keeps the first row's seat number and account; the account is what lets later
            // `selectAccount` calls return a value.
            case QueryHolderPacket.FUNCTION_ID:
                QueryHolderPacket queryHolderPacket = new QueryHolderPacket(data);

                if (queryHolderPacket.getRowCount() > 0) {
                    seatNum = queryHolderPacket.getSeatNum();
                    queryHolderPacket.beforeFirst();
                    queryHolderPacket.nextRow();
                    seatNum = queryHolderPacket.getSeatNum();
                    stockAccount = queryHolderPacket.getStockAccount();
                } else {
                    showMessage("无对应股东账号!");
                }


                break;
            // The success dialog appears only when the reply has rows, but `resetInputs` runs
            // either way before control reaches the default branch.
            case ThirdMarketEntrustPacket.FUNCTION_ID:
                ThirdMarketEntrustPacket entrustReplyPacket = new ThirdMarketEntrustPacket(data);
                if (entrustReplyPacket != null && entrustReplyPacket.getRowCount() > 0) {
                    String message = "委托成功.\n";
                    message += "委托编号：" + entrustReplyPacket.getEntrustNo();

                    AlertDialog.Builder ad = new AlertDialog.Builder(this).setTitle(
                            R.string.trade_dialog_title).setNegativeButton("确定", null)
                            .setIcon(android.R.drawable.ic_menu_agenda);
                    ad.setMessage(message).show();

                }
                resetInputs();
            default:
                break;
        }

    }


    @Override
    public void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
    }

    protected void handleNetworkError(INetworkEvent params) {
        showMessage(params.getErrorInfo());
    }

    /**
     * The checks run in order: code, price non-empty, price not the literal "0", price parses as a
     * double, price passes StringUtils.isInvalidNumber, then the same for amount. The first failure
     * shows its message and returns false. A price like "0.00" passes the literal "0" check.
     */
    protected boolean checkEntrustInput(String stockCode, String price, String amountText) {
        // For the amount, a value that parses to zero (for example "0" or "0.0") is rejected with
        // its own message, unlike the price, where only the literal "0" is caught.
        boolean result = false;
        if (TextUtils.isEmpty(stockCode)) {
            showMessage(getString(R.string.codeisnull));
        } else if (TextUtils.isEmpty(price)) {
            showMessage(getString(R.string.priceisnull));
        } else if (price.equals("0")) {
            showMessage("委托价格不能为0");
        } else {
            try {
                Double.parseDouble(price);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showMessage(getString(R.string.priceiserror));
                return result;
            }
            if (StringUtils.isInvalidNumber(price)) {
                showMessage(getString(R.string.priceiserror));
            } else {
                if (TextUtils.isEmpty(amountText)) {
                    showMessage(getString(R.string.amountisnull));
                } else {


                    try {
                        Double d = Double.valueOf(Double.parseDouble(amountText));
                        if (d == 0) {
                            showMessage("委托数量不能为0");
                            return result;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showMessage(getString(R.string.amountiserror));
                        return result;
                    }

                    if (StringUtils.isInvalidNumber(amountText)) {
                        showMessage(getString(R.string.amountiserror));
                    } else {
                        result = true;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Only the first row is read; `stockInfo` is created once and then reused, with its name and
     * type overwritten.
     */
    protected void handleStockInfo(byte[] data) {
        MacsCodeQuery codeQuery = new MacsCodeQuery(data);
        codeQuery.beforeFirst();
        if (codeQuery.nextRow()) {
            if (stockInfo == null) {
                stockInfo = new StockInfo();
            }
            stockInfo.setStockName(codeQuery.getStockName());
            stockInfo.setStockType((short) codeQuery.getStockType());
            stockNameView.setText(codeQuery.getStockName());
        }

    }


    /**
     * 查询股东代码
     * 功能：
     * 查询客户的股东代码
     *
     * @param stkCode 证券代码
     */
    public void queryHolder(String stkCode) {
        // The reply is handled by the `QueryHolderPacket` case in `onPacketReceived`.
        QueryHolderPacket aq = new QueryHolderPacket();
        aq.setStockCode(stkCode);
        aq.setExgType(exchangeType);
        TradeRequests.sendPacketNoPage(aq,handler);
    }

    /**
     * Scans the spinner positions for the first account whose exchange type equals `marketCode`,
     * selects that position as a side effect and caches the account. This expects the sorted
     * accounts to be in the same order as the adapter built by `loadAccountSpinner`. When the
     * spinner has no adapter or no entry matches, the cached `stockAccount` is returned, which may
     * be null.
     */
    protected String selectAccount(String marketCode) {
        if (stockAccountSpinner.getAdapter() != null) {
            int count = stockAccountSpinner.getAdapter().getCount();
            CharSequence[][] accounts =
                    WinnerApplication.getInstance().getStorage().getCurrentSession().getSortedAccounts();
            for (int i = 0; i < count; i++) {
                //获取对应market类型的股东账号

                if (accounts[0][i].equals(marketCode)) {
                    stockAccountSpinner.setSelection(i);
                    stockAccount=accounts[1][i].toString();
                    break;
                }
            }

        }
        return stockAccount;
    }


    /**
     * The direction is always "2" here, whatever `entrustBs` holds; the code is sent untrimmed,
     * straight from the field.
     */
    protected void querySellable(String account) {

        SellablePacket sellablePacket = new SellablePacket();
        sellablePacket.setStockAccount(account);
        sellablePacket.setExchangeType(exchangeType);
        sellablePacket.setStockCode(stockCodeEdit.getText().toString());
        sellablePacket.setEtstProp(entrustProp);
        sellablePacket.setEtstBs("2");
        TradeRequests.sendPacketNoPage(sellablePacket,handler);
    }

    /**
     * Sends nothing while the price field is empty, so a buy shows no enable amount until a price
     * is present.
     */
    protected void queryEntrustPrice(String account) {


        String price = priceEdit.getText().toString();
        if (price != null && price.length() != 0) {
            EntrustPricePacket packet = new EntrustPricePacket();
            packet.setStockAccount(account);
            packet.setExchangeType(exchangeType);
            packet.setStockCode(stockCodeEdit.getText().toString());
            packet.setEntrustPrice(priceEdit.getText().toString());
            packet.setEntrustProp(entrustProp);
            packet.setEntrustBs("1");
            TradeRequests.sendPacketNoPage(packet,handler);
        }
    }

    /**
     * Formatted with zero decimal places, so the view shows a whole-number amount.
     */
    protected void setEnableAmount(String enableAmount) {
        //显示整数
        String amountText = StringUtils.formatDecimal(0, enableAmount);
        maxBuyAmountView.setText(amountText);
    }


}
