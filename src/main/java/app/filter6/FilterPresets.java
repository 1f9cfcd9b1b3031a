/*
 * Builds, once at class load, a list of three Koin modules. Each `new Module(false)` is handed to
 * a ProductLambda made with 25, 26 or 27.
 */
package app.filter6;

import app.stock.adjust.ProductLambda;

import util.ListUtils;

import org.koin.core.module.Module;

import java.util.List;

public abstract class FilterPresets {
    public static final List<Module> presets;

    static {
        // Each scope is configured by its lambda before being collected.
        ProductLambda firstLambda = new ProductLambda(25);
        Module firstScope = new Module(false);
        firstLambda.invoke(firstScope);
        ProductLambda secondLambda = new ProductLambda(26);
        Module secondScope = new Module(false);
        secondLambda.invoke(secondScope);
        ProductLambda thirdLambda = new ProductLambda(27);
        Module thirdScope = new Module(false);
        thirdLambda.invoke(thirdScope);
        // The list keeps the order in which the scopes were configured, first to third.
        presets = ListUtils.asList(new Module[]{firstScope, secondScope, thirdScope});
    }
}
