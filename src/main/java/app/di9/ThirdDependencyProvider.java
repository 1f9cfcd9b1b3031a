/*
 * Adapts a DataSource to ThirdDependency by holding it in one public final field.
 */
package app.di9;

import contract.ThirdDependency;

import data.DataSource;

public final class ThirdDependencyProvider implements ThirdDependency {
    public final DataSource provider;

    public ThirdDependencyProvider(DataSource dataSource) {
        this.provider = dataSource;
    }
}
