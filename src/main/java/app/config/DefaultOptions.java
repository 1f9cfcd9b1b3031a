/*
 * Builds three dependency-injection modules once, when the class loads, and exposes them as a
 * fixed list. Each module is a new Module passed to the invoke of a SalesFunctionDispatcher built
 * with 15, 16 or 17.
 */
package app.config;

import org.koin.core.module.Module;

import kotlin.collections.ArraysKt;

import java.util.List;

import app.sales.mapping.SalesFunctionDispatcher;

public abstract class DefaultOptions {
    public static final List<Module> defaultOptions;

    static {
        // Each dispatcher has its own case number and fills its own fresh module through invoke
        // before the list is formed.
        SalesFunctionDispatcher firstDispatcher = new SalesFunctionDispatcher(15);
        Module firstModule = new Module(false);
        firstDispatcher.invoke(firstModule);
        SalesFunctionDispatcher secondDispatcher = new SalesFunctionDispatcher(16);
        Module secondModule = new Module(false);
        secondDispatcher.invoke(secondModule);
        SalesFunctionDispatcher thirdDispatcher = new SalesFunctionDispatcher(17);
        Module thirdModule = new Module(false);
        thirdDispatcher.invoke(thirdModule);
        // The list keeps the order 15, 16, 17 and is a fixed-size view backed by the array.
        defaultOptions = ArraysKt.asList(new Module[]{firstModule, secondModule, thirdModule});
    }
}
