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

	private int aPriceColor;

	private int hPriceColor;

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
	 * 设置 aPriceColor 的值
	 * 
	 * @param aPriceColor
	 *            要设置的 aPriceColor
	 */
	public void setAPriceColor(int aPriceColor) {
		this.aPriceColor = aPriceColor;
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
			DecimalFormat df = new DecimalFormat("0.000");
			float aPrice = aStock.getLastPrice();
			float hPrice = hStock.getLastPrice();
			// A price of zero would divide by zero or give a meaningless ratio, so a dash is shown
			// instead. The same applies while exchangeRate still holds its -1.0 placeholder.
			if (aPrice ==0 || hPrice ==0 || AHActivity.exchangeRate < 0) {
				ratioText = "      -";
				ratioColor = ColorHelper.COLOR_BRIGHT_YELLOW;
			} else {
				// exchangeRate is known here, so the ratio is not negative.
				double ratio = hPrice * AHActivity.exchangeRate
						/ aPrice;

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
			if(MarketTypeUtils.MakeBourseMarket(aStock.getCodeType())==4353){
				aStock.getCodeInfo().setCode("沪"+aStock.getCode());
			}else if(MarketTypeUtils.MakeBourseMarket(aStock.getCodeType())==4609){
				aStock.getCodeInfo().setCode("深"+aStock.getCode());
			}
			
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		setAStock(aStock);
		setHStock(hStock);
		setAPriceColor(ColorHelper.getPriceColor(aStock.getLastPrice(),
				aStock.getPreClose()));
		setHPriceColor(ColorHelper.getPriceColor(hStock.getLastPrice(),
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
	 * 设置 hPriceColor 的值
	 * 
	 * @param hPriceColor
	 *            要设置的 hPriceColor
	 */
	public void setHPriceColor(int hPriceColor) {
		this.hPriceColor = hPriceColor;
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

	public String getAStockName() {
		return aStock.getName();
	}

	/**
	 * 获得aPriceColor
	 * 
	 * @return 返回 aPriceColor
	 */
	public int getAPriceColor() {
		return aPriceColor;
	}

	/**
	 * 获得hPriceColor
	 * 
	 * @return 返回 hPriceColor
	 */
	public int getHPriceColor() {
		return hPriceColor;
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
