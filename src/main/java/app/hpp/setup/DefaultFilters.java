package app.hpp.setup;

import app.database.ModuleLambda;
import java.util.List;

public abstract class DefaultFilters
{
    /**
     * Assigned once, at class initialization, to the setup module followed by the database module,
     * in that order.
     */
    public static final List filters;

    // Each module is filled by its declaration lambda before it is listed.
    static
    {
        SetupModuleLambda setupDeclarations = new SetupModuleLambda(0);
        Im.a_2 setupModule = new Im.a_2(false);
        setupDeclarations.invoke(setupModule);
        ModuleLambda databaseDeclarations = new ModuleLambda(18);
        Im.a_2 databaseModule = new Im.a_2(false);
        databaseDeclarations.invoke(databaseModule);
        filters = ai.b_2.Q0(new Im.a_2[]{setupModule, databaseModule});
    }
}
