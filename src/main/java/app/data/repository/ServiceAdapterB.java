/*
 * Implements CartModel by holding a LocalDatabase as its delegate, with no members of its own.
 */
package app.data.repository;

import database.LocalDatabase;

import models.CartModel;

public final class ServiceAdapterB implements CartModel {
    public final LocalDatabase delegate;

    public ServiceAdapterB(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
