/* Stand-in for the push SDK (com.eno.*), which no registry serves: a subscription sent with
 * NetPushAsyncTask.sendRequest: its request text ("name=value" pairs joined by '&'), and what it
 * does with each record set the server sends back (called on the main thread). */
package com.eno.net.push.face;

import com.eno.utils.TCRS;

public interface PushRequest {
	String getRequest();

	void onPush(TCRS records);
}
