package app.modules;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

/**
 * Pairs the two dependencies; both are fixed at construction.
 */
public final class ModuleHolder {

    public final AccurateModule accurateModule;

    public final APIUtil apiUtil;

    public ModuleHolder(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }

    /** A page of the cash/bank account list as the search's page loader takes it; the filter went with the request. */
    public final com.velsalia.mobile.paging.common.PagingResponse<com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel> toPagingResponse(String json, cashbank.filter.CashBankFilterModel filter) {
        return com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository.INSTANCE.toPagingResponse(json);
    }
}
