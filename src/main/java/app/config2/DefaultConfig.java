package app.config2;

import app.amount.CaseDispatcher;

public abstract class DefaultConfig {

    public static final Im.a_2 defaults;

    static {
        // Built once, at class initialization, from dispatcher id 9.
        Im.a_2 module = new Im.a_2(false);
        CaseDispatcher dispatcher = new CaseDispatcher(9);
        dispatcher.invoke(module);
        defaults = module;
    }
}
