/*
 * Builds three Koin modules once, when the class is first loaded. Each new Module is set up by a
 * MappingDispatchLambda given 27, 28 or 29, and items lists the three in that order.
 */
package app.defaults;

import util.ListUtils;

import org.koin.core.module.Module;

import java.util.List;

import ralraren.MappingDispatchLambda;

/** Module scopes, each set up by its own dispatch lambda. */
public abstract class DefaultSelections {
    public static final List<Module> items;

    static {
        MappingDispatchLambda l0 = new MappingDispatchLambda(27);
        Module s0 = new Module(false);
        l0.invoke(s0);
        MappingDispatchLambda l1 = new MappingDispatchLambda(28);
        Module s1 = new Module(false);
        l1.invoke(s1);
        MappingDispatchLambda l2 = new MappingDispatchLambda(29);
        Module s2 = new Module(false);
        l2.invoke(s2);
        items = ListUtils.listOf(new Module[]{s0, s1, s2});
    }
}
