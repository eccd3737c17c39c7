/*
 * Single-method contract: implementers supply only the text a menu shows.
 */
package com.wellebex.winner.data.menu;

/**
 * 菜单项：功能配置中的一项（name 为菜单显示名）
 */
public interface MenuItem {

	String getName();
}
