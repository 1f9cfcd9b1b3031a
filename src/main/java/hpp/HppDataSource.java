/*
 * Holds the AccurateModule and the APIUtil that the HPP parsers read; ItemHistoryParser uses
 * apiUtil to validate raw responses before decoding them.
 */
package hpp;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import v4.HppDependencies;

public final class HppDataSource implements HppDependencies {
    public final APIUtil apiUtil;
    public final AccurateModule accurateModule;

    public HppDataSource(AccurateModule module, APIUtil apiUtil) {
        accurateModule = module;
        this.apiUtil = apiUtil;
    }
}
