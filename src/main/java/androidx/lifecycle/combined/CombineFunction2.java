/*
 * Given a new value from one of the two sources of a CombinedLiveData2, rebuilds the Pair that the
 * owner publishes. The owner creates two instances, one for each source. The index field gives the
 * slot of the Pair that the incoming value fills, and source is the other LiveData, whose current
 * value fills the remaining slot. A source that has never held a value contributes null.
 */
package androidx.lifecycle.combined;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CombineFunction2 implements Function1 {
    public final int index;
    public final CombinedLiveData2 owner;
    public final LiveData<?> source;

    public CombineFunction2(CombinedLiveData2 CombinedLiveData2, LiveData<?> property, int i) {
        this.index = i;
        this.owner = CombinedLiveData2;
        this.source = property;
    }

    /**
     * Index 0 puts the incoming value first and any other index puts it second. For example, index
     * 0 with incoming 5 while the other source holds "x" publishes Pair(5, "x"). setValue follows
     * LiveData's rule and must be called on the main thread.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int defaultIndex = this.index;
        LiveData source = this.source;
        MutableLiveData combinedLiveData2 = this.owner;
        switch (defaultIndex) {
            case 0:
                Unit unit2 = unit;
                Object tmp1_invoke = obj;
                int defaultIndex2 = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(combinedLiveData2, "this$0");
                Intrinsics.checkNotNullParameter(source, "$second");
                combinedLiveData2.setValue(new Pair(tmp1_invoke, source.getValue()));
                return unit2;
            default:
                Unit unit3 = unit;
                Object tmp1_invoke2 = obj;
                int defaultIndex3 = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(combinedLiveData2, "this$0");
                Intrinsics.checkNotNullParameter(source, "$first");
                combinedLiveData2.setValue(new Pair(source.getValue(), tmp1_invoke2));
                return unit3;
        }
    }
}
