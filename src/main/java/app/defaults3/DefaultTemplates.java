package app.defaults3;

import app.di8.LambdaDispatcher;
import util.ListUtils;
import app.module.ModuleScope;

import java.util.List;

/**
 * Built once at class load: three ModuleScope instances, each filled by its own LambdaDispatcher.
 * List order follows dispatchers 5, 6 and 7.
 */
public abstract class DefaultTemplates {
    public static final List defaults;

    static {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(5);
        ModuleScope moduleScope = new ModuleScope(false);
        lambdaDispatcher.invoke(moduleScope);
        LambdaDispatcher lambdaDispatcher2 = new LambdaDispatcher(6);
        ModuleScope moduleScope2 = new ModuleScope(false);
        lambdaDispatcher2.invoke(moduleScope2);
        LambdaDispatcher lambdaDispatcher3 = new LambdaDispatcher(7);
        ModuleScope moduleScope3 = new ModuleScope(false);
        lambdaDispatcher3.invoke(moduleScope3);
        defaults = ListUtils.listOf(new ModuleScope[]{moduleScope, moduleScope2, moduleScope3});
    }
}
