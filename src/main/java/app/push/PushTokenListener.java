package app.push;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The failure listener added beside a Play task's completion listener, which already handles a
 * failed task (the in-app review falls back to the store page): the failure is only logged.
 */
public final class PushTokenListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        Log.w("PushTokenListener", exception);
    }
}
