package app.di11;

import app.module.ModuleScope;

import util.ListUtils;

import java.util.List;

import salesorder.input.IndexedLambda;

/**
 * Presets built once when the class is first loaded.
 */
public abstract class FilterPresets {

    public static final List modules;

    static {
        // Each module is filled by the lambda with the matching index.
        IndexedLambda firstLambda = new IndexedLambda(15);
        // Each scope is created with false before its lambda fills it.
        ModuleScope firstModule = new ModuleScope(false);
        firstLambda.invoke(firstModule);
        IndexedLambda secondLambda = new IndexedLambda(16);
        ModuleScope secondModule = new ModuleScope(false);
        secondLambda.invoke(secondModule);
        IndexedLambda thirdLambda = new IndexedLambda(17);
        ModuleScope thirdModule = new ModuleScope(false);
        thirdLambda.invoke(thirdModule);
        // List order follows lambda indexes 15, 16, 17.
        modules = ListUtils.toList(new ModuleScope[]{firstModule, secondModule, thirdModule});
    }
}
