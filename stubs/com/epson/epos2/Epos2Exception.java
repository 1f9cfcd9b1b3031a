package com.epson.epos2;

/**
 * Stand-in for the Epson ePOS SDK's exception (the SDK is not served by a registry): it carries
 * the status code that the printer search reads. No printer device is reached.
 */
public class Epos2Exception extends Exception {
    private final int errorStatus;

    public Epos2Exception(int errorStatus) {
        super("Epos2 status " + errorStatus);
        this.errorStatus = errorStatus;
    }

    public int getErrorStatus() {
        return errorStatus;
    }
}
