/*
 * Holds a single NetworkClient in its final delegate field, with no behavior of its own.
 */
package app.session.holders;

import network.NetworkClient;

public final class SelectedBranchSessionHolder {
    public final NetworkClient delegate;

    public SelectedBranchSessionHolder(NetworkClient delegate) {
        this.delegate = delegate;
    }
}
