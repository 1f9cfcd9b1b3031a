/*
 * Single shared instance of an Analytics subtype with no members.
 */
package app.filter2;

import analytics.Analytics;

public final class DeleteFilterObject extends Analytics {
    public static final DeleteFilterObject INSTANCE = new DeleteFilterObject();
}
