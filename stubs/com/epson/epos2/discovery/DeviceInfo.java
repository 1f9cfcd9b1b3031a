package com.epson.epos2.discovery;

/**
 * Stand-in for the Epson ePOS SDK's found-printer record: the name, address and connection target
 * that a search listener hands on.
 */
public class DeviceInfo {
    private final String deviceName;
    private final String ipAddress;
    private final String target;

    public DeviceInfo(String deviceName, String ipAddress, String target) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.target = target;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getTarget() {
        return target;
    }
}
