package app.image.filter;

import app.attachment.handlers.ModuleLambda;
import util.ListUtils;
import app.module.ModuleScope;

import java.util.List;

/**
 * FILTERS is built once, during class initialisation. It holds three fresh ModuleScope instances
 * filled by ModuleLambda 13, 14 and 15, and list order follows that sequence.
 */
public abstract class FilterRegistry {
    public static final List FILTERS;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(13);
        ModuleScope moduleScope = new ModuleScope(false);
        moduleLambda.invoke(moduleScope);
        ModuleLambda moduleLambda2 = new ModuleLambda(14);
        ModuleScope moduleScope2 = new ModuleScope(false);
        moduleLambda2.invoke(moduleScope2);
        ModuleLambda moduleLambda3 = new ModuleLambda(15);
        ModuleScope moduleScope3 = new ModuleScope(false);
        moduleLambda3.invoke(moduleScope3);
        FILTERS = ListUtils.asList(new ModuleScope[]{moduleScope, moduleScope2, moduleScope3});
    }
}
