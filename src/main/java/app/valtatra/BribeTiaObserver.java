/*
 * Reacts to the product transfer screen's streams on behalf of its activity, with one index per
 * source. New paging data goes to the list adapter. A chosen branch turns saving on and reloads,
 * the loading flag shows or hides the shimmer, and any other index only reloads.
 */
package app.valtatra;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaBinding;
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Observer callbacks of the product transfer screen, picked by index.
public final class BribeTiaObserver implements Function1 {
    public final int index;
    public final BribeTiaActivity this$0;

    public BribeTiaObserver(BribeTiaActivity bribeTiaActivity, int index) {
        this.index = index;
        this.this$0 = bribeTiaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BribeTiaActivity bribeTiaActivity = this.this$0;
        switch (this.index) {
            case 0: {
                PagingData pagingData = (PagingData) obj;
                // The lifecycle-taking form of submitData does not suspend, so it can be called
                // from this plain callback.
                PagingDataAdapter adapter = bribeTiaActivity.bribeTiaAdapter;
                Lifecycle lifecycle = bribeTiaActivity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                adapter.submitData(lifecycle, pagingData);
                return unit;
            }
            case 1: {
                BranchSelectionModel model = (BranchSelectionModel) obj;
                // A null branch leaves the screen as it is. Any chosen branch enables saving and
                // then reloads the list.
                if (model != null) {
                    bribeTiaActivity.getViewModel().isSaveEnabled.setValue(Boolean.TRUE);
                    bribeTiaActivity.refreshData();
                }
                return unit;
            }
            case 2: {
                Boolean isLoading = (Boolean) obj;
                ActivityBribeTiaBinding binding = bribeTiaActivity.binding;
                // A null flag throws here, so the observed loading LiveData must always hold a
                // value; the view model starts it at false.
                Intrinsics.checkNotNull(isLoading);
                boolean booleanValue = isLoading;
                // The list's loading placeholder is the binding's shimmer.
                binding.shimmer.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                return unit;
            }
            default: {
                bribeTiaActivity.refreshData();
                return unit;
            }
        }
    }
}
