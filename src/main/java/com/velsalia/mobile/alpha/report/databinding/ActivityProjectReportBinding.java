/*
 * Declares the typed view fields of the project report screen binding and the
 * ProjectReportViewModel variable that a subclass binds. The constructor only stores views that
 * the subclass has already mapped. bind() attaches a binding to an already inflated root, and the
 * result is cast to this type.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;

import app.databinding.internal.c_2;

import projectreport.ProjectReportViewModel;

public abstract class ActivityProjectReportBinding extends ViewDataBinding {

    @NonNull
    public final LayoutDefaultGraphProjectBinding layoutDefaultGraph;
    @NonNull
    public final EmptyStateData emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerProjectReportBinding shimmerProjectReport;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppBarWithOneButton appBar;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Returned by getData; setData is abstract here, so a subclass has to write this field for
     * getData to return the value.
     */
    public ProjectReportViewModel data;

    public ActivityProjectReportBinding(Object _bindingComponent,
                                        View _root,
                                        LayoutDefaultGraphProjectBinding layoutDefaultGraph,
                                        EmptyStateData emptyState,
                                        RecyclerView recyclerView,
                                        ShimmerProjectReportBinding shimmerProjectReport,
                                        AppCompatTextView titleText,
                                        AppBarWithOneButton appBar,
                                        AppCompatTextView subtitleText) {
        // 6 is the number of local observable slots reserved for the subclass's change tracking,
        // so localFieldId values run from 0 to 5.
        super(_bindingComponent, _root, 6);
        this.layoutDefaultGraph = layoutDefaultGraph;

        this.emptyState = emptyState;

        this.recyclerView = recyclerView;

        this.shimmerProjectReport = shimmerProjectReport;

        this.titleText = titleText;

        this.appBar = appBar;

        this.subtitleText = subtitleText;

    }

    protected ProjectReportViewModel mData;

    public ProjectReportViewModel getData() {
        return data;
    }

    public abstract void setData(@Nullable ProjectReportViewModel data);



    @NonNull
    public static ActivityProjectReportBinding bind(@NonNull View root) {
        // touch the shared mapper holder before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast requires that the binding class the mapper chooses for this layout id extends
        // this abstract type.
        return (ActivityProjectReportBinding) ViewDataBinding.bind(null, root, 2131558560);
    }


}
