/*
 * Implemented by tracked activities; ActivityStack casts pages to it to read their route.
 */
package com.wellebex.winner.application.navigation;

public interface RouteProvider {
	RouteInfo getRouteInfo();
}
