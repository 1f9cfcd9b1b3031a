/*
 * Builds three Koin modules when the class loads, filled by MappingDispatchLambda cases 9, 10 and
 * 11. applyFilters loads them into the global Koin context.
 */
package app.filters2;

import org.koin.core.context.DefaultContextExtKt;

import java.util.List;

import ralraren.MappingDispatchLambda;
import org.koin.core.module.Module;
import kotlin.collections.ArraysKt;

public abstract class FilterPresets {

    public static final List<Module> filters;

    /**
     * Koin must already be started; each call loads the same module instances again rather than
     * fresh ones.
     */
    public static final void applyFilters() {

        DefaultContextExtKt.loadKoinModules(filters);
    }

    static {
        Module module = new Module(false);
        MappingDispatchLambda lambda = new MappingDispatchLambda(9);
        lambda.invoke(module);
        Module module2 = new Module(false);
        MappingDispatchLambda lambda2 = new MappingDispatchLambda(10);
        lambda2.invoke(module2);
        Module module3 = new Module(false);
        MappingDispatchLambda lambda3 = new MappingDispatchLambda(11);
        lambda3.invoke(module3);
        filters = ArraysKt.asList(new Module[]{module, module2, module3});
    }
}
