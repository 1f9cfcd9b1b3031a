/*
 * An abstract ActivityCallback subtype that only adds DEFAULT_VALUE, a zero constant.
 */
package app.common2;

import adjustment.ActivityCallback;

public abstract class AppDefaults extends ActivityCallback {
    public static final int DEFAULT_VALUE = 0b0;
}
