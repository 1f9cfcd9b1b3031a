/*
 * Implements SearchModel by holding a LocalDatabase as its delegate, with no members of its own.
 */
package app.data.repository;

import database.LocalDatabase;

import models.SearchModel;

public final class ServiceAdapterG implements SearchModel {
    public final LocalDatabase delegate;

    public ServiceAdapterG(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
