/*
 * Bridges the platform's predictive-back callback to a BackProgressListener, wrapping each
 * BackEvent in a BackEventCompat. Start, progress and cancel are passed on only while the owning
 * registrar still holds its callback field, so events arriving after unregister (which clears that
 * field) are dropped.
 */
package jalravio;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackAnimationCallbackAdapter implements OnBackAnimationCallback {
    public final BackProgressListener listener;
    public final BackCallbackRegistrarApi34 owner;

    public BackAnimationCallbackAdapter(BackCallbackRegistrarApi34 backCallbackRegistrarApi34, BackProgressListener backProgressListener) {
        this.owner = backCallbackRegistrarApi34;
        this.listener = backProgressListener;
    }

    public void onBackCancelled() {
        if (this.owner.callback != null) {
            this.listener.onBackCancelled();
        }
    }

    /**
     * Forwarded without the registration check, unlike the other three events.
     */
    public void onBackInvoked() {
        this.listener.onBackInvoked();
    }

    public void onBackProgressed(BackEvent backEvent) {
        if (this.owner.callback != null) {
            this.listener.onBackProgressed(new BackEventCompat(backEvent));
        }
    }

    public void onBackStarted(BackEvent backEvent) {
        if (this.owner.callback != null) {
            this.listener.onBackStarted(new BackEventCompat(backEvent));
        }
    }
}
