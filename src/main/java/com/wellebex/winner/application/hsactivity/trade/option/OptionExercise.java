/*
 * Drives the option exercise order screen: it builds the form view, sends queries for view actions
 * and turns network replies into field values and a contract list. On view init it hooks the
 * contract spinner and requests held options, and a reply with function id 9123 is kept as
 * holdQuery. A later reply with function id 217 filters that kept packet by its stock code and
 * fills the contract spinner on the UI thread. Submitting reads the selected contract map and
 * sends the order, and a 9111 reply shows the entrust number and refreshes the main view.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionAssetsQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionEntrustAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionHoldQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustActionHandler;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.OptionExerciseView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OptionExercise extends EntrustBusiness implements EntrustBusinessCallback,
        EntrustActionHandler
{

    public OptionExercise( WinnerTradeEntrustPage page )
    {
        super(page);

    }

    @Override
    public boolean checkEtcContract()
    {
        return false;
    }

    @Override
    public String getEntrustConfirmMsg()
    {
        return getEntrustPage().getFieldsText(new TradeField[] { TradeField.code, TradeField.contract,
                TradeField.name, TradeField.amount });

    }

    @Override
    public String getListParam()
    {
        return null;
    }

    @Override
    public boolean handleErrorEvent( INetworkEvent event )
    {
        // Only an error with function id 9110 is consumed, and it resets the available amount
        // field to 0. Every other error returns false to the caller.
        boolean handled = false;
        if( 9110 == event.getFunctionId() )
        {
            getEntrustPage().getFieldTextView(TradeField.available_buy_amount).setText("0");
            handled = true;
        }
        return handled;
    }

    @Override
    public void handleEvent( INetworkEvent event )
    {
        // Stays null when no held contract matches, so the spinner then receives a null adapter.
        SimpleAdapter adapter = null;
        int functionId = event.getFunctionId();
        if( functionId == 217 )
        {
            // The stock code in this reply is the filter applied to every kept hold row.
            MacsStockExQuery packet = new MacsStockExQuery(event.getMessageBody());
            String stockCode = packet.getStockCode();

            // collect the held contracts of the queried underlying stock
            List<Map<String, String>> items = null;
            // holdQuery is only set by a 9123 response; until it arrives no contract is listed.
            // The cursor is rewound because the same packet is scanned again on every code query.
            if( holdQuery != null )
            {
                holdQuery.beforeFirst();
            }
            while( holdQuery != null && holdQuery.nextRow() )
            {
                if( holdQuery.getStockCode().equals(stockCode) )
                {
                    // The list is created lazily, so a code with no matching held contract leaves
                    // items null rather than empty.
                    if( items == null )
                    {
                        items = new ArrayList<Map<String, String>>();
                    }
                    // The 2 is the map's initial capacity; OptionMapItem returns option_code from
                    // toString.
                    Map<String, String> item = new OptionMapItem(this, 2);
                    item.put("option_code", holdQuery.getOptionCode());
                    item.put("option_name", holdQuery.getOptionName());
                    item.put("exchange_type", holdQuery.getExchangeType());
                    items.add(item);
                }
            }
            if( items != null )
            {
                // Only the option_code value is bound to each row's text1 view.
                adapter = new SimpleAdapter(getContext(), items, android.R.layout.simple_spinner_item, new String[] { "option_code" },
                        new int[] { android.R.id.text1 });
            }
            // Runs even when adapter is null, which clears the contract spinner for a code with no
            // held contracts.
            getEntrustPage().runOnUiThread(new OptionContractAdapterUpdater(this, adapter));
        }
        else if( functionId == 9122 )
        {
            OptionAssetsQuery packet = new OptionAssetsQuery(event.getMessageBody());
            // Shows the enable balance from the assets reply in the available funds field.
            getEntrustPage().getFieldTextView(TradeField.available_funds).setText(packet.getEnableBalance());
        }
        else if( functionId == 9110 )
        {
            OptionEntrustAmountPacket packet = new OptionEntrustAmountPacket(event.getMessageBody());
            getEntrustPage().getFieldTextView(TradeField.available_buy_amount).setText(packet.getEnableAmount());
        }
        else if( functionId == 9111 )
        {
            OptionEntrustPacket packet = new OptionEntrustPacket(event.getMessageBody());
            String entrustNo = packet.getEntrustNo();
            // The entrust number is appended to the success message only when it is non-empty.
            StringUtils.showMessage(getContext(), "委托成功." + (TextUtils.isEmpty(entrustNo) ? "" : " 委托编号:" + entrustNo));
            getEntrustPage().refreshMainView();
        }
        else if( functionId == 9123 )
        {
            // Replaces any earlier packet; every later 217 reply rescans this one.
            holdQuery = new OptionHoldQuery(event.getMessageBody());
        }
    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain()
    {
        return new OptionExerciseView(getContext());
    }

    @Override
    public void onEntrustViewAction( TradeAction action )
    {
        if( action == TradeAction.VIEW_INIT )
        {
            // The same listener instance from the field below is attached on each VIEW_INIT,
            // together with a fresh holdings request.
            getEntrustPage().getSpinner(TradeField.contract).setOnItemSelectedListener(contractSelectListener);
            TradeRequests.queryOptionHold(getHandler());
        }
        else if( action == TradeAction.QUERY_AVAILABLE_FUNDS )
        {
            TradeRequests.queryOptionAssets("0", getHandler());

        }
        else if( action == TradeAction.QUERY_CODE )
        {
            // The code field text is passed to requestStockEx exactly as typed.
            String code = getEntrustPage().getFieldTextView(TradeField.code).getText().toString();
            TradeRequests.requestStockEx(getHandler(), 4, code);

        }

    }

    @Override
    public TablePacket onListQuery()
    {
        return null;
    }

    @Override
    public void onSubmit()
    {
        // A contract must be selected: with no selection getSelectedItem returns null and the get
        // calls below throw NullPointerException.
        Map item = (Map) getEntrustPage().getSpinner(TradeField.contract).getSelectedItem();
        String exchangeType = (String) item.get("exchange_type");
        // The holder account is the first account (index 0) that the trade session keeps for the
        // contract's exchange type.
        String holderAccountCode = WinnerApplication.getInstance().getStorage().getTradeSession().getAccountAt(exchangeType, 0);
        String countCode = (String) item.get("option_code");
        // The amount comes from the amount field, and the other literal arguments are the same for
        // every order sent here.
        TradeRequests.sendOptionEntrust(exchangeType, holderAccountCode,countCode,
                getEntrustPage().getFieldValue(TradeField.amount), "0", "2", "X", "", "OTE", getHandler());

    }

    /**
     * Created once with this object and reused for every VIEW_INIT.
     */
    private AdapterView.OnItemSelectedListener contractSelectListener = new OptionContractItemSelectListener(this);

    /**
     * Null until a 9123 reply arrives; while it is null, the 217 branch lists no contracts.
     */
    private OptionHoldQuery holdQuery;


}
