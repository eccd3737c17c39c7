/*
 * Operations of a subscriber: subscribe with parameters and a wait time, cancel by number, and
 * list current subscriptions into a dataset.
 */
package com.wellebex.mcapi.interfaces;

import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.mcapi.exception.MCSubscribeException;
import com.wellebex.mcapi.subscribe.MCSubscribeParameter;

public interface ISubscriber 
{
	int SubscribeTopic(MCSubscribeParameter subscribeParameter,int nWaitTime) throws MCSubscribeException;
	int CancelSubscribeTopic(int nSubscribeNo) throws MCSubscribeException;
	void GetSubcribeTopic(IDataset set);
}
