/*
 * Groups option contracts by expiry, keeping expiries in numeric order. Within each expiry it
 * keeps one contract per key, which holds both the call and the put leg. addContract is the only
 * writer and creates the map on first use; getExpiryKeys and getContracts read it.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

import com.wellebex.armo.quote.CodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class OptionChain {
    /**
     * Maps each expiry to its contracts, sorted by ExpiryComparator; null until the first
     * addContract.
     */
    private TreeMap<String, List<OptionContract>> contractsByExpiry;
    
    public List<OptionContract> getContracts(String expiry) {
        return contractsByExpiry.get(expiry);
    }
    
    /**
     * 添加期权合约
     */
    public void addContract(String expiry, String contractKey, String type,	
            String seat, CodeInfo codeInfo) {
        if (contractsByExpiry == null) {
            contractsByExpiry = new TreeMap<String, List<OptionContract>>(
                    new ExpiryComparator(this));
        }
        
        List<OptionContract> contracts = contractsByExpiry.get(expiry);
        if (contracts == null) {
            contracts = new ArrayList<OptionContract>();
            contractsByExpiry.put(expiry, contracts);
        }
        OptionContract currentContract = null;
        // Searches linearly by key, so repeated calls for the same key update one contract instead
        // of adding a duplicate.
        for (OptionContract contract : contracts) {
            if (contract.getContractKey().equals(contractKey)) {
                currentContract = contract;
                break;
            }
        }
        if (currentContract == null) {
            currentContract = new OptionContract("C-行权价-P", contractKey);
            contracts.add(currentContract);
        }
        
        // A type other than "C" or "P" still creates the contract but sets neither leg. Adding "C"
        // and then "P" with key K under one expiry yields one contract with both codes set.
        if ("C".equals(type)) {
            currentContract.setCallCode(codeInfo);
            currentContract.setCallSeat(seat);
        }
        else if ("P".equals(type)) {
            currentContract.setPutCode(codeInfo);
            currentContract.setPutSeat(seat);
        }
    }
    
    /**
     * 获得Expiry key
     */
    public String[] getExpiryKeys() {
        // Returns null, not an empty array, when no contract has ever been added.
        return contractsByExpiry == null ? null : contractsByExpiry.keySet()
                .toArray(new String[0]);
    }
}
