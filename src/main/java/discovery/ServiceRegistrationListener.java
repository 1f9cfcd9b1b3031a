package discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * NSD registration callbacks.
 *
 * Drops the registration stored under the key when registering fails
 * or when the service got registered under another name.
 */
public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
    public final String serviceName;
    public final String key;

    public ServiceRegistrationListener(String serviceName, String key) {
        this.serviceName = serviceName;
        this.key = key;
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // A failed registration drops the stored listener, so the key can be registered again.
        NsdRegistry.unregister(key);
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo info) {
        // NSD may rename a service to resolve a name conflict. A registration under any name other
        // than the requested one is dropped.
        if (!serviceName.equals(info.getServiceName())) {
            NsdRegistry.unregister(key);
        }
    }

    /**
     * Nothing to do here; the registry entry is already removed by unregister.
     */
    @Override
    public final void onServiceUnregistered(NsdServiceInfo info) {}

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {}
}
