package com.wellebex.winner.application.hsactivity.quote.hk;

import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;

import java.text.DecimalFormat;

/**
 * One A/H pair for a row, holding the ratio text and colours worked out in bindQuotes.
 */
public class AHItem {

	private QuoteItem aStock;

	private QuoteItem hStock;

	private int position;

	private int rank;

	private String ratioText;

	private int ratioColor;

	/**
	 * 获得ratioColor
	 * 
	 * @return 返回 ratioColor
	 */
	public int getRatioColor() {
		return ratioColor;
	}

	/**
	 * 设置 ratioColor 的值
	 * 
	 * @param ratioColor
	 *            要设置的 ratioColor
	 */
	public void setRatioColor(int ratioColor) {
		this.ratioColor = ratioColor;
	}

	/**
	 * 获得aStock
	 * 
	 * @return 返回 aStock
	 */
	public QuoteItem getAStock() {
		return aStock;
	}

	/**
	 * 设置 position 的值
	 * 
	 * @param position
	 *            要设置的 position
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * 设置 aStock 的值
	 * 
	 * @param stock
	 *            要设置的 aStock
	 */
	public void setAStock(QuoteItem stock) {
		aStock = stock;
	}

	/**
	 * ratio = H price * exchangeRate / A price. For example, 10 * 0.85 / 8 = 1.0625, shown as
	 * "1.063". Above 1 it gets one colour, below 1 another.
	 */
	public void bindQuotes(QuoteItem aStock,
			QuoteItem hStock) {

		try {
			QuoteItem item;
			item = aStock;
			QuoteItem item1;
			item1 = hStock;
			DecimalFormat df = new DecimalFormat("0.000");
			float item2 = item.getLastPrice();
			float item3 = item1.getLastPrice();
			// A price of zero would divide by zero or give a meaningless ratio, so a dash is shown
			// instead. The same applies while exchangeRate still holds its -1.0 placeholder.
			if (item2 ==0 || item3 ==0 || AHActivity.exchangeRate < 0) {
				ratioText = "      -";
				ratioColor = ColorHelper.COLOR_BRIGHT_YELLOW;
			} else {
				// exchangeRate is known here, so the ratio is not negative.
				double ratio = item3 * AHActivity.exchangeRate
						/ item2;

				ratioText = df.format(ratio);
				if (ratio > 1) {
					ratioColor = ColorHelper.COLOR_RED;
				} else if (ratio < 1) {
					ratioColor = ColorHelper.COLOR_GREEN;
				} else {
					ratioColor = ColorHelper.COLOR_BRIGHT_YELLOW;
				}
			}
			
			// A market prefix is added to the A share's code. The code object is changed in place,
			// so binding the same item twice adds the prefix twice.
			if(MarketTypeUtils.MakeBourseMarket(item.getCodeType())==4353){
				item.getCodeInfo().setCode("沪"+item.getCode());
			}else if(MarketTypeUtils.MakeBourseMarket(item.getCodeType())==4609){
				item.getCodeInfo().setCode("深"+item.getCode());
			}
			
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		setAStock(aStock);
		setHStock(hStock);
		// Despite the names, position and rank hold the price colours for the A and H shares.
		setPosition(ColorHelper.getPriceColor(aStock.getLastPrice(),
				aStock.getPreClose()));
		setRank(ColorHelper.getPriceColor(hStock.getLastPrice(),
				hStock.getPreClose()));
		setRatioText(ratioText);
		setRatioColor(ratioColor);
	}

	public void setRatioText(String text) {
		ratioText = text;
	}

	/**
	 * 获得hStock
	 * 
	 * @return 返回 hStock
	 */
	public QuoteItem getHStock() {
		return hStock;
	}

	/**
	 * 设置 rank 的值
	 * 
	 * @param rank
	 *            要设置的 rank
	 */
	public void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * 设置 hStock 的值
	 * 
	 * @param stock
	 *            要设置的 hStock
	 */
	public void setHStock(QuoteItem stock) {
		hStock = stock;
	}

	/**
	 * This returns the name, not the code.
	 */
	public String getAStockCode() {
		return aStock.getName();
	}

	/**
	 * 获得position
	 * 
	 * @return 返回 position
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * 获得rank
	 * 
	 * @return 返回 rank
	 */
	public int getRank() {
		return rank;
	}

	/**
	 * 获得ratioText
	 * 
	 * @return 返回 ratioText
	 */
	public String getRatioText() {
		return ratioText;
	}

}
