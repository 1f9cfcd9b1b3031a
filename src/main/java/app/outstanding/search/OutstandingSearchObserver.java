/*
 * Reacts to values emitted for the outstanding search screen, and the constructor's actionType
 * picks the reaction. A filter list toggles the filter-active flag and reloads last searches. A
 * loading signal starts the shimmer, and a loaded signal stops it and refreshes the adapter.
 * Anything else is shown as an error dialog. Each branch works on the activity's view model,
 * binding or adapter and returns Unit.
 */
package app.outstanding.search;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingSearchBinding;
import com.velsalia.mobile.alpha.sales.search.outstanding.OutstandingSearchActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.base.ErrorDialogHelper;
import app.callback.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutstandingSearchObserver implements Function1<Object, Object> {
    public final int actionType;
    public final OutstandingSearchActivity activity;

    public OutstandingSearchObserver(OutstandingSearchActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        int actionType = this.actionType;

        // Action 0 expects an ArrayList, actions 1 and 2 expect a Boolean, and every other number
        // expects a Throwable; a value of any other type fails the cast.
        switch (actionType) {
            case 0: {
                final OutstandingSearchActivity activity = this.activity;
                Collection<?> items = (ArrayList<?>) it;
                // A null or empty list means no filter is active. For example, an empty list sets
                // isFilterActive to false, and a list of two ids sets it to true.
                activity.getViewModel().isFilterActive.setValue(
    !(items == null || items.isEmpty()));
                activity.loadLastSearches();
                return unit;
            }

            case 1: {
                final OutstandingSearchActivity activity = this.activity;
                Boolean loading = (Boolean) it;
                // Unboxing a null value throws. A false value does nothing here, and stopping the
                // shimmer happens in action 2.
                if (loading) {
                    ActivityOutstandingSearchBinding binding = activity.activityOutstandingSearchBinding;
                    // The binding must be assigned before this event arrives, otherwise an
                    // uninitialized-property exception is thrown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityOutstandingSearchBinding");
                        throw null;
                    }

                    binding.shimmerList.startShimmer();
                    activity.getViewModel().isLoading.setValue(Boolean.TRUE);
                }

                return unit;
            }

            case 2: {
                final OutstandingSearchActivity activity = this.activity;
                Boolean loaded = (Boolean) it;
                if (loaded) {
                    ActivityOutstandingSearchBinding binding = activity.activityOutstandingSearchBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityOutstandingSearchBinding");
                        throw null;
                    }

                    binding.shimmerList.stopShimmer();
                    activity.getViewModel().isLoading.setValue(Boolean.FALSE);
                    // The adapter is told that its whole data set changed, and it must be assigned
                    // before the first loaded event.
                    RecyclerView.Adapter adapter = activity.outstandingListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outstandingListAdapter");
                        throw null;
                    }

                    adapter.notifyDataSetChanged();
                }

                return unit;
            }

            default: {
                final OutstandingSearchActivity activity = this.activity;
                Throwable error = (Throwable) it;
                // A null error fails here, before the dialog is built. An ActionDispatcher with
                // action 4 is passed to the dialog helper.
                Intrinsics.checkNotNull(error);
                ErrorDialogHelper.showThrowableError(
                        activity,
                        error,
                        null,
                        null,
                        null,
                        new ActionDispatcher(activity, 4),
                        14);
                return unit;
            }
        }
    }
}
