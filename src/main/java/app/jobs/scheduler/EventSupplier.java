/*
 * Runs as a critical section that queries the owner's SQLite event store in a transaction for one
 * transport context. The kind chosen at construction decides which ContextQuery runs and what type
 * comes back.
 */
package app.jobs.scheduler;

import app.telemetry.TransportContext;

import kg.ContextQuery;
import kg.SQLiteEventStore;

import lg.CriticalSection;

public final class EventSupplier implements CriticalSection {

    public final int kind;
    public final Uploader owner;
    public final TransportContext event;

    public EventSupplier(Uploader owner, TransportContext event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                final SQLiteEventStore store = (SQLiteEventStore) owner.eventStore;
                // The third ContextQuery argument selects the query: 1 here yields a Boolean, and
                // 0 below yields an Iterable. Any kind other than 0 takes the Iterable path.
                final Boolean hasPendingEvents = (Boolean) store.inTransaction(new ContextQuery(store, event, 1));
                return hasPendingEvents;
            }
            default: {
                final SQLiteEventStore store = (SQLiteEventStore) owner.eventStore;
                return (Iterable) store.inTransaction(new ContextQuery(store, event, 0));
            }
        }
    }
}
