/*
 * Builds three Koin modules once, when the class loads, each filled by a ModuleLambda with case 5,
 * 6 or 7. It exposes them in that order as the fixed-size presets list.
 */
package app.di13;

import java.util.List;

import app.database.ModuleLambda;
import org.koin.core.module.Module;
import kotlin.collections.ArraysKt;

public abstract class DefaultPresets {

    public static final List<Module> presets;

    static {
        Module module = new Module(false);
        ModuleLambda lambda = new ModuleLambda(5);
        lambda.invoke(module);
        Module module2 = new Module(false);
        ModuleLambda lambda2 = new ModuleLambda(6);
        lambda2.invoke(module2);
        Module module3 = new Module(false);
        ModuleLambda lambda3 = new ModuleLambda(7);
        lambda3.invoke(module3);
        presets = ArraysKt.asList(new Module[]{module, module2, module3});
    }
}
