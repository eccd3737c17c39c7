/*
 * Inflates the bjhg_agency_apply_protocol layout and exposes its one text view, which callers
 * reach through getTextView with TradeField.protocol_content.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;

public class TradeProtocolView extends TradeEntrustMainView
{
  private TextView protocolTextView;

  public TradeProtocolView(Context context)
  {
    super(context);
  }

  public TradeProtocolView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.bjhg_agency_apply_protocol;
  }

  @Override
  public TextView getTextView(TradeField field) {
    // Only protocol_content maps to the local text view; any other field is resolved by
    // TradeEntrustMainView as usual.
    return field == TradeField.protocol_content ? this.protocolTextView : super.getTextView(field);
  }

  @Override
  protected void initFields()
  {
    this.protocolTextView = ((TextView)findViewById(R.id.bjhg_agency_apply_protocol_text));
  }
}
