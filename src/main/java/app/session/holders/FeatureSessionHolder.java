/*
 * Keeps one NetworkClient as its final delegate and does nothing more.
 */
package app.session.holders;

import network.NetworkClient;

public final class FeatureSessionHolder {
    public final NetworkClient delegate;

    public FeatureSessionHolder(NetworkClient delegate) {
        this.delegate = delegate;
    }
}
