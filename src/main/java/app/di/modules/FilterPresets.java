/*
 * Builds, once when the class loads, a list of three Koin modules. Each module is filled by its
 * own ItemReceiveMapper block, made with 22, 23 or 24.
 */
package app.di.modules;

import org.koin.core.module.Module;

import app.dashboard2.ItemReceiveMapper;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class FilterPresets {
    public static final List<Module> filters;

    static {
        // each block fills its own fresh module
        ItemReceiveMapper dslBlock = new ItemReceiveMapper(22);
        Module builder = new Module(false);
        dslBlock.invoke(builder);
        ItemReceiveMapper dslBlock2 = new ItemReceiveMapper(23);
        Module builder2 = new Module(false);
        dslBlock2.invoke(builder2);
        ItemReceiveMapper dslBlock3 = new ItemReceiveMapper(24);
        Module builder3 = new Module(false);
        dslBlock3.invoke(builder3);
        // The list keeps the order 22, 23, 24. It is backed by the array, so its size is fixed.
        filters = ArraysKt.asList(new Module[]{builder, builder2, builder3});
    }
}
