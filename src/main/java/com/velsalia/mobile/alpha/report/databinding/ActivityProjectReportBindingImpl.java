/*
 * Binds a ProjectReportViewModel to the project report screen. It shows the company name and
 * subtitle as text, hides the scroll view while loading, shows the empty-state view when the empty
 * flag is true, and hands the same view model to two included layouts. Each LiveData read is
 * registered under a local field id, and a change to it comes back through onFieldChange, which
 * sets the matching bit in dirtyFlags so the library schedules executeBindings. executeBindings
 * takes and clears those bits under the lock, then rewrites only the views whose mask overlaps
 * them. setData and invalidateAll set bits that every mask includes, so either one refreshes
 * everything.
 */
package com.velsalia.mobile.alpha.report.databinding;


import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import projectreport.ProjectReportViewModel;

public class ActivityProjectReportBindingImpl extends ActivityProjectReportBinding {

    /**
     * Declares 12 view slots. The two setIncludes calls place included layout bindings in slots 7
     * and 8, inflated inside the containers found at slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Extra views found by id go into slots 9, 10 and 11 of the array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(4, new String[]{"layout_default_graph_project"}, new int[]{7}, new int[]{com.velsalia.mobile.alpha.report.R.layout.layout_default_graph_project});
        includes.setIncludes(5, new String[]{"shimmer_project_report"}, new int[]{8}, new int[]{com.velsalia.mobile.alpha.report.R.layout.shimmer_project_report});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365881, 9);
        sViewsWithIds.put(2131362534, 10);
        sViewsWithIds.put(2131364772, 11);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 12 views of the inflated layout into an array, indexed as declared in the
     * static block, and hands them to the private constructor.
     */
    public ActivityProjectReportBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, includes, sViewsWithIds));
    }
    /**
     * The casts below must match how mapBindings filled the array, so moving a view to another
     * slot means changing its index here too. After the fields are set, the included bindings are
     * attached, tags are cleared and a full rebind is requested.
     */
    private ActivityProjectReportBindingImpl(View view, Object[] views) {
        super(null, view, (com.velsalia.mobile.alpha.report.databinding.LayoutDefaultGraphProjectBinding) views[7]
            , (com.velsalia.mobile.component.EmptyStateData) views[6]
            , (androidx.recyclerview.widget.RecyclerView) views[11]
            , (com.velsalia.mobile.alpha.report.databinding.ShimmerProjectReportBinding) views[8]
            , (androidx.appcompat.widget.AppCompatTextView) views[2]
            , (com.velsalia.mobile.component.AppBarWithOneButton) views[9]
            , (androidx.appcompat.widget.AppCompatTextView) views[3]
            );
        final androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) views[10];

        // Each included binding is attached only when mapBindings found it; setContainedBinding
        // links the child binding to this one.
        if (this.layoutDefaultGraph != null) {
            setContainedBinding(this.layoutDefaultGraph);
        }
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.emptyState.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        constraintLayout.setTag(null);

        final androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) views[1];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) views[4];
        constraintLayout2.setTag(null);

        final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) views[5];
        constraintLayout3.setTag(null);

        if (this.shimmerProjectReport != null) {
            setContainedBinding(this.shimmerProjectReport);
        }
        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        // setRootTag stores this binding on the root view so a later bind of the same view can
        // find it. invalidateAll then marks everything dirty and requests the first pass.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Swaps the dirty bits out under the lock, so changes that arrive during the pass are kept for
     * the next one instead of being lost. Bits 1, 2, 4 and 16 follow the company name, loading,
     * empty and subtitle LiveData; bit 64 is set by setData and bit 128 by invalidateAll.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue;
        String subtitleValue = null;
        int scrollVisibility, emptyVisibility;

        // A null view model yields null holders. The registration calls then drop earlier
        // observers, and every value falls back to null or false.
        ProjectReportViewModel projectReportViewModel = this.data;
        // 0xd7 is the union of every write mask used below. When none of its bits is set, the
        // defaults in the else branch are never written to a view.
        if ((flags & 0xd7) != 0) {

            if ((flags & 0xc1) != 0) {
                androidx.lifecycle.MutableLiveData project_company_name;
                if (projectReportViewModel != null) {
                    project_company_name = projectReportViewModel.companyNameLive;
                } else {
                    project_company_name = null;
                }

                // Registers an observer under local field 0. A later change to the name arrives as
                // onFieldChange(0, ...), which sets bit 1 and so reruns this branch.
                updateLiveDataRegistration(0, project_company_name);
                if (project_company_name != null) {
                    titleValue = (String) project_company_name.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }

            if ((flags & 0xc2) != 0) {
                MutableLiveData loadingData;
                if (projectReportViewModel != null) {
                    loadingData = projectReportViewModel.loading;
                } else {
                    loadingData = null;
                }

                // Field 1 tracks loading, and safeUnbox turns a null value into false. For
                // example, loading true gives scrollVisibility 8 (View.GONE), while false or null
                // gives 0 (View.VISIBLE).
                updateLiveDataRegistration(1, loadingData);
                boolean isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if ((flags & 0xc2) != 0) {
                    if (isLoading) {
                        flags |= 2048L;
                    } else {
                        flags |= 1024L;
                    }
                }
                if (isLoading) {
                    scrollVisibility = 8;
                } else {
                    scrollVisibility = 0;
                }
            } else {
                scrollVisibility = 0;
            }

            if ((flags & 0xc4) != 0) {
                MutableLiveData emptyData;
                if (projectReportViewModel != null) {
                    emptyData = projectReportViewModel.emptyState;
                } else {
                    emptyData = null;
                }

                // Field 2 tracks the empty flag with the opposite mapping: true shows the
                // empty-state view (0), and false or null hides it (8).
                updateLiveDataRegistration(2, emptyData);
                boolean isEmpty = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : null);
                if ((flags & 0xc4) != 0) {
                    if (isEmpty) {
                        flags |= 512L;
                    } else {
                        flags |= 256L;
                    }
                }
                if (isEmpty) {
                    emptyVisibility = 0;
                } else {
                    emptyVisibility = 8;
                }
            } else {
                emptyVisibility = 0;
            }

            if ((flags & 0xd0) != 0) {
                MediatorLiveData subtitleData;
                if (projectReportViewModel != null) {
                    subtitleData = projectReportViewModel.subtitle;
                } else {
                    subtitleData = null;
                }

                // Field 4 holds the subtitle; subtitleValue stays null when the holder or the view
                // model is null.
                updateLiveDataRegistration(4, subtitleData);
                if (subtitleData != null) {
                    subtitleValue = (String) subtitleData.getValue();
                }
            }
        } else {
            titleValue = null;
            subtitleValue = null;
            scrollVisibility = 0;
            emptyVisibility = 0;
        }


        // Only a new view model (bit 64) or a full invalidation (bit 128) passes the model to the
        // included layouts; LiveData changes alone do not.
        if ((flags & 0xc0) != 0) {
            this.layoutDefaultGraph.setViewModel(projectReportViewModel);

            this.shimmerProjectReport.setViewModel(projectReportViewModel);
        }
        if ((flags & 0xc4) != 0) {
            this.emptyState.setVisibility(emptyVisibility);
        }

        if ((flags & 0xc2) != 0) {
            this.scrollView.setVisibility(scrollVisibility);
        }

        if ((flags & 0xc1) != 0) {
            BindingAdapters.setText(this.titleText, titleValue);
        }

        if ((flags & 0xd0) != 0) {
            BindingAdapters.setText(this.subtitleText, subtitleValue);
        }
        // The included bindings run their own pending work at the end of this pass, after this
        // binding's writes.
        executeBindingsOn(this.layoutDefaultGraph);
        executeBindingsOn(this.shimmerProjectReport);
    }

    /**
     * Reports pending work if this binding or either included binding has dirty bits. The
     * binding's own flags are read under the lock, and the children are asked afterwards.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutDefaultGraph.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerProjectReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with bit 128 rather than ORing it in; every write mask includes that bit.
     * The invalidation then cascades to both included bindings before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80;
        }

        this.layoutDefaultGraph.invalidateAll();
        this.shimmerProjectReport.invalidateAll();
        requestRebind();
    }

    /**
     * Each case sets bit 1 << localFieldId when fieldId is 0 and returns true, so a rebind is
     * scheduled; any other fieldId returns false and leaves the flags alone. Go by the bit each
     * helper sets. For example, field 1 (loading) goes to onChangeEmptyMessage, which sets bit 2,
     * the bit the loading branch tests with 0xc2.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeHeaderValue(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeEmptyMessage(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeDataLoaded(fieldId);
            }
            case 3: {
                LayoutDefaultGraphProjectBinding binding = (LayoutDefaultGraphProjectBinding) object;
                return onChangeGraphLayout(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeShimmerLoading(fieldId);
            }
            case 5: {
                ShimmerProjectReportBinding binding = (ShimmerProjectReportBinding) object;
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Passes the owner on to both included bindings, so their LiveData observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutDefaultGraph.setLifecycleOwner(lifecycleOwner);
        this.shimmerProjectReport.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 122 and routes it to setData; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;

        if (122 == variableId) {
            setData((ProjectReportViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Stores the view model and marks bit 64, which every write mask includes. It then notifies
     * listeners under the same id 122 that setVariable accepts and requests a rebind.
     */
    @Override
    public final void setData(ProjectReportViewModel projectReportViewModel) {
        this.data = projectReportViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }
    /**
     * Sets bit 8 for field 3, the graph layout binding.
     */
    public final boolean onChangeGraphLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    /**
     * The helpers below share one pattern: a fieldId of 0 ORs one bit into dirtyFlags under the
     * lock and returns true, and other ids return false. Here the bit is 1, which executeBindings
     * reads as the company name (mask 0xc1).
     */
    public final boolean onChangeHeaderValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 1;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 16 feeds the subtitle branch (mask 0xd0).
     */
    public final boolean onChangeShimmerLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 16;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 2 is the loading bit (mask 0xc2).
     */
    public final boolean onChangeEmptyMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 2;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 4 is the empty-state bit (mask 0xc4).
     */
    public final boolean onChangeDataLoaded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 4;

            }
            return true;
        }

        return false;
    }

}
