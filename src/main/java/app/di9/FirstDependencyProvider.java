/*
 * Adapts a DataSource to FirstDependency by holding it in one public final field.
 */
package app.di9;

import contract.FirstDependency;

import data.DataSource;

public final class FirstDependencyProvider implements FirstDependency {
    public final DataSource provider;

    public FirstDependencyProvider(DataSource dataSource) {
        this.provider = dataSource;
    }
}
