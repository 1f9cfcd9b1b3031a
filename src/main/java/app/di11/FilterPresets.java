/*
 * Builds three Koin modules once, when the class is loaded, and keeps them in order in modules.
 * This holder class is abstract and is never instantiated.
 */
package app.di11;

import org.koin.core.module.Module;

import util.ListUtils;

import java.util.List;

import salesorder.input.IndexedLambda;

public abstract class FilterPresets {

    public static final List<Module> modules;

    static {
        // Each module is filled by the lambda with the matching index.
        IndexedLambda firstLambda = new IndexedLambda(15);
        Module firstModule = new Module(false);
        firstLambda.invoke(firstModule);
        IndexedLambda secondLambda = new IndexedLambda(16);
        Module secondModule = new Module(false);
        secondLambda.invoke(secondModule);
        IndexedLambda thirdLambda = new IndexedLambda(17);
        Module thirdModule = new Module(false);
        thirdLambda.invoke(thirdModule);
        modules = ListUtils.toList(new Module[]{firstModule, secondModule, thirdModule});
    }
}
