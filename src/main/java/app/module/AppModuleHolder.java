package app.module;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.di.AppModule;

/**
 * {@link AppModule} implementation holding an {@link AccurateModule} and an {@link APIUtil}.
 */
public final class AppModuleHolder implements AppModule {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    /**
     * Both dependencies are fixed at construction and exposed as public final fields, so callers
     * read them directly.
     */
    public AppModuleHolder(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
