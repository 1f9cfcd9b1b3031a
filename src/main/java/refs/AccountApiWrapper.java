/*
 * Wraps one AccountApi reference in a final field set once.
 */
package refs;

import account.AccountApi;

public final class AccountApiWrapper {
    public final AccountApi ref;

    public AccountApiWrapper(AccountApi ref) {
        this.ref = ref;
    }
}
