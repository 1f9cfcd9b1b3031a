/*
 * Given a new value from one of the three sources of a CombinedLiveData2, rebuilds the Triple that
 * the owner publishes. Each of the owner's three instances knows its own slot through index. The
 * other two sources are kept in second and third in their original order, so the field names do
 * not match source positions for index 1 or 2. The slots not being updated are filled from those
 * sources' current values, or null if a source was never set.
 */
package androidx.lifecycle.combined;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CombineFunction3 implements Function1 {
    public final int index;
    public final LiveData<?> second;
    public final LiveData<?> third;
    public final CombinedLiveData2 owner;

    public CombineFunction3(CombinedLiveData2 CombinedLiveData2, MutableLiveData<?> propertySyncSource, LiveData<?> property1, int i) {
        this.index = i;
        this.owner = CombinedLiveData2;
        this.second = propertySyncSource;
        this.third = property1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        LiveData third = this.third;
        LiveData second = this.second;
        MutableLiveData owner = this.owner;
        // Index 0 puts the value first, 1 in the middle, and anything else last. For example,
        // index 1 with second holding "a", incoming "b" and third holding "c" publishes
        // Triple("a", "b", "c").
        switch (index) {
            case 0:
                Unit unit2;
                int defaultIndex = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$second");
                Intrinsics.checkNotNullParameter(third, "$third");
                owner.setValue(new Triple(obj, second.getValue(), third.getValue()));
                unit2 = unit;
                return unit2;
            case 1:
                Unit unit3;
                int defaultIndex2 = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$third");
                owner.setValue(new Triple(second.getValue(), obj, third.getValue()));
                unit3 = unit;
                return unit3;
            default:
                Unit unit4;
                int defaultIndex3 = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$second");
                owner.setValue(new Triple(second.getValue(), third.getValue(), obj));
                unit4 = unit;
                return unit4;
        }
    }

}
