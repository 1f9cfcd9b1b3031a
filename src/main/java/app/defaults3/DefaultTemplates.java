package app.defaults3;

import app.di8.LambdaDispatcher;
import util.ListUtils;
import org.koin.core.module.Module;

import java.util.List;

/**
 * Built once at class load: three Module instances, each filled by its own LambdaDispatcher.
 * List order follows dispatchers 5, 6 and 7.
 */
public abstract class DefaultTemplates {
    public static final List<Module> defaults;

    static {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(5);
        Module moduleScope = new Module(false);
        lambdaDispatcher.invoke(moduleScope);
        LambdaDispatcher lambdaDispatcher2 = new LambdaDispatcher(6);
        Module moduleScope2 = new Module(false);
        lambdaDispatcher2.invoke(moduleScope2);
        LambdaDispatcher lambdaDispatcher3 = new LambdaDispatcher(7);
        Module moduleScope3 = new Module(false);
        lambdaDispatcher3.invoke(moduleScope3);
        defaults = ListUtils.listOf(new Module[]{moduleScope, moduleScope2, moduleScope3});
    }
}
