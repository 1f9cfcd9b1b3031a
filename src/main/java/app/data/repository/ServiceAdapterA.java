/*
 * Implements SessionModel by holding a LocalDatabase as its delegate, with no members of its own.
 */
package app.data.repository;

import database.LocalDatabase;

import models.SessionModel;

public final class ServiceAdapterA implements SessionModel {
    public final LocalDatabase delegate;

    public ServiceAdapterA(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
