package app.serialization;

import app.actions2.DispatchFunction;

public abstract class JsonConfig {
    public static final Im.a_2 jsonConfig;

    static {
        // Runs once at class load. The fresh config is set up by DispatchFunction before it is
        // published.
        DispatchFunction dispatchFunction = new DispatchFunction(16);
        Im.a_2 moduleScope = new Im.a_2(false);
        dispatchFunction.invoke(moduleScope);
        // Assigned only after configuration, so readers never see an unconfigured instance.
        jsonConfig = moduleScope;
    }
}
