package holder2;

import data.Repository;

/**
 * Holds one Repository; the field is set once and final.
 */
public final class TokenHolder {
    public final Repository source;

    public TokenHolder(Repository repository) {
        this.source = repository;
    }
}
