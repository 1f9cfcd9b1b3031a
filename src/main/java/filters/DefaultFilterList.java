package filters;

import ai.b_2;
import app.database.ModuleLambda;
import app.prirevex.DispatchFunction;

import java.util.List;

/**
 * Each item is created with false, then configured by its own action before the list is built.
 * List order follows creation order.
 */
public abstract class DefaultFilterList {
    public static final List DEFAULT_FILTERS;

    static {
        DispatchFunction firstAction = new DispatchFunction(9);
        Im.a_2 firstItem = new Im.a_2(false);
        firstAction.invoke(firstItem);
        ModuleLambda secondAction = new ModuleLambda(22);
        Im.a_2 secondItem = new Im.a_2(false);
        secondAction.invoke(secondItem);
        DEFAULT_FILTERS = b_2.Q0(new Im.a_2[]{firstItem, secondItem});
    }
}
