/*
 * Builds, once at class load, a fixed list of two Koin modules, filled in by an IndexedFunction of
 * kind 18 and a ModuleLambda of kind 23.
 */
package app.reportfilters;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import app.purchaseorder.detail.IndexedFunction;

import app.database.ModuleLambda;

import java.util.List;

public abstract class ReportFilterDefaults {
    public static final List<Module> filters;

    static {
        IndexedFunction indexedFunction = new IndexedFunction(18);
        Module module = new Module(false);
        indexedFunction.invoke(module);
        ModuleLambda moduleLambda = new ModuleLambda(23);
        Module module2 = new Module(false);
        moduleLambda.invoke(module2);
        // The list keeps creation order and is built only once, in the static initializer.
        filters = CollectionsKt.listOf(new Module[]{module, module2});
    }
}
