/*
 * Single shared instance of an Analytics subtype with no members.
 */
package app.filter2;

import analytics.Analytics;

public final class AllFilterObject extends Analytics {
    public static final AllFilterObject INSTANCE = new AllFilterObject();
}
