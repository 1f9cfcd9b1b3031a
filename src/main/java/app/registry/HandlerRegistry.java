/*
 * Builds, once at class load, a public list of three Koin modules, each created with false and
 * passed to its own SalesFunctionDispatcher before it joins the list.
 */
package app.registry;

import util.ListUtils;

import app.sales.mapping.SalesFunctionDispatcher;

import org.koin.core.module.Module;

import java.util.List;

public abstract class HandlerRegistry {

    /**
     * Set only in the static block below, so it is never null once the class is loaded.
     */
    public static final List<Module> handlers;

    // Each scope is handed to its dispatcher before it is registered.
    static {
        SalesFunctionDispatcher firstDispatcher = new SalesFunctionDispatcher(22);
        Module firstScope = new Module(false);
        firstDispatcher.invoke(firstScope);
        SalesFunctionDispatcher secondDispatcher = new SalesFunctionDispatcher(23);
        Module secondScope = new Module(false);
        secondDispatcher.invoke(secondScope);
        SalesFunctionDispatcher thirdDispatcher = new SalesFunctionDispatcher(24);
        Module thirdScope = new Module(false);
        thirdDispatcher.invoke(thirdScope);
        handlers = ListUtils.listOf(new Module[]{firstScope, secondScope, thirdScope});
    }

}
