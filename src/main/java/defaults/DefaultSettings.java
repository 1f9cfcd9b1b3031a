package defaults;

import com.velsalia.mobile.core.appmodule.DispatchFunction;

import app.module.ModuleScope;

/**
 * Holds three prebuilt scopes, each created once when the class loads.
 */
public abstract class DefaultSettings {

    public static final ModuleScope defaultOne;

    public static final ModuleScope defaultTwo;

    public static final ModuleScope defaultThree;

    static {
        // each scope is configured in place by its own dispatch branch
        DispatchFunction firstConfigurer = new DispatchFunction(4);
        ModuleScope firstScope = new ModuleScope(false);
        firstConfigurer.invoke(firstScope);
        // Each field is assigned only after its configurer has run, so other classes never see an
        // unconfigured scope.
        defaultOne = firstScope;
        DispatchFunction secondConfigurer = new DispatchFunction(5);
        ModuleScope secondScope = new ModuleScope(false);
        secondConfigurer.invoke(secondScope);
        defaultTwo = secondScope;
        DispatchFunction thirdConfigurer = new DispatchFunction(6);
        ModuleScope thirdScope = new ModuleScope(false);
        thirdConfigurer.invoke(thirdScope);
        defaultThree = thirdScope;
    }

}
