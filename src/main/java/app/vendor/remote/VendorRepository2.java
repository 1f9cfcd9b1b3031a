package app.vendor.remote;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import repository.Repository;

/**
 * Holds the module and the APIUtil that the response parsers use to validate and decode.
 */
public final class VendorRepository2 implements Repository {

    public final AccurateModule definition;

    public final APIUtil apiUtil;

    public VendorRepository2(AccurateModule accurateModule, APIUtil apiUtil) {
        this.definition = accurateModule;
        this.apiUtil = apiUtil;

    }

}
