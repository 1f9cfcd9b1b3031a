/*
 * Holds the telemetry runtime's providers, clock and uploader in public fields. When it is closed,
 * it closes the storage connection obtained from connectionProvider.
 */
package app.telemetry;

import deferred.Provider;

import time.Clock;

import upload.Uploader;

import storage.Connection;
import storage.SQLiteConnection;

import java.io.Closeable;

public final class TransportRuntime implements Closeable {
    public Provider configProvider;
    public Clock eventClock;
    public Provider executorProvider;
    public Uploader uploader;
    public Provider storageFields;
    public Provider connectionProvider;

    public final void closeConnection() {
        // The provider must return a SQLiteConnection, or the cast throws ClassCastException; if
        // connectionProvider is null, a NullPointerException is thrown.
        Connection connection = (Connection) this.connectionProvider.get();
        ((SQLiteConnection) connection).close();
    }

    @Override // java.io.Closeable
    public final void close() {
        closeConnection();
    }
}
