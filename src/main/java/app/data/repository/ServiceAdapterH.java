/*
 * Implements ItemModel2 by holding a LocalDatabase as its delegate, with no members of its own.
 */
package app.data.repository;

import database.LocalDatabase;

import models.ItemModel2;

public final class ServiceAdapterH implements ItemModel2 {
    public final LocalDatabase delegate;

    public ServiceAdapterH(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
