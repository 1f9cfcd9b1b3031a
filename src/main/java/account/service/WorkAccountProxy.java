/*
 * Binder-side wrapper that passes the remote IBinder and interface descriptor to its base class
 * and adds nothing else.
 */
package account.service;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

public final class WorkAccountProxy extends zza implements WorkAccountInterface {
    public WorkAccountProxy(IBinder iBinder, String fullyQualifiedInterfaceName) {
        super(iBinder, fullyQualifiedInterfaceName);
    }
}
