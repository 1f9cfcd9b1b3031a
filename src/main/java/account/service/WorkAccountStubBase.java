/*
 * Abstract binder stub for WorkAccountInterface whose constructor passes null to its base class as
 * the descriptor.
 */
package account.service;

import com.google.android.gms.internal.auth.zzb;

public abstract class WorkAccountStubBase extends zzb implements WorkAccountInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected WorkAccountStubBase() {
        super(null);
    }
}
