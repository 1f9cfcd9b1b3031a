/*
 * One class plays three roles, using untyped fields whose meaning depends on the method called. As
 * a DeferredHandler it records an event through the recorder the provider returns. As a
 * FutureScheduler it schedules a Runnable or a Callable on the delegating scheduler's executor. As
 * a CriticalSection it increments attempt counts for the given events and stores the next call
 * time. Callers must fill the fields with the types the chosen method casts them to, otherwise a
 * ClassCastException follows.
 */
package app.jobs.scheduler;

import app.binding.listeners.BindingListener;

import Ki.DeferredHandler;
import deferred.Provider;

import W0.TransactionAction;

import app.telemetry.TransportContext;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kg.NextCallTimeUpdate;
import kg.SQLiteEventStore;

import lg.CriticalSection;

import time.UptimeClock;

import mi.DelegatingScheduler;
import mi.FutureScheduler;
import mi.ScheduledRunnable;

import oi.DefaultEventRecorder;

import ti.EventPayload;

import async.task.BackgroundTask;

public final class ScheduledEventTask implements CriticalSection, FutureScheduler, DeferredHandler {

    public final int kind;
    public final Object first;
    public final Object second;
    public final long delay;
    public final Object third;

    public ScheduledEventTask(Object first, Object second, long delay, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.delay = delay;
        this.third = third;
    }

    /**
     * This constructor is for the critical-section use and fixes kind to 0. Note that here the
     * context comes before the delay, unlike the general constructor.
     */
    public ScheduledEventTask(Uploader first, Iterable second, TransportContext third, long delay) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.delay = delay;
    }

    @Override
    public final void run(Provider provider) {
        // The fields are read as two strings and a payload, and delay is passed to record
        // unchanged.
        String backendName = (String) this.first;
        String eventPriority = (String) this.second;
        EventPayload event = (EventPayload) this.third;
        ((DefaultEventRecorder) provider.get()).record(
                backendName,
                eventPriority,
                delay,
                event
        );
    }

    @Override
    public final ScheduledFuture schedule(BindingListener listener) {
        DelegatingScheduler scheduler = (DelegatingScheduler) this.first;
        // Kind 1 wraps a Runnable; every other kind, including 0, treats second as a Callable.
        switch (kind) {
            case 1: {
                Runnable command = (Runnable) second;
                TimeUnit unit = (TimeUnit) third;
                ScheduledRunnable task = new ScheduledRunnable(scheduler, command, listener, 1);
                // The task fires delay units after this call, with the unit taken from third.
                return scheduler.executor.schedule(task, delay, unit);
            }
            default: {
                Callable callable = (Callable) second;
                TimeUnit unit = (TimeUnit) third;
                BackgroundTask task = new BackgroundTask(9, scheduler, callable, listener);
                return scheduler.executor.schedule(task, delay, unit);
            }
        }
    }

    @Override
    public final Object get() {
        Uploader owner = (Uploader) this.first;
        Iterable events = (Iterable) this.second;
        TransportContext context = (TransportContext) this.third;
        SQLiteEventStore store = (SQLiteEventStore) owner.eventStore;
        // With no events, the update is skipped, but the next call time is still written below.
        if (events.iterator().hasNext()) {
            // The event ids are spliced into an IN clause by toIdList.
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.toIdList(events);
            // The action is given both the increment and a per-transport count of events that have
            // reached 16 or more attempts.
            store.inTransaction(new TransactionAction(2, store, update,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
        }
        // For example, a clock at 10000 with a delay of 30000 stores 40000 as the next call time.
        long nextCallTime = ((UptimeClock) owner.clock).getTime() + delay;
        store.inTransaction(new NextCallTimeUpdate(nextCallTime, context));
        return null;
    }
}
