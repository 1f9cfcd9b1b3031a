/*
 * Implements ProfileModel2 by holding a LocalDatabase as its delegate, with no members of its own.
 */
package app.data.repository;

import database.LocalDatabase;

import domain.ProfileModel2;

public final class ServiceAdapterJ implements ProfileModel2 {
    public final LocalDatabase delegate;

    public ServiceAdapterJ(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
