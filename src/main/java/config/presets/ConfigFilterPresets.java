/*
 * Builds a two-entry list of Koin modules once, during class initialization. Each declaration
 * object fills its own fresh Module before both are listed, so the list order is first, then
 * second.
 */
package config.presets;

import java.util.List;

import app.amount.CaseDispatcher;
import app.database.ModuleLambda;
import org.koin.core.module.Module;
import util.ListUtils;

public abstract class ConfigFilterPresets {
    public static final List<Module> filters;

    static {
        CaseDispatcher firstDeclaration = new CaseDispatcher(28);
        Module firstModule = new Module(false);
        firstDeclaration.invoke(firstModule);
        ModuleLambda secondDeclaration = new ModuleLambda(21);
        Module secondModule = new Module(false);
        secondDeclaration.invoke(secondModule);
        filters = ListUtils.asList(new Module[]{firstModule, secondModule});
    }
}
