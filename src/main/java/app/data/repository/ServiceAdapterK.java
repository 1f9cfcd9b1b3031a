/*
 * Implements PreferenceModel by holding a LocalDatabase as its delegate, with no members of its
 * own.
 */
package app.data.repository;

import database.LocalDatabase;

import domain.PreferenceModel;

public final class ServiceAdapterK implements PreferenceModel {
    public final LocalDatabase delegate;

    public ServiceAdapterK(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
