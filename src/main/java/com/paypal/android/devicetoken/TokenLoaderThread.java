package com.paypal.android.devicetoken;

import com.paypal.android.MECL.PayPal;

import java.io.FileInputStream;

final class TokenLoaderThread extends Thread
{
	private DeviceTokenManager tokenManager;
	
	TokenLoaderThread(DeviceTokenManager mgr)
	{
		tokenManager = mgr;
	}

	@Override
	public final void run() {
		// Loops forever, polling the manager state every 100 ms; the thread never ends on its own.
		while(true) {
			switch(tokenManager.state.get()) {
				case 8:
				{
					// Reset to -1 only if unchanged, so a state set meanwhile is handled next pass.
					tokenManager.state.compareAndSet(8, -1);
					if(tokenManager.isTokenStored()) {
						try {
							FileInputStream fis = PayPal.getInstance().getParentContext().openFileInput("DeviceReferenceToken");
							byte[] buffer = new byte[fis.available()];
							fis.read(buffer);
							fis.close();
							String legacyDRT = new String(buffer);

							PayPal.getInstance().receivedDeviceReferenceToken(legacyDRT);
						} catch (Throwable t) {
							// Any read failure is reported like a missing token.
							PayPal.getInstance().couldNotFetchDeviceReferenceToken();								
							t.printStackTrace();
						}
					} else {
						PayPal.getInstance().couldNotFetchDeviceReferenceToken();
					}
					break;
				}
				case 12:
				{
					tokenManager.state.compareAndSet(12, -1);
					tokenManager.requestToken();
					break;
				}
				default:
				{
					break;
				}
			}
			try {
				// Sleep to unclench the cpu. This thread doesn't have anything important
				// to do except check the device reference token.
				Thread.sleep(100L);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}		
	}		
}
