/*
 * Implements the receive-source API client by keeping the AccurateModule and APIUtil passed in at
 * construction; this class declares no methods of its own.
 */
package app.itemreceive.api;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import receivesource.AccurateApiClient;

public final class AccurateApiProvider implements AccurateApiClient {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public AccurateApiProvider(AccurateModule accurateModule, APIUtil aPIUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = aPIUtil;
    }
}
