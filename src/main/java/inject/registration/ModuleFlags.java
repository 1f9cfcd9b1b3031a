package inject.registration;

import org.koin.core.module.Module;

/**
 * Whether a Koin module was built to create its singletons at start, for the definition lambdas
 * that add their singletons to the module's eager instances only then. Koin keeps that flag
 * internal to Kotlin callers; its getter is public to Java.
 */
public final class ModuleFlags {

    private ModuleFlags() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
