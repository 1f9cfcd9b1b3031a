/*
 * Holds the AccurateModule and the APIUtil, both set once by the constructor; ResponseParser reads
 * apiUtil from it to validate raw responses.
 */
package repositoryimpl;

import repository.ApiProvider;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class ApiProviderImpl implements ApiProvider {

    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;
    public ApiProviderImpl(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }

}
