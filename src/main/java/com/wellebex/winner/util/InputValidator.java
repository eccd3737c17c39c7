/*
 * Validates trade form fields and returns the id of the matching error string resource, or 0 when
 * the value passes. Price and balance may hold a decimal point, and each part is checked by
 * StringUtils.isNumeric. Amount and protocol are checked as whole strings. Values within 0.0001 of
 * zero count as zero.
 */
package com.wellebex.winner.util;

import com.wellebex.stockwinner.zyjys.R;

public class InputValidator {
	
	public static int checkPrice(String price) {
		if(StringUtils.isEmpty((CharSequence) price)) {
			return R.string.priceisnull;
		} else {
			// split drops trailing empty parts, so "12." checks only "12". A value like "1.2.3"
			// passes this loop but fails parseDouble below and returns priceiserror.
			String [] temp = price.split("\\.");
			for (int i = 0; i < temp.length; i++) {
				if(!StringUtils.isNumeric(temp[i])) {
					return R.string.priceiserror;
				}
			}

			try {
				double price_d = Double.parseDouble(price);
				// "0.00005" parses to 5.0E-5 and is reported as zero rather than accepted.
				if(price_d < 0.0001 && price_d > -0.0001) {
					return R.string.priceiszero;
				}else if(price_d <= -0.0001){
					return R.string.priceisnegative;
				}
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
				return R.string.priceiserror;
			}
		}
		// Zero means valid; Android resource ids are never zero, so no error id collides with it.
		return 0;
	}
	
	public static int checkBalance(String balance){
		if(StringUtils.isEmpty((CharSequence) balance)) {
			return R.string.balanceisnull;
		} else {
			// Same split-then-parse checks as checkPrice, with the balance error strings.
			String [] temp = balance.split("\\.");
			for (int i = 0; i < temp.length; i++) {
				if(!StringUtils.isNumeric(temp[i])) {
					return R.string.balanceiserror;
				}
			}
			
			try {
				double balance_d = Double.parseDouble(balance);
				if(balance_d < 0.0001 && balance_d > -0.0001) {
					return R.string.balanceiszero;
				}else if(balance_d <= -0.0001){
					return R.string.balanceisnegative;
				}
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
				return R.string.balanceiserror;
			}
		}
		return 0;
	}
	
	public static int checkAmount(String amount){
		if(StringUtils.isEmpty((CharSequence) amount)) {
			return R.string.amountisnull;
		} else if(!StringUtils.isNumeric(amount)) {				
			return R.string.amountiserror;
		} else {
			try {
				Double amount_d = Double.parseDouble(amount);
				if(amount_d > -0.0001 && amount_d < 0.0001) {
					return R.string.amountiszero;
				} else if(amount_d <= -0.0001){
					return R.string.amountisnegative;
				}
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
				return R.string.amountiserror;
			}
		}
		return 0;
	}
	
	public static int checkProtocol(String protocol){
		if(StringUtils.isEmpty((CharSequence) protocol)) {
			return R.string.protocolisnull;
		} else if(!StringUtils.isNumeric(protocol)) {				
			return R.string.protocoliserror;
		} else {
			try {
				Double protocol_d = Double.parseDouble(protocol);
				if(protocol_d > -0.0001 && protocol_d < 0.0001) {
					return R.string.protocoliszero;
				} else if(protocol_d <= -0.0001){
					return R.string.protocolisnegative;
				}
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
				return R.string.protocoliserror;
			}
		}
		return 0;
	}

}
