/*
 * Builds six Koin modules once, when the class loads, and exposes them as two fixed lists of
 * three. Each module starts empty and is filled by a KoinModuleLambda whose index, from 0 to 5,
 * selects the declarations it adds.
 */
package app.di2;

import org.koin.core.module.Module;

import util.ListUtils;

import java.util.List;

public abstract class DefaultFilterLists {
    public static final List<Module> firstFilters;
    public static final List<Module> secondFilters;

    static {
        KoinModuleLambda declaration1 = new KoinModuleLambda(0);
        Module module1 = new Module(false);
        declaration1.invoke(module1);
        KoinModuleLambda declaration2 = new KoinModuleLambda(1);
        Module module2 = new Module(false);
        declaration2.invoke(module2);
        KoinModuleLambda declaration3 = new KoinModuleLambda(2);
        Module module3 = new Module(false);
        declaration3.invoke(module3);
        // Indexes 0 to 2 form the first list and 3 to 5 the second; each lambda runs on its module
        // before that module is listed.
        firstFilters = ListUtils.toList(new Module[]{module1, module2, module3});
        KoinModuleLambda declaration4 = new KoinModuleLambda(3);
        Module module4 = new Module(false);
        declaration4.invoke(module4);
        KoinModuleLambda declaration5 = new KoinModuleLambda(4);
        Module module5 = new Module(false);
        declaration5.invoke(module5);
        KoinModuleLambda declaration6 = new KoinModuleLambda(5);
        Module module6 = new Module(false);
        declaration6.invoke(module6);
        secondFilters = ListUtils.toList(new Module[]{module4, module5, module6});
    }
}
