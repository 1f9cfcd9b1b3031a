/*
 * Holds the dependencies for fetching approval data; ApprovalParser reads its apiUtil to check
 * each response before decoding it.
 */
package approval.data;

import approvalsource.ApprovalDataSource;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class ApprovalRemoteSource implements ApprovalDataSource {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public ApprovalRemoteSource(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
