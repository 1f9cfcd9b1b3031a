package app.productstock.parse;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.itemdetail.domain.ProductStockApi;

/**
 * Implements ProductStockApi only by holding the module and API helper. The parser reads
 * apiUtil from it.
 */
public final class ProductStockApiHolder implements ProductStockApi {
    public final AccurateModule appModule;
    public final APIUtil apiUtil;

    public ProductStockApiHolder(AccurateModule appModule, APIUtil apiUtil) {
        this.appModule = appModule;
        this.apiUtil = apiUtil;
    }
}
