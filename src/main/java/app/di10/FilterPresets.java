package app.di10;

import org.koin.core.module.Module;

import kotlin.collections.ArraysKt;

import app.database.ModuleLambda;
import app.purchase.mapping.PurchaseMappingFunction;

import java.util.List;

public abstract class FilterPresets {

    public static final List<Module> presets;

    // Each module is created with eager start disabled and then filled by its declaration block.
    static {
        PurchaseMappingFunction purchaseMappingFunction = new PurchaseMappingFunction(19);
        // Both modules are built here in the class initializer, so they exist before any code
        // reads presets. The list keeps firstModule first, then secondModule.
        Module firstModule = new Module(false);
        purchaseMappingFunction.invoke(firstModule);
        ModuleLambda moduleLambda = new ModuleLambda(20);
        Module secondModule = new Module(false);
        moduleLambda.invoke(secondModule);
        // The list order follows the array order, so swapping the entries reorders the presets.
        presets = ArraysKt.asList(new Module[]{firstModule, secondModule});
    }
}
