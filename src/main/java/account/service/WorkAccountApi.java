/*
 * Builds one static Api descriptor named "WorkAccount.API" from a new client key and a client
 * builder when the class first loads.
 */
package account.service;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccountApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        WorkAccountClientBuilder clientFactory = new WorkAccountClientBuilder(0);
        API = new Api("WorkAccount.API", clientFactory, clientKey);
        new zzal();
    }
}
