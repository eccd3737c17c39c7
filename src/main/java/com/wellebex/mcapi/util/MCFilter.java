/*
 * Holds a filter as string key-value pairs; SetFilter silently drops a pair with a null key or
 * value. equal needs a non-null argument. It checks the sizes first, then checks that each key
 * here maps to an equal value in the other filter. GetStringValue renders the pairs as key=value;
 * in unsorted HashMap order, so {a=1} gives "a=1;" and an empty filter gives an empty string.
 */
package com.wellebex.mcapi.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MCFilter {

	public Map<String, String> m_filterValueMap = new HashMap<String, String>();

	public MCFilter() {
		
	}
	
	public String GetFilterValue(final String key) {
		if (m_filterValueMap.containsKey(key)) {
			return m_filterValueMap.get(key);			
		} else {
			return null;
		}
	}

	public int GetCount() {
		return m_filterValueMap.size();
	}

	public void SetFilter(String key, String value) {
		if (key != null && value != null) {
			m_filterValueMap.put(key, value);
		}
	}

	public boolean equal(MCFilter filter) {
		int m = filter.GetCount();
		int n = this.GetCount();

		if (n != m)
			return false;

		Iterator<Map.Entry<String, String>> iter = m_filterValueMap.entrySet().iterator();
		
		while (iter.hasNext()) {  
			Map.Entry<String, String> entry = iter.next();  
			String strkey = entry.getKey();  

			String strValue = entry.getValue();  
			
			final String strValueTmp = filter.GetFilterValue(strkey);
			if (strValue == strValueTmp || (strValue != null && strValue.equals(strValueTmp))) {
				continue;
			}
            else {  
				return false;
			}
			
		}
		return true;
	}
	
	public String GetStringValue() {
		String strValue = "";
		for (Map.Entry<String, String> kv : m_filterValueMap.entrySet())  {
			strValue += kv.getKey() + "=" + kv.getValue() + ";"; 
		}
		
		return strValue;
	}
}
