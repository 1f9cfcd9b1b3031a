/*
 * An immutable holder for one AccountApi reference, set at construction.
 */
package refs;

import account.AccountApi;

public final class AccountApiHolder {
    public final AccountApi ref;

    public AccountApiHolder(AccountApi ref) {
        this.ref = ref;
    }
}
