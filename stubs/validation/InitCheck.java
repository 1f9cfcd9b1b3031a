package validation;

import sdk.TokenStore;

/**
 * Stand-in for the device SDK's initialisation check (the LAN/NSD printer-sharing SDK, not
 * served): a call before the SDK holds its application context fails.
 */
public final class InitCheck {
    private InitCheck() {}

    public static void requireInitialized() {
        if (TokenStore.applicationContext == null) {
            throw new IllegalStateException("SDK not initialized");
        }
    }
}
