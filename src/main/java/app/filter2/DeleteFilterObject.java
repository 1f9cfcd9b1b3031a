package app.filter2;

import app.common.Analytics;

/**
 * Single shared instance for the delete filter; use INSTANCE.
 */
public final class DeleteFilterObject extends Analytics {
    public static final DeleteFilterObject INSTANCE = new DeleteFilterObject();
}
