/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.wellebex.armo.compatible;

/**
 * 模拟手机上面的ConnectivityManager(由Context.getSystemService返回)
 */
public class ConnectivityManager {

	public ConnectivityManager() {
	}
}
