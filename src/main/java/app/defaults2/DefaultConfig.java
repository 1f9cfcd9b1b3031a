/*
 * Builds one Koin module at class load, filling it through LambdaDispatcher index 3, and publishes
 * it as defaultConfig.
 */
package app.defaults2;

import org.koin.core.module.Module;

import app.di8.LambdaDispatcher;

public abstract class DefaultConfig {
    public static final Module defaultConfig;

    static {
        LambdaDispatcher definitionBlock = new LambdaDispatcher(3);
        Module moduleScope = new Module(false);
        definitionBlock.invoke(moduleScope);
        defaultConfig = moduleScope;
    }
}
