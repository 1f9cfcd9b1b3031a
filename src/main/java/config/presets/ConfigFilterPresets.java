package config.presets;

import java.util.List;

import app.amount.CaseDispatcher;
import app.database.ModuleLambda;
import app.module.ModuleScope;
import util.ListUtils;

public abstract class ConfigFilterPresets {
    public static final List filters;

    static {
        // The two modules are built once during class initialization, and each is filled by its
        // declaration before being listed in this order.
        CaseDispatcher firstDeclaration = new CaseDispatcher(28);
        ModuleScope firstModule = new ModuleScope(false);
        firstDeclaration.invoke(firstModule);
        ModuleLambda secondDeclaration = new ModuleLambda(21);
        ModuleScope secondModule = new ModuleScope(false);
        secondDeclaration.invoke(secondModule);
        filters = ListUtils.asList(new ModuleScope[]{firstModule, secondModule});
    }
}
