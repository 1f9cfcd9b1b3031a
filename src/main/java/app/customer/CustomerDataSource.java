/*
 * Plain holder for two collaborators given at construction; CustomerPageLoader takes apiUtil from
 * it to check each raw response before parsing it.
 */
package app.customer;

import data.DataSource;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class CustomerDataSource implements DataSource {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public CustomerDataSource(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
