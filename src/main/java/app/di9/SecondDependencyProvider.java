/*
 * Adapts a DataSource to SecondDependency by holding it in one public final field.
 */
package app.di9;

import contract.SecondDependency;

import data.DataSource;

public final class SecondDependencyProvider implements SecondDependency {
    public final DataSource provider;

    public SecondDependencyProvider(DataSource dataSource) {
        this.provider = dataSource;
    }
}
