/*
 * Keeps the given AccurateModule and APIUtil in public final fields under the NetworkClient type;
 * the class adds no behaviour beyond holding them.
 */
package app.di.provider2;

import network.NetworkClient;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class AccurateApiProvider implements NetworkClient {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public AccurateApiProvider(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
