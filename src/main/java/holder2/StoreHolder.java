package holder2;

import repository.Repository;

/**
 * Holds one Repository, set once in the constructor and final.
 */
public final class StoreHolder {
    public final Repository source;

    public StoreHolder(Repository repository) {
        this.source = repository;
    }

    /** The repository under the name the stock dispatch handler reads. */
    public final Repository getDataSource() {
        return source;
    }
}
