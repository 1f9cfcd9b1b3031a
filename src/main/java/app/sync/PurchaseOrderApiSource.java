package app.sync;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import purchaseorder.data.FileStorage;

/**
 * Holds the module and APIUtil; the mapper reads apiUtil for every kind.
 */
public final class PurchaseOrderApiSource implements FileStorage {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public PurchaseOrderApiSource(AccurateModule appModule, APIUtil apiUtil) {

        this.accurateModule = appModule;
        this.apiUtil = apiUtil;

    }
}
