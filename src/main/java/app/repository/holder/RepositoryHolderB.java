/*
 * Holds one Repository, fixed at construction and exposed as a final field.
 */
package app.repository.holder;

import repository.Repository;

public final class RepositoryHolderB {
    public final Repository repository;

    public RepositoryHolderB(Repository repository) {
        this.repository = repository;
    }
}
