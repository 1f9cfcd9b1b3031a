/*
 * Holds an AccurateModule and an APIUtil as an ApiClientHolder; SelectNumberResponseMapper reads
 * apiUtil from it to check each raw response before parsing.
 */
package renlarel;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.data.repository.ApiClientHolder;

public final class SelectNumberDependencies implements ApiClientHolder {
    public final APIUtil apiUtil;
    public final AccurateModule module;

    public SelectNumberDependencies(AccurateModule accurateModule, APIUtil apiUtil) {
        this.module = accurateModule;
        this.apiUtil = apiUtil;
    }
}
