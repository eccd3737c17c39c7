/*
 * List of strings indexed from 0 that starts with one empty entry at index 0 and grows when
 * setContent writes past its end; clear returns it to that single empty entry. It also keeps a
 * fixed page size of 20, an index setter and a boolean flag.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import java.util.ArrayList;

public class InfoContentCache {
	
	private int index = 0 ;
	
	private int pageSize = 20 ;
	
	private boolean flag = false ; 
	
	private ArrayList<String> arr ;
	
	public InfoContentCache(){
		arr = new ArrayList<String>();
		arr.add("");
	}

	
	private void ensureCapacity(int capacity){
		int size = arr.size();
		if(capacity > size){
			ArrayList<String> temp = new ArrayList<String>(capacity);
			temp.addAll(arr);
			for (int i = size ; i < capacity ;i++){
				temp.add(new String());
			}
			arr = temp ;
		}
	}
	
	public int getPageSize(){
		return pageSize ;
	}
	
	public void setIndex(int index){
		this.index = index ;
	}
	
	
	/**
	 * Negative indexes are ignored. Writing past the end pads the gap with empty strings, so with
	 * size 1, setContent(3, "x") leaves slots 1 and 2 empty.
	 */
	public void setContent(int index,String value){
		if(index >= 0){
			int size = arr.size();
			if(index >= size){
				ensureCapacity(index+1);
			}
			arr.set(index, value);
		}
	}
	
	public void setFlag(boolean flag){
		this.flag = flag ;
	}
	
	public String getContent(int index){
		if(index>=0 && index < arr.size()){
			return arr.get(index);
		}
		return null ;
	}


	public boolean isFlag() {
		return flag;
	}


	public void clear(){
		arr.clear();
		arr.add("");
	}
}
