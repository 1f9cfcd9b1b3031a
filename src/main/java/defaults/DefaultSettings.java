/*
 * Holds three Koin modules built once during class initialization, each a new Module filled by a
 * DispatchFunction created with its own number.
 */
package defaults;

import com.velsalia.mobile.core.appmodule.DispatchFunction;

import org.koin.core.module.Module;

public abstract class DefaultSettings {

    public static final Module defaultOne;

    public static final Module defaultTwo;

    public static final Module defaultThree;

    static {
        // each scope is configured in place by its own dispatch branch
        DispatchFunction firstConfigurer = new DispatchFunction(4);
        Module firstScope = new Module(false);
        // invoke fills the module before it is stored, so readers of the field see it already
        // configured.
        firstConfigurer.invoke(firstScope);
        defaultOne = firstScope;
        DispatchFunction secondConfigurer = new DispatchFunction(5);
        Module secondScope = new Module(false);
        secondConfigurer.invoke(secondScope);
        defaultTwo = secondScope;
        DispatchFunction thirdConfigurer = new DispatchFunction(6);
        Module thirdScope = new Module(false);
        thirdConfigurer.invoke(thirdScope);
        defaultThree = thirdScope;
    }

}
