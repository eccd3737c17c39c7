/*
 * Holds one desktop menu entry's name, which getTitle also returns, plus the FunctionConfig that
 * built it; the name stays null until setName is called.
 */
package com.wellebex.winner.config.function;

public class DesktopItem {

	public DesktopItem(FunctionConfig cfg) {
		this.owner = cfg;
	}
	
	

	private String name;
	final FunctionConfig owner;
	
	public String getName() {
		return name;
	}
	public void setName(String n){
		this.name = n;
	}


	public String getTitle() {
		return getName();
	}
}
