/*
 * Builds a fixed list of three Koin modules once, at class initialization. Each module is filled
 * by a PriceAdjustmentMappers created with a different numeric argument, and the list keeps that
 * creation order.
 */
package presets;

import app.adjustment.PriceAdjustmentMappers;

import kotlin.collections.ArraysKt;

import org.koin.core.module.Module;

import java.util.List;

public abstract class FilterPresets {

    public static final List<Module> items;

    static {
        PriceAdjustmentMappers filter2WeekUpCommitted = new PriceAdjustmentMappers(22);
        Module invoke = new Module(false);
        filter2WeekUpCommitted.invoke(invoke);
        PriceAdjustmentMappers filter1stAsofDate = new PriceAdjustmentMappers(23);
        Module invoke2 = new Module(false);
        filter1stAsofDate.invoke(invoke2);
        PriceAdjustmentMappers filter2ndAsofDate = new PriceAdjustmentMappers(24);
        Module invoke3 = new Module(false);
        filter2ndAsofDate.invoke(invoke3);
        // asList wraps the array, so the list cannot grow or shrink.
        items = ArraysKt.asList(new Module[]{invoke, invoke2, invoke3});
    }

}
