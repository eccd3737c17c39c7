package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

import com.wellebex.armo.quote.CodeInfo;

/**
 * One strike entry holding the call and the put side, each with its own code, seat and price.
 */
public class OptionContract
{
    private String contractName, callSeat, putSeat, contractKey, callPrice,
            putPrice;
    private CodeInfo callCode, putCode;
    
    /**
     * Only name and key are fixed; code, seat and price stay null until the chain fills in each
     * side.
     */
    public OptionContract(String contractName, String contractKey) {
        super();
        this.contractName = contractName;
        this.contractKey = contractKey;
    }

	/**
	 * @return the callCode
	 */
	public CodeInfo getCallCode() {
		return callCode;
	}

	/**
	 * @param callCode the callCode to set
	 */
	public void setCallCode(CodeInfo callCode) {
		this.callCode = callCode;
	}

	/**
	 * @param callPrice the callPrice to set
	 */
	public void setCallPrice(String callPrice) {
		this.callPrice = callPrice;
	}

	/**
	 * @return the callPrice
	 */
	public String getCallPrice() {
		return callPrice;
	}

	/**
	 * @param putCode the putCode to set
	 */
	public void setPutCode(CodeInfo putCode) {
		this.putCode = putCode;
	}

	/**
	 * @param putPrice the putPrice to set
	 */
	public void setPutPrice(String putPrice) {
		this.putPrice = putPrice;
	}

	/**
	 * @return the contractName
	 */
	public String getContractName() {
		return contractName;
	}

	/**
	 * @param callSeat the callSeat to set
	 */
	public void setCallSeat(String callSeat) {
		this.callSeat = callSeat;
	}

	/**
	 * @return the contractKey
	 */
	public String getContractKey() {
		return contractKey;
	}

	/**
	 * @param putSeat the putSeat to set
	 */
	public void setPutSeat(String putSeat) {
		this.putSeat = putSeat;
	}

	/**
	 * @return the putCode
	 */
	public CodeInfo getPutCode() {
		return putCode;
	}

	/**
	 * @return the putPrice
	 */
	public String getPutPrice() {
		return putPrice;
	}

	/**
	 * @return the callSeat
	 */
	public String getCallSeat() {
		return callSeat;
	}

	/**
	 * @return the putSeat
	 */
	public String getPutSeat() {
		return putSeat;
	}

}
