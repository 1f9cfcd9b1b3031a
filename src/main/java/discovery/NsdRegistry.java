package discovery;

import android.net.nsd.NsdManager;
import android.os.Build;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.TokenStore;
import validation.InitCheck;

/**
 * Registry of [NsdManager] registration listeners, keyed by service key.
 */
public abstract class NsdRegistry {
    public static final HashMap registrations = new HashMap<>();

    /**
     * Unregisters an NSD service using its key and removes the listener
     * from the registry.
     *
     * @param key The registry key of the service to unregister.
     */
    public static void unregister(String key) {
        HashMap registrations = NsdRegistry.registrations;
        NsdManager.RegistrationListener listener = (NsdManager.RegistrationListener) registrations.get(key);
        // An unknown key is a no-op and never touches NsdManager.
        if (listener != null) {
            InitCheck.requireInitialized();
            // "servicediscovery" is the NsdManager system service name.
            NsdManager nsdManager = (NsdManager) TokenStore.applicationContext.getSystemService("servicediscovery");
            try {
                // unregisterService throws IllegalArgumentException for a listener it does not
                // hold. The entry is removed either way, so the key is freed.
                nsdManager.unregisterService(listener);
            } catch (IllegalArgumentException e) {
                // Safe ignorance: unregister is best-effort
            }
            registrations.remove(key);
        }
    }

    /**
     * Builds device metadata (device and model) as a JSON string.
     */
    public static String deviceInfoJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("device", Build.DEVICE);
            object.put("model", Build.MODEL);
        } catch (JSONException e) {}
        return object.toString();
    }
}
