/*
 * Holds a single Result produced by a Callable and hands it to registered listeners. With runNow
 * the callable runs on the calling thread, and any Throwable becomes an error Result. Otherwise a
 * TaskRunnable is queued on a shared cached thread pool. setResult stores the result once and
 * posts an ActionRunnable to the main looper. A listener added after a result exists is called at
 * once with its value or error, and it is also kept.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import app.receiver.ActionRunnable;

import workers.TaskRunnable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.airbnb.lottie.utils.Logger;

public final class ResultTask {

    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile, so a result set from another thread is seen by listener registration; it stays
     * null until setResult runs.
     */
    public volatile Result result = null;

    public ResultTask(Callable callable, boolean runNow) {
        if (runNow) {
            try {
                setResult((Result) callable.call());
            } catch (Throwable throwable) {
                setResult(new Result(throwable));
            }
            return;
        }
        executor.execute(new TaskRunnable(this, callable, 1));
    }

    public static void notifyFailure(ResultTask task, Throwable throwable) {
        synchronized (task) {
            // Copies the listeners under the task's lock, so the loop walks a snapshot.
            ArrayList arrayList = new ArrayList(task.failureListeners);
            if (arrayList.isEmpty()) {
                Logger.warning(
                        "Lottie encountered an error but no failure listener was added:", throwable);
                return;
            }
            for (ApprovalHistoryFragment listener : (ArrayList<ApprovalHistoryFragment>) arrayList) {
                listener.onResult(throwable);
            }
        }
    }

    public final synchronized void addFailureListener(ApprovalHistoryFragment listener) {
        // A listener added after a failure is told about it at once and is still kept for later
        // notifications.
        Throwable th = result == null ? null : result.error;
        if (th != null) {
            listener.onResult(th);
        }
        failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(ApprovalHistoryFragment listener) {
        if (result != null) {
            Object obj = result.value;
            if (obj != null) {
                listener.onResult(obj);
            }
        }
        successListeners.add(listener);
    }

    public final synchronized void removeFailureListener(ActivityCallback callback) {
        failureListeners.remove(callback);
    }

    public final void setResult(Result result) {
        if (this.result != null) {
            // A second call throws, and the first result stays in place.
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        mainHandler.post(new ActionRunnable(this, 10));
    }
}
