/*
 * Single shared instance of an Analytics subtype with no members.
 */
package app.filter2;

import analytics.Analytics;

public final class InactiveFilterObject extends Analytics {
    public static final InactiveFilterObject INSTANCE = new InactiveFilterObject();
}
