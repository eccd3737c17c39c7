/*
 * A Runnable that reloads the bank list by calling loadBank on the given business object each time
 * it runs.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

class BankListRefreshTask implements Runnable {

    final BjhgAgencyTransferBusiness business;
    
    BankListRefreshTask(BjhgAgencyTransferBusiness business) {
        this.business = business;
    }
    
    @Override
    public void run() {
        business.loadBank();
    }

}
