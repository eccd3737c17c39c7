/*
 * Six menu node arrays filled by MenuFactory.buildMenuSet; any slot may be null.
 */
package com.wellebex.winner.application.navigation;

import com.wellebex.winner.model.MenuNode;

public class MenuSet {
	public MenuNode[] mainMenu;
	public MenuNode[] sideMenu;
	public MenuNode[] topMenu;
	public MenuNode[] leftMenu;
	public MenuNode[] rightMenu;
	public MenuNode[] footerMenu;
}
