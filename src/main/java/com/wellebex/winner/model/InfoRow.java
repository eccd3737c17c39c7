/*
 * Plain holder for one displayed row: label, value, hint, unit and color strings.
 */
package com.wellebex.winner.model;

public class InfoRow {
	public String label;
	public String value;
	public String hint;
	public String unit;
	public String color;
}
