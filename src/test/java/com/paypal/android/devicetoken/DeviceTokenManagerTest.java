/*
 * Checks under Robolectric that content from the test resource /token becomes the PayPal
 * instance's device reference token.
 */
package com.paypal.android.devicetoken;

import com.paypal.android.MECL.PayPal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceTokenManagerTest
{
	@Test(timeout = 10000)
	public void requestsStoresAndLoadsToken() throws Exception {
		PayPal payPal = new PayPal(RuntimeEnvironment.getApplication());
		DeviceTokenManager.setState(new DeviceTokenManager(getClass().getResource("/token").toString()), 12);
		// The test timeout stops this poll if the token never arrives.
		while(!"token-1".equals(payPal.deviceReferenceToken))
			Thread.sleep(10);
	}
}
