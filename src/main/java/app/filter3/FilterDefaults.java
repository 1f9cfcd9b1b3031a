/*
 * Builds a fixed list of three dependency-injection modules once, when the class loads: each is a
 * new Module(false) filled by its own ModuleLambda, and the three go into defaultFilters in
 * creation order.
 */
package app.filter3;

import util.ListUtils;
import org.koin.core.module.Module;
import app.sales.invoice.ModuleLambda;

import java.util.List;

public abstract class FilterDefaults {
    public static final List<Module> defaultFilters;

    static {
        ModuleLambda lambda = new ModuleLambda(20);
        Module moduleScope = new Module(false);
        lambda.invoke(moduleScope);
        ModuleLambda lambda2 = new ModuleLambda(21);
        Module moduleScope2 = new Module(false);
        lambda2.invoke(moduleScope2);
        ModuleLambda lambda3 = new ModuleLambda(22);
        Module moduleScope3 = new Module(false);
        lambda3.invoke(moduleScope3);
        defaultFilters = ListUtils.listOf(new Module[]{moduleScope, moduleScope2, moduleScope3});
    }
}
