package com.velsalia.mobile.core.utlis;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merge step for a single source.
 */
public final class SingleSourceMergeFunction implements Function1 {

    /** Merge function. */
    public final Function2 source;
    /** First source. */
    public final LiveData first;
    /** Target of the merge. */
    public final MediatorLiveData merged;
    /** Flag passed on to the merge step. */
    public final boolean flag;
    /** Selects which merge step runs. */
    public final int kind;

    /**
     * Create instance object for SingleSourceMergeFunction.
     *
     * @param source      Merge function
     * @param first       First source
     * @param merged      Target of the merge
     * @param flag        Flag passed on to the merge step
     * @param kind        Selects which merge step runs
     */
    public SingleSourceMergeFunction(
            Function2 source,
            LiveData first,
            MediatorLiveData merged,
            boolean flag,
            int        kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.merged = merged;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return CombinedLiveDataUtilsKt.combineSingleFirst(source, first, merged, flag, value);
            default:
                return CombinedLiveDataUtilsKt.combineSingleSecond(source, first, merged, flag, value);
        }
    }
}
