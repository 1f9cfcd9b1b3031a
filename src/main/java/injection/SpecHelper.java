/*
 * Builds two Koin modules once, when the class loads, by running two definition lambdas against
 * fresh Module objects. Callers can then load or unload both modules together.
 */
package injection;

import org.koin.core.context.DefaultContextExtKt;

import kotlin.collections.ArraysKt;

import app.database.ModuleLambda;

import app.customer.input.DeliveryOrderFunctions;

import java.util.List;
import org.koin.core.module.Module;

public abstract class SpecHelper {
    public static final List<Module> specs;

    static {
        DeliveryOrderFunctions firstDefinitions = new DeliveryOrderFunctions(7);
        Module firstModule = new Module(false);
        firstDefinitions.invoke(firstModule);
        ModuleLambda secondDefinitions = new ModuleLambda(19);
        Module secondModule = new Module(false);
        secondDefinitions.invoke(secondModule);
        // Because specs is built only once, unregister passes the very same Module objects that
        // register loaded.
        specs = ArraysKt.asList(new Module[]{firstModule, secondModule});
    }

    public static final void register() {
        DefaultContextExtKt.loadKoinModules(specs);
    }

    public static final void unregister() {
        DefaultContextExtKt.unloadKoinModules(specs);
    }
}
