/*
 * Holds no members; the private constructor blocks instantiation.
 */
package com.velsalia.mobile.libs.analytictracker;

public final class AnalyticTrackerResources {

    private AnalyticTrackerResources() {
    }
}
