package com.epson.epos2.discovery;

/**
 * Stand-in for the Epson ePOS SDK's search callback: told of each printer a search finds.
 */
public interface DiscoveryListener {
    void onDiscovery(DeviceInfo deviceInfo);
}
