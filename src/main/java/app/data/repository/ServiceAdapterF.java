/*
 * Implements DetailModel2 by holding a LocalDatabase as its delegate, with no members of its own.
 */
package app.data.repository;

import database.LocalDatabase;

import models.DetailModel2;

public final class ServiceAdapterF implements DetailModel2 {
    public final LocalDatabase delegate;

    public ServiceAdapterF(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
