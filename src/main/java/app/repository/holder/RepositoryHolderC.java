/*
 * Holds one Repository, fixed at construction and exposed as a final field.
 */
package app.repository.holder;

import repository.Repository;

public final class RepositoryHolderC {

    public final Repository repository;

    public RepositoryHolderC(Repository repository) {
        this.repository = repository;
    }
}
