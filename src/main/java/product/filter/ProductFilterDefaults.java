/*
 * Builds three Koin modules once, when the class is loaded: each is created with false, then
 * filled by a DispatchingLambda with selector 4, 5 or 6, and the three are exposed in that order
 * as the defaults list.
 */
package product.filter;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.deliveryorder3.DispatchingLambda;

import org.koin.core.module.Module;

public abstract class ProductFilterDefaults {
    public static final List<Module> defaults;

    static {
        DispatchingLambda firstDeclaration = new DispatchingLambda(4);
        Module firstModule = new Module(false);
        firstDeclaration.invoke(firstModule);
        DispatchingLambda secondDeclaration = new DispatchingLambda(5);
        Module secondModule = new Module(false);
        secondDeclaration.invoke(secondModule);
        DispatchingLambda thirdDeclaration = new DispatchingLambda(6);
        Module thirdModule = new Module(false);
        thirdDeclaration.invoke(thirdModule);
        defaults = CollectionsKt.listOf(new Module[]{firstModule, secondModule, thirdModule});
    }
}
