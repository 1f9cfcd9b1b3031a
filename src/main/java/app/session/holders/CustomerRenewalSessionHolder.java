/*
 * Holds a single NetworkClient in its final delegate field and adds nothing else.
 */
package app.session.holders;

import network.NetworkClient;

public final class CustomerRenewalSessionHolder {
    public final NetworkClient delegate;

    public CustomerRenewalSessionHolder(NetworkClient delegate) {
        this.delegate = delegate;
    }
}
