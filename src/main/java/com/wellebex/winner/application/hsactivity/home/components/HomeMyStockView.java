/*
 * Row view for one stock quote. It inflates the stock list item layout, and setStock fills code,
 * name, price, change percent and change amount, colors the price by the direction of the change
 * and picks the background of the change area. setStock writes each field through the single-field
 * setters, which are public and can also be called on their own.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseStockView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

public class HomeMyStockView extends BaseStockView
{
	public static boolean defaultVisible = true; 

	private Context context;

	private QuoteItem quote;

	/**
	 * Price text colors for an unchanged, a falling and a rising quote.
	 */
	private int flatColor = 0xff666666;
	private int fallColor = 0xff0fbf7b;
	private int riseColor = 0xffe61624;

	private LinearLayout changeLayout;

	private TextView priceView;
	private TextView nameView;
	private TextView codeView;
	private TextView percentView;
	private TextView amountView;
	

	public HomeMyStockView(Context context)
	{
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.quote_stocklist_item, this, true);
		codeView = (TextView) findViewById(R.id.stock_code);
		nameView = (TextView) findViewById(R.id.stock_name);
		priceView = (TextView) findViewById(R.id.current_price);
		percentView = (TextView) findViewById(R.id.up_down_persent);
		amountView = (TextView) findViewById(R.id.up_down_amount);
		changeLayout = (LinearLayout) findViewById(R.id.up_down_layout);
	}
	
	public QuoteItem getQuote() {
		return quote;
	}

	public void setChangeBackground(Drawable d)
	{
		changeLayout.setBackgroundDrawable(d);
	}

	@Override
	public void setStock(QuoteItem quote)
	{
		this.quote = quote;
		// A last price of 0 is treated as no quote: price, percent and amount show dashes.
		if (quote.getLastPrice() == 0)
        {
            setPrice("--");
            setPercent("--%");
            setAmount("--");
        }
        else
        {
            setPrice(StringUtils.formatValue(quote.getFormattedLastPrice()));
            // A percent text that starts with a single "-" and has more than one character counts
            // as falling, while "--" does not count as negative. Example: "-1.25%" gives the fall
            // color, "1.25%" gets "+ " and the rise color, and text that formats to "0.00%" gets
            // no sign and the flat color.
            if (quote.getChangePercentText() != null && quote.getChangePercentText().length() > 1
                        && quote.getChangePercentText().startsWith("-") && !quote.getChangePercentText().startsWith("--"))
            {
                setPercent("- " + StringUtils.formatValue(quote.getChangePercentText()));
                priceView.setTextColor(fallColor);
            }
            else if (!"0.00%".equals(StringUtils.formatValue(quote.getChangePercentText())))
            {
                setPercent("+ " + StringUtils.formatValue(quote.getChangePercentText()));
                priceView.setTextColor(riseColor);
            }
            else
            {
                setPercent(StringUtils.formatValue(quote.getChangePercentText()));
                priceView.setTextColor(flatColor);
            }
            setAmount(StringUtils.formatValue(quote.getFormattedChange()));
        }
		setCode(quote.getCode());
		setName(quote.getName());
        Resources r = context.getResources();
        // The background uses its own test: gray when there is no price or the price equals the
        // previous close, green when the percent text starts with "-", and red otherwise.
        if (quote.getLastPrice() == 0 || quote.getLastPrice() == quote.getPreClose())
        {
            setChangeBackground(r.getDrawable(R.drawable.gray_bg));
        }
        else if( quote.getChangePercentText() != null && quote.getChangePercentText().startsWith("-"))
        {
            setChangeBackground(r.getDrawable(R.drawable.green_bg));
        }
        else
        {
            setChangeBackground(r.getDrawable(R.drawable.red_bg));
        }
	}

	public void setName(String nameStr)
	{
		nameView.setText(nameStr);
	}

	public void setAmount(String volStr)
	{
		amountView.setText(volStr);
	}

	public void setCode(String codeStr)
	{
		codeView.setText(codeStr);
	}

	public void setPrice(String priceStr)
	{
		priceView.setText(priceStr);
	}

	public void setPercent(String percentStr)
	{
		percentView.setText(percentStr);
	}

}
