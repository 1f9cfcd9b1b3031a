/*
 * Holds the AccurateModule and the APIUtil for product warehouse calls; ProductWarehouseParser
 * reads apiUtil from it to validate and parse response strings.
 */
package app.warehouse;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.datasource.SourceRef;

public final class ProductWarehouseRepository implements SourceRef {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public ProductWarehouseRepository(AccurateModule accurateModule, APIUtil aPIUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = aPIUtil;
    }
}
