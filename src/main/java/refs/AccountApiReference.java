/*
 * Keeps one AccountApi reference that cannot be replaced after construction.
 */
package refs;

import account.AccountApi;

public final class AccountApiReference {
    public final AccountApi ref;

    public AccountApiReference(AccountApi ref) {
        this.ref = ref;
    }
}
