/*
 * Empty final class with only a public no-argument constructor.
 */
package com.wellebex.winner;

public final class ResourceHolder {
	public ResourceHolder() {
	}
}
