package app.filters2;

import Qf.j_2;

import java.util.List;

import ralraren.MappingDispatchLambda;

public abstract class FilterPresets {

    public static final List filters;

    public static final void applyFilters() {

        j_2.R(filters);
    }

    static {
        // Each module is filled by its own dispatcher id (9, 10, 11) and listed in that order,
        // once, at class initialization.
        Im.a_2 module = new Im.a_2(false);
        MappingDispatchLambda lambda = new MappingDispatchLambda(9);
        lambda.invoke(module);
        Im.a_2 module2 = new Im.a_2(false);
        MappingDispatchLambda lambda2 = new MappingDispatchLambda(10);
        lambda2.invoke(module2);
        Im.a_2 module3 = new Im.a_2(false);
        MappingDispatchLambda lambda3 = new MappingDispatchLambda(11);
        lambda3.invoke(module3);
        filters = ai.b_2.Q0(new Im.a_2[]{module, module2, module3});
    }
}
