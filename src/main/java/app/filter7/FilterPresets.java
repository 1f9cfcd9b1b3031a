package app.filter7;

import app.actions2.DispatchFunction;

import org.koin.core.module.Module;

import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * Predefined list of three {@link Module} entries, each set up by its own {@link DispatchFunction} case.
 */
public abstract class FilterPresets {
    public static final List<Module> filters;

    static {
        // Each preset is a fresh Module built with false and then passed to its own
        // DispatchFunction case: 17, 18 and 19.
        DispatchFunction firstSetup = new DispatchFunction(17);
        Module first = new Module(false);
        firstSetup.invoke(first);
        DispatchFunction secondSetup = new DispatchFunction(18);
        Module second = new Module(false);
        secondSetup.invoke(second);
        DispatchFunction thirdSetup = new DispatchFunction(19);
        Module third = new Module(false);
        thirdSetup.invoke(third);
        // The list order is first, second, third, matching cases 17 to 19.
        filters = ArraysKt.asList(new Module[]{first, second, third});
    }
}
