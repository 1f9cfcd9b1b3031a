package com.epson.epos2.discovery;

import android.content.Context;

import com.epson.epos2.Epos2Exception;

/**
 * Stand-in for the Epson ePOS SDK's network printer search (the SDK is not served and a device is
 * not rebuilt): it keeps the one-search-at-a-time rule that the app's search relies on (status 1
 * for a missing argument, status 5 while a search runs) and finds no printer, since none is
 * reachable here; the app's countdown ends the search.
 */
public final class Discovery {
    private static DiscoveryListener running;

    private Discovery() {
    }

    public static synchronized void start(Context context, FilterOption option, DiscoveryListener listener)
            throws Epos2Exception {
        if (context == null || option == null || listener == null) {
            throw new Epos2Exception(1);
        }
        if (running != null) {
            throw new Epos2Exception(5);
        }
        running = listener;
    }

    public static synchronized void stop() throws Epos2Exception {
        running = null;
    }
}
