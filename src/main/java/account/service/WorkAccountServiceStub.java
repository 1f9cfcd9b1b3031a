/*
 * Decodes incoming binder transactions by code and forwards each decoded value to the abstract
 * WorkAccountCallback methods that a subclass supplies.
 */
package account.service;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.internal.auth.zzb;
import com.google.android.gms.internal.auth.zzc;

public abstract class WorkAccountServiceStub extends zzb implements WorkAccountCallback {
    public WorkAccountServiceStub(String fullyQualifiedInterfaceName) {
        super(fullyQualifiedInterfaceName);
    }

    @Override // com.google.android.gms.internal.auth.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries a parcelled Account, code 2 a boolean sent as an int, and any other code
        // returns false without reading the parcel.
        if (code == 1) {
            Account account = (Account) zzc.zza(data, Account.CREATOR);
            zzc.zzb(data);
            setAccount(account);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            // Any nonzero int, such as 1 or -1, reads as true, and only 0 reads as false.
            boolean authenticated = data.readInt() != 0;
            zzc.zzb(data);
            setAuthenticated(authenticated);
            return true;
        }
    }
}
