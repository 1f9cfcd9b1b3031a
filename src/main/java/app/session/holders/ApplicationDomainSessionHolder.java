/*
 * Holds a single NetworkClient in its final delegate field and adds no behavior.
 */
package app.session.holders;

import network.NetworkClient;

public final class ApplicationDomainSessionHolder {
    public final NetworkClient delegate;

    public ApplicationDomainSessionHolder(NetworkClient delegate) {
        this.delegate = delegate;
    }
}
