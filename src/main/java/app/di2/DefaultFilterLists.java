package app.di2;

import app.module.ModuleScope;

import util.ListUtils;

import java.util.List;

/**
 * Two fixed groups of three module scopes, built once when the class loads.
 */
public abstract class DefaultFilterLists {
    public static final List firstFilters;
    public static final List secondFilters;

    static {
        // Each scope is filled by its declaration before it is listed. Declarations 0 to 2 go into
        // firstFilters in that order, and 3 to 5 go into secondFilters.
        ModuleDeclaration declaration1 = new ModuleDeclaration(0);
        ModuleScope module1 = new ModuleScope(false);
        declaration1.invoke(module1);
        ModuleDeclaration declaration2 = new ModuleDeclaration(1);
        ModuleScope module2 = new ModuleScope(false);
        declaration2.invoke(module2);
        ModuleDeclaration declaration3 = new ModuleDeclaration(2);
        ModuleScope module3 = new ModuleScope(false);
        declaration3.invoke(module3);
        firstFilters = ListUtils.toList(new ModuleScope[]{module1, module2, module3});
        ModuleDeclaration declaration4 = new ModuleDeclaration(3);
        ModuleScope module4 = new ModuleScope(false);
        declaration4.invoke(module4);
        ModuleDeclaration declaration5 = new ModuleDeclaration(4);
        ModuleScope module5 = new ModuleScope(false);
        declaration5.invoke(module5);
        ModuleDeclaration declaration6 = new ModuleDeclaration(5);
        ModuleScope module6 = new ModuleScope(false);
        declaration6.invoke(module6);
        secondFilters = ListUtils.toList(new ModuleScope[]{module4, module5, module6});
    }
}
