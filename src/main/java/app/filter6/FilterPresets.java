package app.filter6;

import app.stock.adjust.ProductLambda;

import util.ListUtils;

import app.module.ModuleScope;

import java.util.List;

/**
 * Holds three scopes in the order built from ProductLambda 25, 26 and 27. The list is assigned
 * once, when the class initializes.
 */
public abstract class FilterPresets {
    public static final List presets;

    static {
        // Each scope is configured by its lambda before being collected.
        ProductLambda firstLambda = new ProductLambda(25);
        ModuleScope firstScope = new ModuleScope(false);
        firstLambda.invoke(firstScope);
        ProductLambda secondLambda = new ProductLambda(26);
        ModuleScope secondScope = new ModuleScope(false);
        secondLambda.invoke(secondScope);
        ProductLambda thirdLambda = new ProductLambda(27);
        ModuleScope thirdScope = new ModuleScope(false);
        thirdLambda.invoke(thirdScope);
        presets = ListUtils.asList(new ModuleScope[]{firstScope, secondScope, thirdScope});
    }
}
