/*
 * Callback contract that WorkAccountServiceStub dispatches to, receiving an Account and an
 * authenticated flag.
 */
package account.service;

import android.accounts.Account;
import android.os.IInterface;

public interface WorkAccountCallback extends IInterface {
    void setAccount(Account account);

    void setAuthenticated(boolean isAuthenticated);
}
