package app.filter3;

import util.ListUtils;
import app.module.ModuleScope;
import app.database.ModuleLambda;

import java.util.List;

public abstract class FilterDefaults {
    public static final List defaultFilters;

    static {
        ModuleLambda lambda = new ModuleLambda(20);
        ModuleScope moduleScope = new ModuleScope(false);
        lambda.invoke(moduleScope);
        ModuleLambda lambda2 = new ModuleLambda(21);
        ModuleScope moduleScope2 = new ModuleScope(false);
        lambda2.invoke(moduleScope2);
        ModuleLambda lambda3 = new ModuleLambda(22);
        ModuleScope moduleScope3 = new ModuleScope(false);
        lambda3.invoke(moduleScope3);
        defaultFilters = ListUtils.listOf(new ModuleScope[]{moduleScope, moduleScope2, moduleScope3});
    }
}
