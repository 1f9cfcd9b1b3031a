/*
 * Applies a ReportProductViewModel to the product report views. A title and two value texts come
 * from LiveData strings, three drawables and the selected filter's name go to the filter selector,
 * the selected-filter-name holder goes to the drop selector, and the loading flag switches between
 * the shimmer placeholder and the scroll content. Each of the nine LiveData is registered under a
 * local field id from 0 to 8, and a change sets bit 1 << id in dirtyFlags through onFieldChange.
 * executeBindings takes those bits and reruns only the branches whose mask overlaps them; bit 512
 * from setViewModel and bit 1024 from invalidateAll are in every mask.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import kotlin.jvm.internal.Intrinsics;
import app.report.product.ReportProductViewModel;

import app.report.model.ReportProductFilterModel;

public class ActivityReportProductBindingImpl extends ActivityReportProductBinding {

    /**
     * Views without binding expressions are reached through these ids; each value is the view's
     * slot in the 14-element array from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velsalia.mobile.alpha.resource.R.id.scrollView, 9);
        sViewsWithIds.put(com.velsalia.mobile.alpha.resource.R.id.viewStartMargin, 10);
        sViewsWithIds.put(com.velsalia.mobile.alpha.resource.R.id.viewEndMargin, 11);
        sViewsWithIds.put(com.velsalia.mobile.alpha.resource.R.id.viewBottomInset, 12);
        sViewsWithIds.put(com.velsalia.mobile.alpha.resource.R.id.recyclerView, 13);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects 14 views. This layout has no included bindings, so null is passed for the includes.
     */
    public ActivityReportProductBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }
    /**
     * The casts must match the slots that mapBindings filled. Slot 8 is bound only when
     * mapBindings found it, so construction still succeeds without that view.
     */
    private ActivityReportProductBindingImpl(View view, Object[] views) {
        super(null, view, (com.velsalia.mobile.component.FilterSelectBasic) views[5]
            , (com.github.mikephil.charting.charts.PieChart) views[9]
            , (androidx.recyclerview.widget.RecyclerView) views[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) views[2]
            , (androidx.appcompat.widget.AppCompatTextView) views[4]
            , (android.widget.TextView) views[7]
            , (android.widget.TextView) views[6]
            , (com.velsalia.mobile.component.DropSelectWithButton) views[1]
            );

        final android.view.View bottomInsetView = (android.view.View) views[12];


        final android.view.View endMarginView = (android.view.View) views[11];


        final androidx.appcompat.widget.AppCompatTextView startMarginText = (androidx.appcompat.widget.AppCompatTextView) views[10];


        // Clearing the tags drops the markers that mapBindings used to find each bound view.
        this.filterSelect.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        constraintLayout.setTag(null);

        Object shimmerCostView = views[8];
        if (shimmerCostView != null) {
            ShimmerCostBinding.bind((View) shimmerCostView);
        }

        final androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) views[3];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);


        this.firstValueText.setTag(null);


        this.secondValueText.setTag(null);

        this.dropSelect.setTag(null);

        // Stores this binding on the root view and marks everything dirty for the first pass.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that lands mid-pass stays set
     * for the next pass. Bits are: 1 left icon, 2 end icon, 4 title, 8 selected filter name, 16
     * filter, 32 first value, 64 second value, 128 filter icon, 256 loading, 512 new view model
     * and 1024 invalidateAll.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediatorLiveData dropValueData;
        String filterName;
        String firstValue;
        String secondValue;
        Drawable filterIcon;
        int shimmerVisibility;
        Drawable endIcon;
        Drawable leftIcon;
        String titleValue;
        int contentVisibility;
        // With no view model, every holder is null; registering null drops the previous observer,
        // and each value falls back to null.
        ReportProductViewModel reportProductViewModel = this.viewModel;
        // 0x7ff covers all eleven bits. If none is set, the else branch supplies defaults that no
        // write below uses, because every write mask lies inside 0x7ff.
        if ((flags & 0x7ff) != 0) {

            if ((flags & 0x601) != 0) {
                MutableLiveData leftIconData;
                if (reportProductViewModel != null) {
                    leftIconData = reportProductViewModel.leftIcon;
                } else {
                    leftIconData = null;
                }

                // Field 0: a change comes back as onFieldChange(0, ...), which sets bit 1 and
                // reruns this branch through mask 0x601.
                updateLiveDataRegistration(0, leftIconData);
                if (leftIconData != null) {
                    leftIcon = (Drawable) leftIconData.getValue();
                } else {
                    leftIcon = null;
                }
            } else {
                leftIcon = null;
            }


            if ((flags & 0x602) != 0) {
                MutableLiveData endIconData;
                if (reportProductViewModel != null) {
                    endIconData = reportProductViewModel.endIcon;
                } else {
                    endIconData = null;
                }

                updateLiveDataRegistration(1, endIconData);
                if (endIconData != null) {
                    endIcon = (Drawable) endIconData.getValue();
                } else {
                    endIcon = null;
                }
            } else {
                endIcon = null;
            }


            if ((flags & 0x604) != 0) {
                MutableLiveData titleData;
                if (reportProductViewModel != null) {
                    titleData = reportProductViewModel.title;
                } else {
                    titleData = null;
                }

                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }


            // The cast requires selectedFilterName to be a MediatorLiveData at run time. The drop
            // selector later receives the holder itself, not its value.
            if ((flags & 0x608) != 0) {
                if (reportProductViewModel != null) {
                    dropValueData = (MediatorLiveData) reportProductViewModel.selectedFilterName;
                } else {
                    dropValueData = null;
                }

                updateLiveDataRegistration(3, dropValueData);
                if (dropValueData != null) {
                    String dropText = (String) dropValueData.getValue();
                }
            } else {
                dropValueData = null;
            }


            if ((flags & 0x610) != 0) {
                MutableLiveData filterData;
                if (reportProductViewModel != null) {
                    filterData = reportProductViewModel.filter;
                } else {
                    filterData = null;
                }

                // Field 4 holds the whole filter model; only its name is used, and a null model
                // gives a null name.
                updateLiveDataRegistration(4, filterData);
                ReportProductFilterModel reportProductFilterModel;
                if (filterData != null) {
                    reportProductFilterModel = (ReportProductFilterModel) filterData.getValue();
                } else {
                    reportProductFilterModel = null;
                }
                if (reportProductFilterModel != null) {
                    filterName = reportProductFilterModel.name;
                } else {
                    filterName = null;
                }
            } else {
                filterName = null;
            }


            if ((flags & 0x620) != 0) {
                MediatorLiveData firstValueData;
                if (reportProductViewModel != null) {
                    firstValueData = reportProductViewModel.firstValue;
                } else {
                    firstValueData = null;
                }

                updateLiveDataRegistration(5, firstValueData);
                if (firstValueData != null) {
                    firstValue = (String) firstValueData.getValue();
                } else {
                    firstValue = null;
                }
            } else {
                firstValue = null;
            }


            if ((flags & 0x640) != 0) {
                MediatorLiveData secondValueData;
                if (reportProductViewModel != null) {
                    secondValueData = reportProductViewModel.secondValue;
                } else {
                    secondValueData = null;
                }

                updateLiveDataRegistration(6, secondValueData);
                if (secondValueData != null) {
                    secondValue = (String) secondValueData.getValue();
                } else {
                    secondValue = null;
                }
            } else {
                secondValue = null;
            }


            if ((flags & 0x680) != 0) {
                MutableLiveData filterIconData;
                if (reportProductViewModel != null) {
                    filterIconData = reportProductViewModel.filterIcon;
                } else {
                    filterIconData = null;
                }

                updateLiveDataRegistration(7, filterIconData);
                if (filterIconData != null) {
                    filterIcon = (Drawable) filterIconData.getValue();
                } else {
                    filterIcon = null;
                }
            } else {
                filterIcon = null;
            }


            if ((flags & 0x700) != 0) {
                MutableLiveData loadingData;
                if (reportProductViewModel != null) {
                    loadingData = reportProductViewModel.isLoading;
                } else {
                    loadingData = null;
                }

                // Field 8: safeUnbox maps a null value to false. Loading true gives
                // shimmerVisibility 0 and contentVisibility 8, so the placeholder shows and the
                // scroll content is gone; false or null gives the reverse.
                updateLiveDataRegistration(8, loadingData);
                boolean isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                boolean notLoading = !isLoading;
                if ((flags & 0x700) != 0) {
                    if (isLoading) {
                        flags |= 16384L;
                    } else {
                        flags |= 8192L;
                    }
                }
                if ((flags & 0x700) != 0) {
                    if (notLoading) {
                        flags |= 4096L;
                    } else {
                        flags |= 2048L;
                    }
                }
                shimmerVisibility = isLoading ? 0 : 8;
                if (notLoading) {
                    contentVisibility = 0;
                } else {
                    contentVisibility = 8;
                }
            } else {
                shimmerVisibility = 0;
                contentVisibility = 0;
            }
        } else {
            endIcon = null;
            titleValue = null;
            contentVisibility = 0;
            leftIcon = null;
            dropValueData = null;
            filterName = null;
            firstValue = null;
            secondValue = null;
            filterIcon = null;
            shimmerVisibility = 0;
        }


        // leftIcon is null when the view model, holder or value is null, and then the icon is
        // skipped.
        if ((flags & 0x601) != 0 && leftIcon != null) {
            Intrinsics.checkNotNullParameter(this.filterSelect, "view");
            Intrinsics.checkNotNullParameter(leftIcon, "imageResource");
            this.filterSelect.setLeftIcon(leftIcon);
        }
        // Unlike the left icon, the filter icon, end icon and filter name are passed on even when
        // null.
        if ((flags & 0x680) != 0) {
            f_2.f0(this.filterSelect, filterIcon);
        }

        if ((flags & 0x602) != 0) {
            f_2.i0(this.filterSelect, endIcon);
        }
        if ((flags & 0x610) != 0) {
            f_2.j0(this.filterSelect, filterName);
        }
        // Both views change together from one bit, so after a loading update exactly one of the
        // scroll content and the shimmer is visible.
        if ((flags & 0x700) != 0) {
            this.scrollView.setVisibility(contentVisibility);

            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((flags & 0x604) != 0) {
            BindingAdapters.setText(this.titleText, titleValue);
        }
        if ((flags & 0x620) != 0) {
            BindingAdapters.setText(this.firstValueText, firstValue);
        }
        if ((flags & 0x640) != 0) {
            BindingAdapters.setText(this.secondValueText, secondValue);
        }
        // Passes the LiveData holder, which is null when the view model is null.
        if ((flags & 0x608) != 0) {
            d_2.bindDropSelectLabel(this.dropSelect, dropValueData);
        }
    }

    /**
     * There are no included bindings here, so only this binding's own bits decide.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Replaces the flags with bit 1024, which is present in every mask, so the next pass re-reads
     * every value.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400;
        }
        requestRebind();
    }

    /**
     * Each case sets bit 1 << localFieldId when fieldId is 0 and returns true, so the library
     * schedules a rebind; any other fieldId returns false. Go by the bit each helper sets. For
     * example, case 3 calls onChangeChartValue, which sets bit 8, the bit read by the selected
     * filter name branch (mask 0x608).
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeFilterLabel(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSubtitle(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeTitle(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                return onChangeChartValue(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeFirstValue(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeSecondValue(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeDropValue(fieldId);
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeIcon(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 119 and routes it to setViewModel; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;

        if (119 == variableId) {
            setViewModel((ReportProductViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Assigns the field that getViewModel returns, marks bit 512, notifies under id 119 and
     * requests a rebind, so every branch re-reads from the new model.
     */
    @Override
    public final void setViewModel(ReportProductViewModel reportProductViewModel) {
        this.viewModel = reportProductViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    /**
     * The helpers below share one pattern: fieldId 0 ORs a single bit into dirtyFlags under the
     * lock and returns true, and other ids return false. Bit 8 here drives the selected filter
     * name branch.
     */
    public final boolean onChangeChartValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 8;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 4 drives the title branch.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 4;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 128 drives the filter icon branch.
     */
    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 128;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 1 drives the left icon branch.
     */
    public final boolean onChangeFilterLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 1;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 64 drives the second value text.
     */
    public final boolean onChangeDropValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 64;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 2 drives the end icon branch.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 2;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 16 drives the filter name branch.
     */
    public final boolean onChangeFirstValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 16;

            }
            return true;
        }

        return false;
    }

    /**
     * Bit 32 drives the first value text.
     */
    public final boolean onChangeSecondValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 32;

            }
            return true;
        }

        return false;
    }

}
