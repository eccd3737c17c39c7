/*
 * Maps negative error codes to message text in the selected language. Load rebuilds the list from
 * one table, giving entries the codes -101, -102 and so on by table position. It then sorts the
 * list in ascending order so GetErrorMsg can binary-search it. A code with no entry gets a
 * fallback text chosen by language. Until Load is called the list is empty, so every lookup falls
 * back.
 */
package com.wellebex.mcapi.util;

import java.util.Collections;
import java.util.Vector;

public class MCErrorMsg {
	public static final int		SIMPLIFIED_CHINESE	= 0;
	public static final int		ENGLISH = 1;
	
	private int					m_iLang;
	private Vector<ErrorMsg>	m_vErrorMsg;

	public MCErrorMsg() {
		m_iLang = SIMPLIFIED_CHINESE;
		m_vErrorMsg = new Vector<ErrorMsg>();
	}
	
	/***
	 * 根据错误码拿返回给前端的错误描述
	 * @param nErrCode 前端返回错误码
	 * @return 返回给前端的错误描述
	 */
	final public String GetErrorMsg(int nErrCode) {
		int nOffset = BinarySearch(nErrCode);
		String strErrorMsg;

		if (nOffset >= 0) {
			strErrorMsg	= m_vErrorMsg.get(nOffset).getErrorMsg();
		} else {
			// Any language other than SIMPLIFIED_CHINESE falls to the default text here, including
			// unsupported values whose list stays empty after Load.
			switch (m_iLang) {
			case	SIMPLIFIED_CHINESE:
				strErrorMsg	= "";
				break;
				
			default:
				strErrorMsg	= "Unknown error.";
			}
		}
		
		return strErrorMsg;
	}

	public void Load(int iLang) {
		InternalLoad(iLang);
	}

	/**
	 * Binary search over the ascending list, returning the matching index or -1. With the 46-entry
	 * English table, index 0 holds -146, so code -107 is found at index 39.
	 */
	private	int BinarySearch(int iErrorCode) {
		int	low	= 0;
		int	high = m_vErrorMsg.size() - 1;
		while (low <= high) {
			int	mid	= (low + high) >> 1;
			if (iErrorCode > m_vErrorMsg.get(mid).getErrorCode()) {
				low	= mid +	1;
			} else if (iErrorCode <	m_vErrorMsg.get(mid).getErrorCode()) {
				high = mid - 1;
			} else {
				return mid;
			}
		}
		return -1;
	}

	private void InternalLoad(int iLang) {
		m_iLang	= iLang;
		// 重新装载时先清掉原有语言的描述
		m_vErrorMsg.clear();
		// Chinese
		String[] pDescTable	= {"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			""	};
		// English
		String[] pEnglishDescTbl = {
											"No Topic Name",
											"New Event Failed",
											"Response Event Parse Failed",
											"Transfer Error",
											"No Subscribe Item",
											"Subscribe Index Not Exist",
											"Timeout Error",
											"Not Have Topic In Server",
											"Filter Conditions Illegal",
											"New Packer Failed",
											"Pub NO Topic Name", 
											"Pub Topic Not Exist", 
											"Pub Info Init Failed",
											"New EsbMessage Failed",
											"Filter Value Error",
											"In Send Queue Failed",
											"Write File Failed",
											"Pub Content Is Empty",
											"Creat MC Dir Error",
											"No Enough Mem", 
											"Publish Permissions calibration failure",
											"Subscribe Permissions calibration failure", 
											"Business Permissions calibration failure",
											"No Token", 
											"Token Checked Failed", 
											"Service Not Init", 
											"Service Topic Not Exist",
											"Service Topic Is Forbidden", 
											"Cancel Subscribe No Subscribe Index", 
											"Cancel Subscribe Must Have Topic And Filter",
											"Recv Subscribe Ans Not Have This Request", 
											"Cancel Subscribe Born Subscribe Can Not Cancel",
											"Subscribe No Callback Interface", 
											"New Session Failed", 
											"Connect Stutas Error", 
											"Session Count Overtop", 
											"No Session Info",
											"", 
											"Heart Beat Time Out", 
											"ReSend Count OverTop", 
											"Sequeue No Error", 
											"T2Sdk Connection Close", 
											"The Topic Hava TickStrategy,Have The Same Subscribe",
											"SubscrbeMgr new mem failed",
											"Have The Same Subscribe Name", 
											"No Subscribe Name"		
											};


		// ENGLISH swaps in the English table. Any other value that is not SIMPLIFIED_CHINESE
		// leaves no table, so the list stays empty after the clear above and every lookup falls
		// back.
		if (m_iLang	!= SIMPLIFIED_CHINESE) {
			if (ENGLISH == m_iLang) {
				pDescTable = pEnglishDescTbl;
			} else {
				pDescTable = null;
			}
		}

		if (null != pDescTable) {
			int m = pDescTable.length;
			for (int i = 0;	i <	m; i++) {
				// error codes count down from -101
				m_vErrorMsg.add(new	ErrorMsg(-101 - i, pDescTable[i]));
			}
			// Codes were added in descending order, so this sort is required. Without it the list
			// runs from -101 downward and BinarySearch, which assumes ascending codes, would miss
			// entries.
			Collections.sort(m_vErrorMsg, new Compare());
		}
	}
}
