/*
 * Implements AccountApi by holding an AccurateModule and an APIUtil; ScanResultMapper reads the
 * APIUtil to validate raw responses before parsing.
 */
package app.scanner.fetch;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import account.AccountApi;

public final class ScanDependencies implements AccountApi {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public ScanDependencies(AccurateModule accurateModule, APIUtil aPIUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = aPIUtil;
    }

}
