/*
 * Base for the agency pages: it keeps the BjhgAgencyPage passed in so subclasses can reach its
 * fields, holds a product title, and offers a sendPacket hook that does nothing here.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;

public class BjhgAgencyBusiness extends AbstractTradeView{
	protected String productTitle;
	private BjhgAgencyPage entrustPage;
	
	public BjhgAgencyBusiness(BjhgAgencyPage entrustPage) {
		super(entrustPage);
		this.entrustPage=entrustPage;
	}

	protected BjhgAgencyPage getEntrustPage() {
		return entrustPage;
	}

	protected void sendPacket(){};
    

    
}
