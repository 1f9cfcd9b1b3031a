/*
 * Implements NotificationModel by holding a LocalDatabase as its delegate, with no other members
 * of its own.
 */
package app.data.repository;

import database.LocalDatabase;

import notification.NotificationModel;

public final class ServiceAdapterL implements NotificationModel {
    public final LocalDatabase delegate;

    public ServiceAdapterL(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
