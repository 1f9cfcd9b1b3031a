package presets2;

import java.util.List;

import app.callbacks3.DiModuleLambda;

public abstract class Presets {
    public static final List PRESETS;

    static {
        DiModuleLambda firstDefinitions = new DiModuleLambda(8);
        Im.a_2 firstModule = new Im.a_2(false);
        firstDefinitions.invoke(firstModule);
        DiModuleLambda secondDefinitions = new DiModuleLambda(9);
        Im.a_2 secondModule = new Im.a_2(false);
        secondDefinitions.invoke(secondModule);
        DiModuleLambda thirdDefinitions = new DiModuleLambda(10);
        Im.a_2 thirdModule = new Im.a_2(false);
        thirdDefinitions.invoke(thirdModule);
        // Each module is filled by its definitions before listing. PRESETS keeps the order 8, 9,
        // 10 and is built once at class load.
        PRESETS = ai.b_2.Q0(new Im.a_2[]{firstModule, secondModule, thirdModule});
    }
}
