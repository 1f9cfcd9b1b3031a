/*
 * Builds, once at class load, a fixed list of three Koin modules. Each module is a new Module
 * filled in by a DispatchFunction created with kinds 5, 6 and 7 in turn.
 */
package app.filters;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import app.prirevex.DispatchFunction;

import java.util.List;

public abstract class DefaultFilterSet {
    public static final List<Module> filters;

    static {
        DispatchFunction dispatchFunction = new DispatchFunction(5);
        Module module = new Module(false);
        dispatchFunction.invoke(module);
        DispatchFunction dispatchFunction2 = new DispatchFunction(6);
        Module module2 = new Module(false);
        dispatchFunction2.invoke(module2);
        DispatchFunction dispatchFunction3 = new DispatchFunction(7);
        Module module3 = new Module(false);
        dispatchFunction3.invoke(module3);
        // The list keeps creation order and is shared by every reader, because it is assigned once
        // in the static initializer.
        filters = CollectionsKt.listOf(new Module[]{module, module2, module3});
    }
}
