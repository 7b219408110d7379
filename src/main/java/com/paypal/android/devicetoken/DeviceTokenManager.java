/*
 * Downloads the bytes at a URL into the private app file DeviceReferenceToken through the current
 * PayPal instance's context, which must exist first; construction also starts a TokenLoaderThread.
 */
package com.paypal.android.devicetoken;

import com.paypal.android.MECL.PayPal;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeviceTokenManager
{
	final AtomicInteger state = new AtomicInteger(-1);
	private String url;

	public DeviceTokenManager(String url)
	{
		this.url = url;
		new TokenLoaderThread(this).start();
	}

	public static void setState(DeviceTokenManager mgr, int newState) {
		mgr.state.set(newState);
	}

	boolean isTokenStored() {
		return PayPal.getInstance().getParentContext().getFileStreamPath("DeviceReferenceToken").exists();
	}

	void requestToken() {
		try (InputStream in = new URL(url).openStream();
				OutputStream out = PayPal.getInstance().getParentContext().openFileOutput("DeviceReferenceToken", android.content.Context.MODE_PRIVATE)) {
			for(int b; (b = in.read()) >= 0; )
				out.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reaches 8 only from the initial -1, so a state set meanwhile is kept; runs after
		// failures too.
		state.compareAndSet(-1, 8);
	}
}
