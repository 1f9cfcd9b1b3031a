/*
 * Holds a filter's option list and the selected model, finds that model's index by id, and builds
 * a GenericFilterSelected for any index. selectedPosition is set only by findSelectedPosition, so
 * that method must run before the field is read.
 */
package app.filter2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GenericFilterState {
    public int selectedPosition;
    public final List list;
    public final GenericIdAndNameModel selected;

    public GenericFilterState(ArrayList arrayList, GenericIdAndNameModel genericIdAndNameModel) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.list = arrayList;
        this.selected = genericIdAndNameModel;
    }

    /**
     * Scans the whole list and keeps the last index whose id equals the selected id. With no match
     * or an empty list it returns 0. For ids [3, 7, 7] and a selected id of 7 it returns 2.
     */
    public final int findSelectedPosition() {
        Iterable iterable = (Iterable) this.list;
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        int i1 = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // Guards against the index wrapping negative past Integer.MAX_VALUE elements.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Ids are compared with areEqual, so a null id matches a null selected id.
            if (Intrinsics.areEqual(((GenericIdAndNameModel) obj).getId(), this.selected.getId())) {
                i1 = i;
            }
            results.add(Unit.INSTANCE);
            i = i2;
        }
        this.selectedPosition = i1;
        return i1;
    }

    public final GenericFilterSelected createSelected(int i) {
        List list = this.list;
        // Copies the id, name and four custom values of entry i into a new model and sets the
        // other fields to null, empty or 0. The selection gets index i, the list's size and delete
        // mode off; an index outside the list throws from list.get.
        return new GenericFilterSelected(new GenericIdAndNameModel(((GenericIdAndNameModel) list.get(i)).getId(), ((GenericIdAndNameModel) list.get(i)).getName(), null, ((GenericIdAndNameModel) list.get(i)).getCustomValue1(), ((GenericIdAndNameModel) list.get(i)).getCustomValue2(), ((GenericIdAndNameModel) list.get(i)).getCustomValue3(), ((GenericIdAndNameModel) list.get(i)).getCustomValue4(), null, null, "", "", "", 0L, null, "", ""), i, list.size(), Boolean.FALSE);
    }
}
