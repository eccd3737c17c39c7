/*
 * Sets the select-all box after an account list loads: checked on the first load, which checks
 * every row through its listener, and cleared on each later reload.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

class SelectAllToggleRunnable implements Runnable
{
	final FunctionResponseRunnable owner;
	
	SelectAllToggleRunnable(FunctionResponseRunnable owner) {
		this.owner=owner;
	}
	
    @Override
    public void run() {
        if (this.owner.owner.activity.firstLoad) {
            this.owner.owner.activity.selectAllBox.setChecked(true);
            // Cleared so that only the first load selects all rows.
            this.owner.owner.activity.firstLoad = false;
        }
        else {
        	this.owner.owner.activity.selectAllBox.setChecked(false);
        }
    }
}
