/*
 * Turns a paged list's load state into zero or one RecyclerView row. Binding shows a progress bar
 * while loading, or an error group with the error's message after a failure. The retry function
 * given at construction goes to every view holder this adapter creates.
 */
package app.paging.loadstate;

import androidx.paging.LoadState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.DataBindingUtil;

import app.listener.ClickDispatcher;

import com.velsalia.mobile.paging.R;
import com.velsalia.mobile.paging.databinding.ItemLoadStateBinding;

import dashboard.adapter.DashboardActionLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a single loading or error row while the paged list is loading or has failed.
 */
public final class LoadStateAdapter extends RecyclerView.Adapter {

    /**
     * Starts as NotLoading, so no row shows until a Loading or Error state is assigned.
     * getItemCount and onBindViewHolder read this field on each call.
     */
    public LoadState loadState = new LoadState.NotLoading(false);

    public final Function0 retry;

    public LoadStateAdapter(DashboardActionLambda function0) {
        this.retry = function0;
    }


    public static boolean isLoadingOrError(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Only Loading and Error give a row; NotLoading, whether its end is reached or not, gives
        // false.
        return (loadState instanceof LoadState.Loading) || (loadState instanceof LoadState.Error);
    }

    @Override
    public final int getItemCount() {
        return isLoadingOrError(this.loadState) ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        Intrinsics.checkNotNullParameter(this.loadState, "loadState");
        // Every row has the same type, whatever the state.
        return LoadStateViewHolder.VIEW_TYPE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        LoadState loadState = this.loadState;
        Group errorView;
        LoadStateViewHolder viewHolder2 = (LoadStateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        ItemLoadStateBinding binding = viewHolder2.binding;
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // 0 is View.VISIBLE and 8 is View.GONE, so the spinner takes no space unless the state is
        // Loading.
        progressBar.setVisibility(loadState instanceof LoadState.Loading ? 0 : 8);
        // Outside the Error state the text is set to an empty string, which clears any message
        // left from an earlier bind of this recycled row.
        String errorMessage = loadState instanceof LoadState.Error ? ((LoadState.Error) loadState).getError().getMessage() : "";
        binding.errorText.setText(errorMessage);
        binding.retryButton.setOnClickListener(new ClickDispatcher(viewHolder2, 18));
        errorView = binding.loadingGroup;
        Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
        // The group named loadingGroup shows only for Error, so the spinner and the error content
        // never show together.
        errorView.setVisibility(loadState instanceof LoadState.Error ? 0 : 8);
        // Applies the bindings now rather than on the next frame, so the row already has its final
        // look when RecyclerView measures it.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(this.loadState, "loadState");
        int VIEW_TYPE = LoadStateViewHolder.VIEW_TYPE;
        Function0 retry = this.retry;
        Intrinsics.checkNotNullParameter(retry, "retry");
        int bindingFlags = ItemLoadStateBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ItemLoadStateBinding binding = (ItemLoadStateBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_load_state, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LoadStateViewHolder(binding, retry);
    }
}
