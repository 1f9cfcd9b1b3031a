/*
 * Given a new value from one of the five sources of a CombinedLiveData2, rebuilds the Quintuple
 * that the owner publishes. The owner creates one instance per source, passing the other four
 * sources in their original order as sourceA to sourceD and the observed source's position as
 * index. invoke then builds a new five-slot tuple with the incoming value at that position and the
 * current values of sourceA to sourceD filling the rest. Because of this, the local names second
 * to five line up with tuple slots only for index 0.
 */
package androidx.lifecycle.combined;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CombineFunction5 implements Function1 {
    public final int index;
    /**
     * These are the four sources other than the observed one, kept in argument order; their values
     * are read only when invoke runs and are never cached here.
     */
    public final LiveData<?> sourceA;
    public final LiveData<?> sourceB;
    public final LiveData<?> sourceC;
    public final LiveData<?> sourceD;
    public final CombinedLiveData2 owner;

    public CombineFunction5(CombinedLiveData2 CombinedLiveData2, LiveData<?> propertySyncSource, LiveData<?> property1, LiveData<?> property2, LiveData<?> property3, int i) {
        this.index = i;
        this.owner = CombinedLiveData2;
        this.sourceA = propertySyncSource;
        this.sourceB = property1;
        this.sourceC = property2;
        this.sourceD = property3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        LiveData five = this.sourceD;
        LiveData fourth = this.sourceC;
        LiveData third = this.sourceB;
        LiveData second = this.sourceA;
        MutableLiveData owner = this.owner;
        // Cases 0 to 3 put the incoming value at that slot, and any other index puts it last. For
        // example, index 3 with sources A to D holding "a", "b", "c", "e" and incoming "d" gives
        // Quintuple("a", "b", "c", "d", "e").
        switch (index) {
            case 0:
                Unit tmp1_return;
                // Each check throws if its reference is null, and all of them run before setValue,
                // so a missing reference aborts the update instead of publishing a partial tuple.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$second");
                Intrinsics.checkNotNullParameter(third, "$third");
                Intrinsics.checkNotNullParameter(fourth, "$fourth");
                Intrinsics.checkNotNullParameter(five, "$five");
                // A source with no value yet yields null in its slot. A new tuple is built on
                // every call, so observers receive each update even when its contents equal the
                // previous tuple.
                owner.setValue(new Quintuple(obj, second.getValue(), third.getValue(), fourth.getValue(), five.getValue()));
                tmp1_return = unit;
                return tmp1_return;
            case 1:
                Unit tmp2_return;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$third");
                Intrinsics.checkNotNullParameter(fourth, "$fourth");
                Intrinsics.checkNotNullParameter(five, "$five");
                owner.setValue(new Quintuple(second.getValue(), obj, third.getValue(), fourth.getValue(), five.getValue()));
                tmp2_return = unit;
                return tmp2_return;
            case 2:
                Unit tmp3_return;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$second");
                Intrinsics.checkNotNullParameter(fourth, "$fourth");
                Intrinsics.checkNotNullParameter(five, "$five");
                owner.setValue(new Quintuple(second.getValue(), third.getValue(), obj, fourth.getValue(), five.getValue()));
                tmp3_return = unit;
                return tmp3_return;
            case 3:
                Unit tmp4_return;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$second");
                Intrinsics.checkNotNullParameter(fourth, "$third");
                Intrinsics.checkNotNullParameter(five, "$five");
                owner.setValue(new Quintuple(second.getValue(), third.getValue(), fourth.getValue(), obj, five.getValue()));
                tmp4_return = unit;
                return tmp4_return;
            default:
                Unit tmp5_return;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$second");
                Intrinsics.checkNotNullParameter(fourth, "$third");
                Intrinsics.checkNotNullParameter(five, "$fourth");
                owner.setValue(new Quintuple(second.getValue(), third.getValue(), fourth.getValue(), five.getValue(), obj));
                tmp5_return = unit;
                return tmp5_return;
        }
    }

}
