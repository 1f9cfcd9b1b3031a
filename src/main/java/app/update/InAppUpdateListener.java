package app.update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Install-state listener tied to one manager. register() adds it only when updates are not
 * immediate.
 */
public final class InAppUpdateListener implements InstallStateUpdatedListener {
    public final InAppUpdateManager manager;

    public InAppUpdateListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    /**
     * A flexible update that has finished downloading (status 11) asks for the restart, as
     * SyncTrigger does for status 11.
     */
    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            this.manager.showSnackbar();
        }
    }
}
