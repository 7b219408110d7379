/*
 * Keeps the last-constructed instance reachable statically, with its Android context and a device
 * reference token that callbacks set or clear.
 */
package com.paypal.android.MECL;

import android.content.Context;

public final class PayPal
{
	private static PayPal instance;
	private Context parentContext;
	/**
	 * Volatile, so a write from another thread is seen by readers.
	 */
	public volatile String deviceReferenceToken;

	public PayPal(Context context)
	{
		parentContext = context;
		instance = this;
	}

	public static PayPal getInstance() {
		return instance;
	}

	public Context getParentContext() {
		return parentContext;
	}

	public void receivedDeviceReferenceToken(String token) {
		deviceReferenceToken = token;
	}

	public void couldNotFetchDeviceReferenceToken() {
		deviceReferenceToken = null;
	}
}
