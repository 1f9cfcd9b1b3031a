/*
 * Builds a fixed list of two Koin modules once, when the class is first loaded. Each lambda
 * registers its declarations into a fresh module, and the setup module comes before the database
 * module.
 */
package app.hpp.setup;

import app.database.ModuleLambda;
import java.util.List;
import org.koin.core.module.Module;
import kotlin.collections.ArraysKt;

public abstract class DefaultFilters
{
    public static final List<Module> filters;

    // Each module is filled by its declaration lambda before it is listed.
    static
    {
        SwitchLambda setupDeclarations = new SwitchLambda(0);
        Module setupModule = new Module(false);
        setupDeclarations.invoke(setupModule);
        ModuleLambda databaseDeclarations = new ModuleLambda(18);
        Module databaseModule = new Module(false);
        databaseDeclarations.invoke(databaseModule);
        filters = ArraysKt.asList(new Module[]{setupModule, databaseModule});
    }
}
