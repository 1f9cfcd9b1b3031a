/*
 * Keeps one NetworkClient as its final delegate, with no other behavior.
 */
package app.session.holders;

import network.NetworkClient;

public final class AuthUserSessionHolder {
    public final NetworkClient delegate;

    public AuthUserSessionHolder(NetworkClient delegate) {
        this.delegate = delegate;
    }
}
