/*
 * Holds the NucleusModule and APIUtil given at construction; ResponseParser uses this APIUtil to
 * validate and read response strings.
 */
package app.account;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class ApiDataSource implements ApiSource {
    public final APIUtil apiUtil;
    public final NucleusModule nucleus;

    public ApiDataSource(NucleusModule nucleus, APIUtil apiUtil) {
        this.nucleus = nucleus;
        this.apiUtil = apiUtil;
    }
}
