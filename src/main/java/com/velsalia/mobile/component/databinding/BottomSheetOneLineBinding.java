/*
 * Base binding type for a layout with a search app bar, header, progress bar and recycler view. It
 * registers no observable local fields. Its bind and inflate entry points resolve the concrete
 * subclass through ViewDataBinding with the same numeric id, and the subclass supplies the four
 * views in this constructor's order.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetOneLineBinding extends ViewDataBinding {
    public static final int bindingId = 0;
    public final AppBarSearch searchBar;
    public final HeaderBasic header;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    public BottomSheetOneLineBinding(Object component, View _root, AppBarSearch searchBar, HeaderBasic header, ProgressBar progressBar, RecyclerView recyclerView) {
        // Zero local fields: there are no observable slots, so no change callbacks reach
        // onFieldChange.
        super(component, _root, 0);
        this.searchBar = searchBar;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static BottomSheetOneLineBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (BottomSheetOneLineBinding) ViewDataBinding.bind(null, view, 2131558759);
    }

    public static BottomSheetOneLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes a null binding component; with attachToParent false the root is returned
        // unattached and parent only supplies layout parameters.
        return (BottomSheetOneLineBinding) ViewDataBinding.inflateInternal(inflater, 2131558759, parent, attachToParent, null);
    }
}
