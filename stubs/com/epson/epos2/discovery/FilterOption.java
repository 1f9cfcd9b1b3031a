package com.epson.epos2.discovery;

/**
 * Stand-in for the Epson ePOS SDK's search filter: the port type and broadcast address that the
 * LAN printer search sets and reads.
 */
public class FilterOption {
    private int portType;
    private String broadcast = "";

    public int getPortType() {
        return portType;
    }

    public void setPortType(int portType) {
        this.portType = portType;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }
}
