package app.image.filter;

import app.attachment.handlers.ModuleLambda;
import util.ListUtils;
import org.koin.core.module.Module;

import java.util.List;

/**
 * FILTERS is built once, during class initialisation. It holds three fresh Module instances
 * filled by ModuleLambda 13, 14 and 15, and list order follows that sequence.
 */
public abstract class FilterRegistry {
    public static final List<Module> FILTERS;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(13);
        Module moduleScope = new Module(false);
        moduleLambda.invoke(moduleScope);
        ModuleLambda moduleLambda2 = new ModuleLambda(14);
        Module moduleScope2 = new Module(false);
        moduleLambda2.invoke(moduleScope2);
        ModuleLambda moduleLambda3 = new ModuleLambda(15);
        Module moduleScope3 = new Module(false);
        moduleLambda3.invoke(moduleScope3);
        FILTERS = ListUtils.asList(new Module[]{moduleScope, moduleScope2, moduleScope3});
    }
}
