package sdk;

import android.content.Context;

/**
 * Stand-in for the device SDK's token store (the LAN/NSD printer-sharing SDK, not served):
 * holds the application context that the SDK is initialised with.
 */
public final class TokenStore {
    public static Context applicationContext;

    private TokenStore() {}
}
