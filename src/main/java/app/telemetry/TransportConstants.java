/*
 * Holds one shared DisabledViewHolderFactory, built with argument 24, as defaultConfig.
 */
package app.telemetry;

import dashboard.adapter.DisabledViewHolderFactory;

public abstract class TransportConstants {
    public static final DisabledViewHolderFactory defaultConfig = new DisabledViewHolderFactory(24);
}
