/*
 * Builds a fixed list of three Koin modules when the class loads. Each module is created empty,
 * then filled by a DiModuleLambda with index 8, 9 or 10, and the list keeps that order.
 */
package presets2;

import java.util.List;

import app.callbacks3.DiModuleLambda;
import org.koin.core.module.Module;
import kotlin.collections.ArraysKt;

public abstract class Presets {
    public static final List<Module> PRESETS;

    static {
        DiModuleLambda firstDefinitions = new DiModuleLambda(8);
        Module firstModule = new Module(false);
        firstDefinitions.invoke(firstModule);
        DiModuleLambda secondDefinitions = new DiModuleLambda(9);
        Module secondModule = new Module(false);
        secondDefinitions.invoke(secondModule);
        DiModuleLambda thirdDefinitions = new DiModuleLambda(10);
        Module thirdModule = new Module(false);
        thirdDefinitions.invoke(thirdModule);
        PRESETS = ArraysKt.asList(new Module[]{firstModule, secondModule, thirdModule});
    }
}
