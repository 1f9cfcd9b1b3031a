/*
 * Runs one upload attempt for a transport context and reschedules it when it cannot go ahead. It
 * first runs a critical section through the owner's guard and then checks connectivity. With no
 * connected network, it schedules the next attempt inside a database transaction and returns
 * without uploading. A SynchronizationException also leads to scheduling the next attempt. In
 * every case the callback runs last.
 */
package app.jobs.scheduler;

import app.core.SwitchingCallback;

import P.ThrowingFunction;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import app.telemetry.TransportContext;

import kg.EventStore;
import kg.SQLiteEventStore;

import lg.SynchronizationException;
import lg.SynchronizationGuard;

import time.UptimeClock;

public final class JobRetryRunnable implements Runnable {
    public final Uploader owner;
    public final TransportContext eventStore;
    public final int attempt;
    public final Runnable callback;

    public JobRetryRunnable(Uploader owner, TransportContext eventStore, int attempt, Runnable callback) {
        this.owner = owner;
        this.eventStore = eventStore;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TransportContext eventStore = this.eventStore;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        Uploader owner = this.owner;
        final WorkScheduler failureCallback = owner.workScheduler;
        final SynchronizationGuard store = owner.guard;
        try {
            final EventStore guard = owner.eventStore;
            final SwitchingCallback m = new SwitchingCallback(guard, 9);
            ((SQLiteEventStore) store).runCriticalSection(m);
            // getActiveNetworkInfo returns null when there is no active network, so both null and
            // a disconnected network are treated as offline.
            NetworkInfo activeNetwork = ((ConnectivityManager)owner.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                final SQLiteEventStore $this$recordIfNotExceeded = (SQLiteEventStore) store;
                SQLiteDatabase db = $this$recordIfNotExceeded.getDatabase();
                final ThrowingFunction listener = new ThrowingFunction(17);
                final UptimeClock clock = (UptimeClock) $this$recordIfNotExceeded.clock;
                final long timestamp = clock.getTime();
                // The loop repeats only when beginTransaction finds the database locked and the
                // lock timeout has not yet passed. For example, a 1000 ms timeout allows about 20
                // retries at 50 ms each.
                while (true) {
                    try {
                        db.beginTransaction();
                    } catch (SQLiteDatabaseLockedException e) {
                        // Retry every 50 ms until the lock timeout has passed.
                        if (clock.getTime() < $this$recordIfNotExceeded.config.lockTimeoutMs + timestamp) {
                            SystemClock.sleep(50L);
                            continue;
                        }
                        listener.apply(e);
                    }
                    // The next attempt number is one higher, so attempt 2 schedules attempt 3; the
                    // catch block below does the same.
                    int n = attempt + 1;
                    try {
                        ((JobInfoScheduler) failureCallback).schedule(eventStore, n, false);
                        db.setTransactionSuccessful();
                    } finally {
                        // If schedule throws, setTransactionSuccessful is skipped, so ending the
                        // transaction rolls it back.
                        db.endTransaction();
                    }
                    return;
                }
            }
            owner.upload(eventStore, attempt);
        } catch (SynchronizationException e) {
            attempt++;
            ((JobInfoScheduler) failureCallback).schedule(eventStore, attempt, false);
        } finally {
            // Runs after an upload, a reschedule or an exception, so the caller is notified on
            // every path.
            callback.run();
        }
    }
}
