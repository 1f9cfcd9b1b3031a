package holder2;

import repository.Repository;

/**
 * Holds one Repository; the field is final after construction.
 */
public final class SessionHolder {
    public final Repository source;

    public SessionHolder(Repository repository) {
        this.source = repository;
    }

    /** The repository under the name the stock dispatch handler reads. */
    public final Repository getDataSource() {
        return source;
    }
}
