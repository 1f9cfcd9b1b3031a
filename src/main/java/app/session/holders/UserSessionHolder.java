/*
 * Keeps one NetworkClient as its final delegate, adding no behavior.
 */
package app.session.holders;

import network.NetworkClient;

public final class UserSessionHolder {
    public final NetworkClient delegate;

    public UserSessionHolder(NetworkClient delegate) {
        this.delegate = delegate;
    }
}
