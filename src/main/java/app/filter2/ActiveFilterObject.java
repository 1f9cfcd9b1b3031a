/*
 * Single shared instance of an Analytics subtype with no members.
 */
package app.filter2;

import analytics.Analytics;

public final class ActiveFilterObject extends Analytics {
    public static final ActiveFilterObject INSTANCE = new ActiveFilterObject();
}
