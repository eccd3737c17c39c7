/*
 * Renders one row of a sorted stock list: code, name, last price and change percent. The price
 * text color and the change background are chosen by comparing the last price with the previous
 * close. The constructor inflates the row layout into this view and keeps its four text views.
 * setStock fills them from a QuoteItem and passes the percent text through setChangeText.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseStockView;
import com.wellebex.winner.model.QuoteItem;

public class PaimingStockView extends BaseStockView {
	
	private TextView codeView;
	private TextView nameView;
	private TextView priceView;
	private TextView changeView;
	private Context context;
	private QuoteItem quote;

	public PaimingStockView(Context context) {
		super(context);
		this.context = context;
		// Inflating with attachToRoot true adds the layout as children of this view, which is why
		// the findViewById calls below find the text views.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.quote_sort_stock_list_item, this, true);
		codeView = (TextView) findViewById(R.id.stock_code);
		nameView = (TextView) findViewById(R.id.stock_name);
		priceView = (TextView) findViewById(R.id.current_price);
		changeView = (TextView) findViewById(R.id.up_down_persent);
	}
	
	public void setChangeBackground(Drawable drawable) {
		changeView.setBackgroundDrawable(drawable);
	}

	@Override
	public void setStock(QuoteItem quote) { 
		
		this.quote = quote;

		if (quote.getLastPrice() == 0) {

	        setPrice("--");
	        changeView.setText("      --%");
	        changeView.setTextColor(Color.WHITE);
		} else {

			setPrice(quote.getFormattedLastPrice());
			if (quote.getChangePercentText() != null) {
				setChangeText(quote.getChangePercentText(),Color.WHITE);
			}
		}

		setCode(quote.getCode());
		setName(quote.getName());
		
		Resources res= context.getResources();
	    if(quote.getLastPrice()==0){
	        setPrice("--");
        }else{
        	setPrice(quote.getFormattedLastPrice());
        }

	    // A zero or unchanged last price gets the neutral background and white price text. A price
	    // below or above the previous close gets its own drawable and text color. Example: a last
	    // price of 10.5 against a previous close of 10.0 takes the final branch.
	    if(0.0f == this.quote.getLastPrice() || this.quote.getLastPrice() == this.quote.getPreClose()){
	        setChangeBackground(res.getDrawable( R.drawable.s_gray_btn));
	        priceView.setTextColor(Color.WHITE);
	    }else if(this.quote.getLastPrice() < this.quote.getPreClose()){
	        setChangeBackground(res.getDrawable(R.drawable.s_green_minus));
	        priceView.setTextColor(0xFF17E100);
	    }else{
	        setChangeBackground(res.getDrawable( R.drawable.s_red_plus));
	        priceView.setTextColor(0xFFFF1717);
	    }
	    
	    // The change cell shows a padded --% when there is no percent text or the last price is
	    // zero, and otherwise shows the percent text in white.
	    if(quote.getChangePercentText()==null){
	        changeView.setText("      --%");
	        changeView.setTextColor(Color.WHITE);
	    }else{
	    	if(quote.getLastPrice()==0){
	    		   changeView.setText("      --%");
	    	       changeView.setTextColor(Color.WHITE);
	    	}else{
	    		 setChangeText(quote.getChangePercentText(),Color.WHITE);
	    	}
	      
	    }
	}

	public void setName(String name) {
		nameView.setText(name);
	}

	public void setChangeText(String text, int color) {

		// drop a single leading minus sign
		if (text.startsWith("-") && text.length() > 1 && text.charAt(1) != '-') {
			text = text.substring(1);
		}

		changeView.setText(text);
		changeView.setTextColor(color);

	}

	public void setCode(String code) {
		codeView.setText(code);
	}

	public void setPrice(String price) {
		priceView.setText(price);
	}

}
