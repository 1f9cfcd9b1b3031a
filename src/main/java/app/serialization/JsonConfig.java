/*
 * Creates one Koin Module when the class loads, runs DispatchFunction(16) on it, then publishes it
 * as jsonConfig.
 */
package app.serialization;

import app.actions2.DispatchFunction;
import org.koin.core.module.Module;

public abstract class JsonConfig {
    public static final Module jsonConfig;

    static {
        DispatchFunction dispatchFunction = new DispatchFunction(16);
        Module moduleScope = new Module(false);
        dispatchFunction.invoke(moduleScope);
        jsonConfig = moduleScope;
    }
}
