/*
 * Builds one Koin module once, when the class loads, fills it through CaseDispatcher case 9, and
 * publishes it as defaults.
 */
package app.config2;

import app.amount.CaseDispatcher;
import org.koin.core.module.Module;

public abstract class DefaultConfig {

    public static final Module defaults;

    static {
        Module module = new Module(false);
        CaseDispatcher dispatcher = new CaseDispatcher(9);
        dispatcher.invoke(module);
        defaults = module;
    }
}
