package app.update;

import install.InstallStateListener;

/**
 * Install-state listener tied to one manager. register() adds it only when updates are not
 * immediate.
 */
public final class InAppUpdateListener implements InstallStateListener {
    public final InAppUpdateManager manager;

    public InAppUpdateListener(InAppUpdateManager manager) {
        this.manager = manager;
    }
}
