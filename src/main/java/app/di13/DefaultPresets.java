package app.di13;

import java.util.List;

import app.database.ModuleLambda;

public abstract class DefaultPresets {

    public static final List presets;

    static {
        // Three modules are filled by ids 5, 6 and 7 and listed in that order, once, at class
        // initialization.
        Im.a_2 module = new Im.a_2(false);
        ModuleLambda lambda = new ModuleLambda(5);
        lambda.invoke(module);
        Im.a_2 module2 = new Im.a_2(false);
        ModuleLambda lambda2 = new ModuleLambda(6);
        lambda2.invoke(module2);
        Im.a_2 module3 = new Im.a_2(false);
        ModuleLambda lambda3 = new ModuleLambda(7);
        lambda3.invoke(module3);
        presets = ai.b_2.Q0(new Im.a_2[]{module, module2, module3});
    }
}
