/*
 * Futures bill screen: the user picks a day or a month and a detail/summary mode, and queryBill
 * turns those choices into a parameter map sent through TradeRequests, with resultHandler as the
 * reply target. initData sets the layout and then calls initViews, which wires every widget to
 * listener and handler objects built around this activity. selectedDate is the shared state: it
 * starts as today's formatted date, is shown in dateEditText, and is read by queryBill. The
 * WebView with the contents id is the display area for results.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 期货账单
 */
public class BillActivity extends TradeAbstractActivity {

    RadioButton monthRadioButton;
    RadioButton dayRadioButton;
    Button confirmButton;
    WebView contentWebView;
    EditText dateEditText;
    RadioGroup billRadioGroup;
    String selectedDate;
    Button searchButton;
    Spinner dataTypeSpinner;

    /**
     * One click listener instance serves both the search and confirm buttons, so it must tell them
     * apart by the clicked view.
     */
    private View.OnClickListener clickListener = new BillClickListener(this);

    Handler resultHandler = new BillMessageHandler(this);

    private void initViews() {
        billRadioGroup = (RadioGroup) findViewById(R.id.billradiogroup);
        billRadioGroup.setOnCheckedChangeListener(new BillCheckedChangeListener(this));

        dataTypeSpinner = (Spinner) findViewById(R.id.billdatatype);
        // Spinner positions 0, 1 and 2 mean detail, summary, and summary plus detail; queryBill
        // depends on this order.
        ArrayAdapter<CharSequence> __dataTypeAdapter = new ArrayAdapter<CharSequence>(this,
                android.R.layout.simple_spinner_item, new CharSequence[]{"明细", "汇总", "汇总+明细"});
        __dataTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataTypeSpinner.setAdapter(__dataTypeAdapter);

        dayRadioButton = (RadioButton) findViewById(R.id.dayrb);
        monthRadioButton = (RadioButton) findViewById(R.id.monthrb);

        searchButton = (Button) findViewById(R.id.search_btn);
        searchButton.setOnClickListener(clickListener);
        contentWebView = (WebView) findViewById(R.id.contents);
        contentWebView.setHorizontalScrollBarEnabled(true);
        contentWebView.setHorizontalScrollbarOverlay(true);
        contentWebView.getSettings().setBuiltInZoomControls(false);

        confirmButton = (Button) findViewById(R.id.confirmzhangdan_btn);
        confirmButton.setOnClickListener(clickListener);
        // The confirm button starts disabled.
        confirmButton.setEnabled(false);

        dateEditText = (EditText) findViewById(R.id.serchdateET);
        // With no input type and no focus the soft keyboard stays closed, so the date changes only
        // through the touch listener and the date picker.
        dateEditText.setInputType(InputType.TYPE_NULL);
        dateEditText.setFocusable(false);
        dateEditText.setOnTouchListener(new BillTouchListener(this));
        selectedDate = StringUtils.formatDate(Calendar.getInstance());
        dateEditText.setText(selectedDate);
        // The tag holds the same date string as the text.
        dateEditText.setTag(selectedDate);

        dayRadioButton.setOnCheckedChangeListener(new BillCheckBoxListener(this));

    }

    /**
     * Builds the request from the current widget state; progress is shown first, and the reply
     * goes to resultHandler.
     */
    final void queryBill() {
        showProgress();
        // Position 0 (detail) sends 1, position 1 (summary) sends 2, and position 2 (summary plus
        // detail) sends 0.
        String __totalType = "1";
        if (dataTypeSpinner.getSelectedItemPosition() == 1) {
            __totalType = "2";
        } else if (dataTypeSpinner.getSelectedItemPosition() == 2) {
            __totalType = "0";
        }

        Map<String, String> __params = new HashMap<String, String>();
        __params.put("total_type", __totalType);
        __params.put("money_type", "0");
        // Day mode sends selectedDate unchanged in all three date fields.
        if (dayRadioButton.isChecked()) {
            __params.put("start_date", selectedDate);
            __params.put("begin_date", selectedDate);
            __params.put("end_date", selectedDate);
        } else {
            // Month mode keeps the first six characters of selectedDate, appends 01 for the start
            // fields and 31 for the end field; selectedDate needs at least six characters or
            // substring throws.
            String __monthDate = selectedDate.substring(0, 6);
            __params.put("start_date", __monthDate + "01");
            __params.put("begin_date", __monthDate + "01");
            __params.put("end_date", __monthDate + "31");
        }

        TradeRequests.requestUnsupported(__params, resultHandler);

    }

    /**
     * Date picker choices are handled by a BillDateSetListener bound to this activity.
     */
    @Override
    protected DatePickerDialog.OnDateSetListener getDateSetListener() {
        return new BillDateSetListener(this);
    }

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_futures_bill_activity);
        initViews();
    }

    @Override
    public CharSequence getTitleText() {
        return getResources().getString(R.string.ftt_zhangdan);
    }

}
