/*
 * Keeps the views of a quotation-detail bottom sheet in step with three LiveData sources on a
 * QuotationDetailViewModel: the quotation detail, a search text and a Boolean that shows or hides
 * two extra text views. Change callbacks from the observed LiveData reach onFieldChange, which ORs
 * one bit per source into mDirtyFlags. setViewModel and invalidateAll set bits that every branch
 * mask includes. executeBindings later copies and clears the flags under the lock, registers for
 * the LiveData it reads, and writes only the views whose source bits are set. mDirtyFlags is the
 * shared state and is changed only inside synchronized(this).
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import adapters.BindingAdapters;

import app.quotation.QuotationDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail;

import binding.TextBindingAdapter;

public class BottomSheetProductQuotationDetailBindingImpl extends BottomSheetProductQuotationDetailBinding {
    /**
     * Static, so it is shared by every instance and filled once when the class loads; slots 9 to
     * 14 are assigned here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bitmask, starting at zero; it is written only while holding this instance's
     * lock and is reset at the start of each executeBindings.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings
    static {
        sViewsWithIds.put(2131363648, 9);
        sViewsWithIds.put(2131364855, 10);
        sViewsWithIds.put(2131364765, 11);
        sViewsWithIds.put(2131361938, 12);
        sViewsWithIds.put(2131361925, 13);
        sViewsWithIds.put(2131361942, 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets a fresh bit and asks for another pass, instead of being wiped out
            // by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so every branch in this pass uses the same view model reference.
        QuotationDetailViewModel viewModel = this.viewModel;
        String tax2AmountConverted;
        String tax1AmountConverted;
        String cashDiscPercentText;
        int extraVisibility;
        String searchText;
        String cashDiscConverted;
        String subTotalConverted;
        String totalAmountConverted;
        // Dirty bits: 1 quotation detail, 2 search text, 4 summary flag, 8 view model, 16 invalidate all
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is 1 + 8 + 16, so the summary texts are recomputed when the detail LiveData
            // changed, the view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData quotationDetail;
                if (viewModel != null) {
                    quotationDetail = viewModel.quotationDetail;
                } else {
                    quotationDetail = null;
                }
                // Slot 0 ties change callbacks from this LiveData to localFieldId 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, quotationDetail);
                QuotationDetailModel detail;
                // A missing view model, LiveData value or summary each turn every summary string
                // into null, and those nulls are passed on to setText below.
                if (quotationDetail != null) {
                    detail = (QuotationDetailModel) quotationDetail.getValue();
                } else {
                    detail = null;
                }
                SummarySalesInvoiceDetail summary;
                if (detail != null) {
                    summary = detail.getSummary();
                } else {
                    summary = null;
                }
                String cashDiscPercentConverted;
                if (summary != null) {
                    tax2AmountConverted = summary.getTax2AmountConverted();
                    cashDiscConverted = summary.getCashDiscConverted();
                    subTotalConverted = summary.getSubTotalConverted();
                    cashDiscPercentConverted = summary.getCashDiscPercentConverted();
                    totalAmountConverted = summary.getTotalAmountConverted();
                    tax1AmountConverted = summary.getTax1AmountConverted();
                } else {
                    tax1AmountConverted = null;
                    cashDiscPercentConverted = null;
                    tax2AmountConverted = null;
                    cashDiscConverted = null;
                    subTotalConverted = null;
                    totalAmountConverted = null;
                }
                // The cash discount percent is prefixed with a string resource and one space; for
                // example, resource text R and the value "5%" give "R 5%".
                cashDiscPercentText = secondaryText.getResources().getString(2132018680) + " " + cashDiscPercentConverted;
            } else {
                tax1AmountConverted = null;
                cashDiscPercentText = null;
                tax2AmountConverted = null;
                cashDiscConverted = null;
                subTotalConverted = null;
                totalAmountConverted = null;
            }
            // 0x1a is 2 + 8 + 16: the search text changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.searchText;
                } else {
                    searchTextData = null;
                }
                // Slot 1 routes this LiveData's callbacks to onSearchTextChanged through
                // onFieldChange.
                updateLiveDataRegistration(1, searchTextData);
                if (searchTextData != null) {
                    searchText = (String) searchTextData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            // 0x1c is 4 + 8 + 16, so visibility is recomputed for a flag change, a new view model,
            // or invalidate all.
            long summaryFlags = dirtyFlags & 0x1cL;
            if (summaryFlags != 0L) {
                LiveData summaryLiveData;
                if (viewModel != null) {
                    summaryLiveData = viewModel.summaryLiveData;
                } else {
                    summaryLiveData = null;
                }
                updateLiveDataRegistration(2, summaryLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so the extra views
                // stay hidden until the Boolean is true.
                boolean showSummary = ViewDataBinding.safeUnbox(summaryLiveData != null ? (Boolean) summaryLiveData.getValue() : null);
                if (summaryFlags != 0L) {
                    // Bit 64 records the shown branch and bit 32 the hidden one.
                    dirtyFlags |= showSummary ? 64L : 32L;
                }
                if (showSummary) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    extraVisibility = 0;
                } else {
                    extraVisibility = 8;
                }
            } else {
                // This default is never applied to the views, because the visibility write below
                // tests the same mask that is zero here.
                extraVisibility = 0;
            }
        } else {
            subTotalConverted = null;
            tax1AmountConverted = null;
            searchText = null;
            cashDiscPercentText = null;
            totalAmountConverted = null;
            extraVisibility = 0;
            cashDiscConverted = null;
            tax2AmountConverted = null;
        }
        // Each write block uses the same mask as its compute block, so a view is written only in a
        // pass where its value was computed.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setText(primaryText, cashDiscConverted);
            BindingAdapters.setText(secondaryText, cashDiscPercentText);
            BindingAdapters.setText(tertiaryText, tax1AmountConverted);
            BindingAdapters.setText(quaternaryText, subTotalConverted);
            BindingAdapters.setText(quinaryText, totalAmountConverted);
            // extraTextA gets its text from tax 2 here, but its visibility comes from the summary
            // flag below, so the two depend on different sources.
            BindingAdapters.setText(extraTextA, tax2AmountConverted);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The header title follows the search text, including null.
            TextBindingAdapter.setTitle(header, searchText);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Both extra views share the single visibility value computed from the summary flag.
            extraTextA.setVisibility(extraVisibility);
            extraTextB.setVisibility(extraVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; the check is made under the same lock that the writers
            // use.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 16 alone is enough because all three branch masks
            // include it.
            mDirtyFlags = 16L;
        }
        // requestRebind asks the framework to run executeBindings on a later pass instead of
        // running it immediately.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the detail, 1
        // the search text and 2 the summary flag; any other id returns false. Only fieldId 0 marks
        // a change.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData summaryData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 4 reruns only the visibility branch.
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            MutableLiveData searchTextData = (MutableLiveData) object;
            return onSearchTextChanged(fieldId);
        }
        LiveData quotationDetailData = (LiveData) object;
        return onQuotationDetailChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 307 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (307 == variableId) {
            setViewModel((QuotationDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(QuotationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read and re-register all three LiveData sources from
            // the new view model.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(307);
        requestRebind();
    }

    /**
     * Reached from onFieldChange for slot 1; bit 2 rebuilds only the header title.
     */
    public final boolean onSearchTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from onFieldChange for slot 0; bit 1 recomputes only the six summary texts.
     */
    public final boolean onQuotationDetailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes views the caller has already found and sets no dirty bits, so nothing is written until
     * setViewModel or invalidateAll runs.
     */
    public BottomSheetProductQuotationDetailBindingImpl(Object bindingComponent, View root, AppCompatTextView primaryText,
            AppCompatTextView secondaryText, AppCompatTextView tertiaryText, AppCompatTextView quaternaryText,
            AppCompatTextView quinaryText, ConstraintLayout container, HeaderBasic header, RecyclerView list,
            AppCompatTextView extraTextA, AppCompatTextView extraTextB) {
        super(bindingComponent, root, primaryText, secondaryText, tertiaryText, quaternaryText, quinaryText, container,
                header, list, extraTextA, extraTextB);
    }
}
