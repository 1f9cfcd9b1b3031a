/*
 * Keeps a single Repository reference, set once by the constructor and read directly.
 */
package holder2;

import repository.Repository;

public final class TokenHolder {
    public final Repository source;

    public TokenHolder(Repository repository) {
        this.source = repository;
    }
}
