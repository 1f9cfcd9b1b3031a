/*
 * Implements SummaryModel by holding a LocalDatabase as its delegate, with no members of its own.
 */
package app.data.repository;

import database.LocalDatabase;

import domain.SummaryModel;

public final class ServiceAdapterI implements SummaryModel {
    public final LocalDatabase delegate;

    public ServiceAdapterI(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
