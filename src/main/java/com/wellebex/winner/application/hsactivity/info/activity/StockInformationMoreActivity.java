/*
 * Shows a paged list of information items for the current stock, filtered by an end date. initData
 * fills the date field with today's date in yyyy-MM-dd and blocks typing in it. Tapping the field
 * opens a date picker seeded from its text, and the query button reloads page one with that date
 * as the sort key. On every resume the screen requests quote fields for the stock and reloads the
 * first page without a date filter.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateStockInformationView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.NetworkEventHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StockInformationMoreActivity extends AbstractStockActivity
        implements android.view.View.OnClickListener {
    ColligateStockInformationView informationView;
    EditText endTimeEdit;
    private Button queryButton;
    private String datePattern = "yyyy-MM-dd";
    SimpleDateFormat dateFormat;
    private DatePickerDialog datePicker;
    /**
     * Receives the date chosen in the picker.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new EndDateSetListener(this);

    /**
     * Requests one quote field for the current stock; the reply goes to eventListener.
     */
    private void requestQuoteFields() {
        QuoteFieldsPacket packet = new QuoteFieldsPacket();
        packet.addField((byte) 1);
        packet.addCodeInfo(currentStock.getCodeInfo());
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(packet);
        TradeNetwork.postEvent(event, eventListener);
    }

    private NetworkEventHandler eventListener = new StockInfoNetworkHandler(this);

    /**
     * Turns yyyy-MM-dd text into yyyyMMdd by joining the parts split on dashes; text without
     * dashes is returned unchanged.
     */
    private String stripDashes(String date) {
        String[] stripedDates = null;

        stripedDates = date.split("\\-");
        String tempDate = "";
        for (int i = 0; i < stripedDates.length; ++i) {
            tempDate = tempDate + stripedDates[i];
        }
        return tempDate;
    }

    @Override
    protected boolean initMoreMenuDialog() {
        return false;
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        setContentView(R.layout.stock_information_more_activity);
        // Formats and parses the date field with the device's default locale.
        this.dateFormat = new SimpleDateFormat(this.datePattern);
        this.informationView = (ColligateStockInformationView) findViewById(R.id.quote_colligate_stock_information_view);
        this.informationView.setPagingEnabled(true);
        this.endTimeEdit = ((EditText) findViewById(R.id.ET_end_time));
        // TYPE_NULL keeps the soft keyboard away, so the date is set through the picker.
        this.endTimeEdit.setInputType(InputType.TYPE_NULL);
        Calendar calendar = Calendar.getInstance();
        String time = this.dateFormat.format(calendar.getTime());
        this.endTimeEdit.setText(time);
        this.endTimeEdit.setOnClickListener(this);

        this.queryButton = ((Button) findViewById(R.id.BTN_query));
        this.queryButton.setOnClickListener(this);
        this.informationView.setViewMode((byte) 1);

        this.informationView.setCategory("无记录");
    }

    @Override
    protected void showPrevStock(QuoteItem info) {
        ActivityNavigator.openInfoMore((Context) this, info);
    }

    @Override
    protected void showNextStock(QuoteItem info) {
        ActivityNavigator.openInfoMore((Context) this, info);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BTN_query:
                // A new query always restarts at offset 0 and asks for 20 rows.
                this.informationView.setPageOffset((short) 0);
                this.informationView.setSortKey(stripDashes(this.endTimeEdit.getText().toString()));
                this.informationView.loadPage(currentStock.getCodeInfo(), (short) 20);
                break;
            case R.id.ET_end_time:
                Calendar calendar = Calendar.getInstance();
                try {
                    // If the text does not parse, the stack trace is printed and the calendar
                    // keeps the current time, so the picker opens at today.
                    calendar.setTime(this.dateFormat.parse(this.endTimeEdit
                            .getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month is
                // zero-based, which is what DatePickerDialog expects.
                int year = calendar.get(1);
                int monthOfYear = calendar.get(2);
                int dayOfMonth = calendar.get(5);
                // The dialog is built once and only re-seeded on later taps.
                if (this.datePicker == null) {
                    this.datePicker = new DatePickerDialog(this, this.dateSetListener, year, monthOfYear, dayOfMonth);
                } else {
                    this.datePicker.updateDate(year, monthOfYear, dayOfMonth);
                }
                this.datePicker.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestQuoteFields();
        this.informationView.setPageOffset((short) 0);
        // Resuming clears the sort key, so the list reloads unfiltered even though the field may
        // still show an earlier date.
        this.informationView.setSortKey(null);
        this.informationView.loadPage(currentStock.getCodeInfo(), (short) 20);
    }
}
