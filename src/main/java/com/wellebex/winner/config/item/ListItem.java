/*
 * Holds a list entry's id, kind, flags and three possible labels. getDisplayName, which toString
 * also returns, picks the custom name, else the alias, else the title. For example, title "A" with
 * alias "B" gives "B"; setting custom name "C" then gives "C".
 */
package com.wellebex.winner.config.item;

public class ListItem {
	
	private String id;
	public String getId() {
		return id;
	}

	public int getKind() {
		return kind;
	}

	public String getCustomName() {
		return customName;
	}

	public int getFlags() {
		return flags;
	}

	private String alias;
	private int kind;
	private String customName;
	private int flags;
	private String title;
	
	public ListItem(String id, String title, int kind, int flags) {
		this.id=id;
		this.title=title;
		this.kind=kind;
		this.flags=flags;
	}	
	
	public void setAlias(String alias){
		this.alias=alias;
	}
	public void setCustomName(String customName){
		this.customName=customName;
	}
	public String getDisplayName(){
		if(customName!=null)
			return customName;
		else {
			if(alias!=null)
				return alias;
			return title;
		}
	}
	
	@Override
	public String toString(){
		return getDisplayName();
	}
}
