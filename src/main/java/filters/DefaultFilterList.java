/*
 * Builds two Koin modules once, when the class is loaded. Each module is created empty and then
 * filled by invoking a definition function on it, and both are exposed in a fixed order.
 */
package filters;

import kotlin.collections.ArraysKt;
import app.database.ModuleLambda;
import app.prirevex.DispatchFunction;

import java.util.List;
import org.koin.core.module.Module;

public abstract class DefaultFilterList {
    public static final List<Module> DEFAULT_FILTERS;

    static {
        DispatchFunction firstAction = new DispatchFunction(9);
        Module firstItem = new Module(false);
        firstAction.invoke(firstItem);
        ModuleLambda secondAction = new ModuleLambda(22);
        Module secondItem = new Module(false);
        secondAction.invoke(secondItem);
        // asList wraps the array, so the list has a fixed size: add or remove throws
        // UnsupportedOperationException.
        DEFAULT_FILTERS = ArraysKt.asList(new Module[]{firstItem, secondItem});
    }
}
