/*
 * Sorting callbacks that pass prefLastSelected, the incoming list and a two-argument function to
 * SortingUtils.sort and return its result. Id picks which DependencyDefinitions instance is
 * passed: 23 for id 0, 22 for id 1, 25 for any other id.
 */
package app.productstock2;

import com.velsalia.mobile.core.utlis.SortingUtils;

import kotlin.jvm.functions.Function1;

import app.di.modules.DependencyDefinitions;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SortingCallback implements Function1 {
    public final int id;
    /**
     * The same list object is used on every call, so changes made to it after construction affect
     * later sorts.
     */
    public final ArrayList prefLastSelected;

    public SortingCallback(ArrayList arrayList, int i) {
        this.id = i;
        this.prefLastSelected = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = id;
        ArrayList prefLastSelected = this.prefLastSelected;
        // The cast runs before the switch, so a non-List argument fails for every id.
        List data = (List) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(prefLastSelected, "$prefLastSelected");
                // A null data list throws here before any sorting starts.
                Intrinsics.checkNotNullParameter(data, "data");
                return SortingUtils.INSTANCE.sort(prefLastSelected, data, (kotlin.jvm.functions.Function2) new DependencyDefinitions(23));
            case 1:
                Intrinsics.checkNotNullParameter(prefLastSelected, "$prefLastSelected");
                Intrinsics.checkNotNullParameter(data, "data");
                return SortingUtils.INSTANCE.sort(prefLastSelected, data, (kotlin.jvm.functions.Function2) new DependencyDefinitions(22));
            default:
                Intrinsics.checkNotNullParameter(prefLastSelected, "$prefLastSelected");
                Intrinsics.checkNotNullParameter(data, "data");
                return SortingUtils.INSTANCE.sort(prefLastSelected, data, (kotlin.jvm.functions.Function2) new DependencyDefinitions(25));
        }
    }
}
