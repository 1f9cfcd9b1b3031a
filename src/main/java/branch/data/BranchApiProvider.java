/*
 * Holds the AccurateModule and APIUtil that BranchResponseMapper reaches through its owner
 * reference to validate and parse branch responses.
 */
package branch.data;

import remote.BranchApi;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class BranchApiProvider implements BranchApi {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public BranchApiProvider(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
