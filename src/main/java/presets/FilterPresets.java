package presets;

import app.adjustment.PriceAdjustmentMappers;

import ai.b_2;

import Im.a_2;

import java.util.List;

public abstract class FilterPresets {

    /**
     * Filled once, in the static initializer, with the three presets in the order they are built.
     */
    public static final List items;

    static {
        PriceAdjustmentMappers filter2WeekUpCommitted = new PriceAdjustmentMappers(22);
        a_2 invoke = new a_2(false);
        filter2WeekUpCommitted.invoke(invoke);
        PriceAdjustmentMappers filter1stAsofDate = new PriceAdjustmentMappers(23);
        a_2 invoke2 = new a_2(false);
        filter1stAsofDate.invoke(invoke2);
        PriceAdjustmentMappers filter2ndAsofDate = new PriceAdjustmentMappers(24);
        a_2 invoke3 = new a_2(false);
        filter2ndAsofDate.invoke(invoke3);
        items = b_2.Q0(new a_2[]{invoke, invoke2, invoke3});
    }

}
