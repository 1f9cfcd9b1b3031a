/*
 * Keeps a printer-setup screen of twelve DropSelectBasic selectors and ten InputFieldOutline
 * fields in step with a PrinterSetupViewModel. Each of 24 sources in the view model is registered
 * under its own slot, 0 to 23. When a source changes, onFieldChange sets that slot's bit in
 * mDirtyFlags and asks for a rebind. The next executeBindings pass then reads only the dirty
 * sources and pushes their values into the matching views. Setting the view model or calling
 * invalidateAll sets a high bit that makes the next pass re-read every source. The constructor
 * maps the views and ends with a full invalidation, so the first pass binds everything and
 * attaches the field listeners.
 */
package com.velsalia.mobile.settings.databinding;

import app.binding.listeners.InformationShareFieldSyncOne;
import app.binding.listeners.InformationShareFieldSyncThree;
import app.binding.listeners.InformationShareFieldSyncTwo;

import analytics.Analytics;

import app.printer5.PrinterSetupViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.settings.R;

/**
 * Extends the layout's binding base class, which declares the view fields and mViewModel used
 * here. All change tracking goes through the one mDirtyFlags word, read and written under this
 * object's lock.
 */
public class FragmentInformationShareBindingImpl extends FragmentInformationShareBinding {

    /**
     * Maps four layout ids to slots 23 to 26 of the 27-slot view array, so mapBindings can find
     * those views by id. Nothing in this class reads those slots.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Ten listener instances, one for each input field, created once in the constructor and handed
     * to the fields only on a full rebind.
     */
    public final InformationShareFieldSyncTwo fieldSyncTwoFirst;
    public final InformationShareFieldSyncThree fieldSyncThreeFirst;
    public final InformationShareFieldSyncOne fieldSyncOneFirst;
    public final InformationShareFieldSyncTwo fieldSyncTwoSecond;
    public final InformationShareFieldSyncThree fieldSyncThreeSecond;
    public final InformationShareFieldSyncOne fieldSyncOneSecond;
    public final InformationShareFieldSyncTwo fieldSyncTwoThird;
    public final InformationShareFieldSyncThree fieldSyncThreeThird;
    public final InformationShareFieldSyncOne fieldSyncOneFourth;
    public final InformationShareFieldSyncOne fieldSyncOneZero;

    // One dirty bit per observed LiveData (bits 0-23), bit 24 for the view model, bit 25 for a full rebind.
    public long mDirtyFlags;

    static {
        // Filled once when the class loads. The constructor passes it to mapBindings each time,
        // and nothing here changes it afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewGroupPrintShopDetails, 23);
        sViewsWithIds.put(R.id.viewGroupPrintDocument, 24);
        sViewsWithIds.put(R.id.priTextOne, 25);
        sViewsWithIds.put(R.id.priTextTwo, 26);
    }

    public FragmentInformationShareBindingImpl(View view) {
        // Asks mapBindings to collect 27 views from the inflated hierarchy. Slot 0 is the root
        // NestedScrollView, slots 1 to 22 are the bound selectors and fields, and slots 23 to 26
        // come from sViewsWithIds.
        this(view, mapBindings(null, view, 27, null, sViewsWithIds));
    }
    private FragmentInformationShareBindingImpl(View view, Object[] objArr) {
        // The casts fix which array slots must hold drop selectors (1 to 4 and 6 to 13) and which
        // must hold input fields (5 and 14 to 22). A layout that puts another view type in one of
        // these slots fails here with a ClassCastException.
        super(null, view, (DropSelectBasic) objArr[6], (DropSelectBasic) objArr[12], (DropSelectBasic) objArr[7], (DropSelectBasic) objArr[10], (DropSelectBasic) objArr[9], (DropSelectBasic) objArr[11], (DropSelectBasic) objArr[4], (DropSelectBasic) objArr[13], (DropSelectBasic) objArr[1], (DropSelectBasic) objArr[3], (DropSelectBasic) objArr[2], (DropSelectBasic) objArr[8], (InputFieldOutline) objArr[5], (InputFieldOutline) objArr[16], (InputFieldOutline) objArr[19], (InputFieldOutline) objArr[22], (InputFieldOutline) objArr[21], (InputFieldOutline) objArr[18], (InputFieldOutline) objArr[20], (InputFieldOutline) objArr[17], (InputFieldOutline) objArr[14], (InputFieldOutline) objArr[15]);
        // Each listener gets this binding and an index. Type One takes indexes 0 to 3, while Two
        // and Three take 0 to 2, so an index is unique only within its type.
        this.fieldSyncTwoFirst = new InformationShareFieldSyncTwo(this, 0);
        this.fieldSyncThreeFirst = new InformationShareFieldSyncThree(this, 0);
        this.fieldSyncOneFirst = new InformationShareFieldSyncOne(this, 1);
        this.fieldSyncTwoSecond = new InformationShareFieldSyncTwo(this, 1);
        this.fieldSyncThreeSecond = new InformationShareFieldSyncThree(this, 1);
        this.fieldSyncOneSecond = new InformationShareFieldSyncOne(this, 2);
        this.fieldSyncTwoThird = new InformationShareFieldSyncTwo(this, 2);
        this.fieldSyncThreeThird = new InformationShareFieldSyncThree(this, 2);
        this.fieldSyncOneFourth = new InformationShareFieldSyncOne(this, 3);
        this.fieldSyncOneZero = new InformationShareFieldSyncOne(this, 0);
        // Marks everything dirty while construction runs. invalidateAll at the end then replaces
        // this with just the full-rebind bit before any pass runs.
        this.mDirtyFlags = -1L;
        // Clears the tags on every bound view and on the root scroll view, once mapBindings has
        // used them to locate the views.
        this.dropSelectOne.setTag(null);
        this.dropSelectTwo.setTag(null);
        this.dropSelectThree.setTag(null);
        this.dropSelectFour.setTag(null);
        this.dropSelectFive.setTag(null);
        this.dropSelectSix.setTag(null);
        this.dropSelectSeven.setTag(null);
        this.dropSelectEight.setTag(null);
        this.dropSelectNine.setTag(null);
        this.dropSelectTen.setTag(null);
        this.dropSelectEleven.setTag(null);
        this.dropSelectTwelve.setTag(null);
        this.inputFieldOne.setTag(null);
        this.inputFieldTwo.setTag(null);
        this.inputFieldThree.setTag(null);
        this.inputFieldFour.setTag(null);
        this.inputFieldFive.setTag(null);
        this.inputFieldSix.setTag(null);
        this.inputFieldSeven.setTag(null);
        this.inputFieldEight.setTag(null);
        this.inputFieldNine.setTag(null);
        this.inputFieldTen.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Schedules the first pass. If no view model is set yet, that pass binds null everywhere
        // and registers no sources, but it still attaches the ten field listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them under the lock in one step. A source that changes while
        // this pass runs sets its bit again, so that change is picked up by the next pass and not
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, outside the lock. Every source below comes from this one reference, so a null
        // view model yields null for each value and drops each slot's registration.
        PrinterSetupViewModel printerSetupViewModel = this.mViewModel;
        // All values start as null, and visibility starts as 0 (View.VISIBLE). A view whose
        // source, model or value is missing is therefore bound to null, or left shown.
        String printerModelGName = null;
        String printerModelEName = null;
        String draftTextRValue = null;
        String deliveryOrderTemplateValue = null;
        String purchaseReturnTemplateValue = null;
        String printerModelHName = null;
        String quotationTemplateValue = null;
        String printerModelFName = null;
        String printerModelIName = null;
        Boolean adminStatusValue = null;
        String printerModelKName = null;
        String printerNameInputValue = null;
        String printerModelLName = null;
        String salesOrderTemplateValue = null;
        String printerModelJName = null;
        int visibility = 0;
        String printerModelNName = null;
        String salesReturnTemplateValue = null;
        String printerModelMName = null;
        String salesReceiptTemplateValue = null;
        String printerModelOName = null;
        String purchaseOrderTemplateValue = null;
        String printerModelDName = null;
        String salesOwingTemplateValue = null;
        // Skips the read phase only when no source bit and neither high bit is set. Bits above 25
        // do not count here.
        if ((0x3ffffffL & dirtyFlags) != 0) {
            // Each block tests its own bit plus bits 24 and 25, so a view-model change or a full
            // rebind re-reads every source. For example, a change only in printerModelM sets
            // 0x40000. Only the 0x3040000 block runs, and only dropSelectOne is rebound.
            if ((dirtyFlags & 0x3000001) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelG : null;
                // Registers slot 0 again on every run of this block, so after a view-model swap
                // the observer follows the new LiveData. Passing null drops the registration.
                updateLiveDataRegistration(0, liveData);
                // A null LiveData, a null value or a null model leaves the name null. That null is
                // still passed to the drop selector below.
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelGName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3000002) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelE : null;
                updateLiveDataRegistration(1, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelEName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3000004) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.salesInvoiceTemplate : null;
                updateLiveDataRegistration(2, liveData);
                // Slot 2 reads salesInvoiceTemplate, although its local variable and its change
                // handler carry another name. The value goes to inputFieldNine.
                draftTextRValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3000008) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.deliveryOrderTemplate : null;
                updateLiveDataRegistration(3, liveData);
                deliveryOrderTemplateValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3000010) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.purchaseReturnTemplate : null;
                updateLiveDataRegistration(4, liveData);
                purchaseReturnTemplateValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3000020) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelH : null;
                updateLiveDataRegistration(5, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelHName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3000040) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.quotationTemplate : null;
                updateLiveDataRegistration(6, liveData);
                quotationTemplateValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3000080) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelF : null;
                updateLiveDataRegistration(7, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelFName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3000100) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelI : null;
                updateLiveDataRegistration(8, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelIName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3000200) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.adminStatus : null;
                updateLiveDataRegistration(9, liveData);
                // Kept as a boxed Boolean, so a missing value reaches the input fields as null
                // rather than false.
                adminStatusValue = liveData != null ? (Boolean) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3000400) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelK : null;
                updateLiveDataRegistration(10, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelKName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3000800) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerNameInput : null;
                updateLiveDataRegistration(11, liveData);
                printerNameInputValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3001000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelL : null;
                updateLiveDataRegistration(12, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelLName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3002000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.salesOrderTemplate : null;
                updateLiveDataRegistration(13, liveData);
                salesOrderTemplateValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3004000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelJ : null;
                updateLiveDataRegistration(14, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelJName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3008000) != 0) {
                // This source is a CombinedLiveData.from, not an MutableLiveData, but it uses the same slot
                // scheme under slot 15.
                CombinedLiveData.from from = printerSetupViewModel != null ? printerSetupViewModel.printerModelValid : null;
                updateLiveDataRegistration(15, from);
                // safeUnbox turns a null source or a null value into false, so a missing validity
                // result hides inputFieldOne.
                boolean printerModelValid = ViewDataBinding.safeUnbox(from != null ? (Boolean) from.getValue() : null);
                if ((dirtyFlags & 0x3008000) != 0) {
                    dirtyFlags |= printerModelValid ? 0x8000000L : 0x4000000L;
                }
                // 8 is View.GONE. When the model is valid, visibility keeps its starting value of
                // 0 (View.VISIBLE).
                if (!printerModelValid) {
                    visibility = 8;
                }
            }
            if ((dirtyFlags & 0x3010000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelN : null;
                updateLiveDataRegistration(16, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelNName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3020000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.salesReturnTemplate : null;
                updateLiveDataRegistration(17, liveData);
                salesReturnTemplateValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3040000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelM : null;
                updateLiveDataRegistration(18, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelMName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3080000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.salesReceiptTemplate : null;
                updateLiveDataRegistration(19, liveData);
                salesReceiptTemplateValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3100000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelO : null;
                updateLiveDataRegistration(20, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelOName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3200000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.purchaseOrderTemplate : null;
                updateLiveDataRegistration(21, liveData);
                purchaseOrderTemplateValue = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3400000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.printerModelD : null;
                updateLiveDataRegistration(22, liveData);
                TypePrinterGoogleModel model = liveData != null ? (TypePrinterGoogleModel) liveData.getValue() : null;
                if (model != null) {
                    printerModelDName = model.getName();
                }
            }
            if ((dirtyFlags & 0x3800000) != 0) {
                MutableLiveData liveData = printerSetupViewModel != null ? printerSetupViewModel.salesOwingTemplate : null;
                updateLiveDataRegistration(23, liveData);
                salesOwingTemplateValue = liveData != null ? (String) liveData.getValue() : null;
            }
        }
        // Pushes names into the selectors only for sources whose bits are set. The selector order
        // does not follow slot order. For example, dropSelectOne shows printerModelM from slot 18,
        // and dropSelectTen shows printerModelG from slot 0.
        if ((dirtyFlags & 0x3040000) != 0) {
            Analytics.setSelectedName(this.dropSelectOne, printerModelMName);
        }
        if ((dirtyFlags & 0x3001000) != 0) {
            Analytics.setSelectedName(this.dropSelectTwo, printerModelLName);
        }
        if ((dirtyFlags & 0x3000020) != 0) {
            Analytics.setSelectedName(this.dropSelectThree, printerModelHName);
        }
        if ((dirtyFlags & 0x3004000) != 0) {
            Analytics.setSelectedName(this.dropSelectFour, printerModelJName);
        }
        if ((dirtyFlags & 0x3010000) != 0) {
            Analytics.setSelectedName(this.dropSelectFive, printerModelNName);
        }
        if ((dirtyFlags & 0x3100000) != 0) {
            Analytics.setSelectedName(this.dropSelectSix, printerModelOName);
        }
        if ((dirtyFlags & 0x3000080) != 0) {
            Analytics.setSelectedName(this.dropSelectSeven, printerModelFName);
        }
        if ((dirtyFlags & 0x3000400) != 0) {
            Analytics.setSelectedName(this.dropSelectEight, printerModelKName);
        }
        if ((dirtyFlags & 0x3400000) != 0) {
            Analytics.setSelectedName(this.dropSelectNine, printerModelDName);
        }
        if ((dirtyFlags & 0x3000001) != 0) {
            Analytics.setSelectedName(this.dropSelectTen, printerModelGName);
        }
        if ((dirtyFlags & 0x3000002) != 0) {
            Analytics.setSelectedName(this.dropSelectEleven, printerModelEName);
        }
        if ((dirtyFlags & 0x3000100) != 0) {
            Analytics.setSelectedName(this.dropSelectTwelve, printerModelIName);
        }
        // Uses the same mask as the slot 15 block, so the visibility applied here is always the
        // value just computed there, never the starting default left over from a skipped read.
        if ((dirtyFlags & 0x3008000) != 0) {
            this.inputFieldOne.setVisibility(visibility);
        }
        // The same admin status goes to all ten input fields through f_2.d0, including null when
        // the source or the view model is missing.
        if ((dirtyFlags & 0x3000200) != 0) {
            f_2.d0(this.inputFieldOne, adminStatusValue);
            f_2.d0(this.inputFieldTwo, adminStatusValue);
            f_2.d0(this.inputFieldThree, adminStatusValue);
            f_2.d0(this.inputFieldFour, adminStatusValue);
            f_2.d0(this.inputFieldFive, adminStatusValue);
            f_2.d0(this.inputFieldSix, adminStatusValue);
            f_2.d0(this.inputFieldSeven, adminStatusValue);
            f_2.d0(this.inputFieldEight, adminStatusValue);
            f_2.d0(this.inputFieldNine, adminStatusValue);
            f_2.d0(this.inputFieldTen, adminStatusValue);
        }
        // inputFieldOne takes its text from printerNameInput in slot 11. Its visibility comes from
        // slot 15 and its admin status from slot 9.
        if ((dirtyFlags & 0x3000800) != 0) {
            f_2.k0(this.inputFieldOne, printerNameInputValue);
        }
        // Tests bit 25 alone. Only invalidateAll, and so only the first pass or a later full
        // invalidation, attaches the ten listeners. A view-model change by itself (bit 24) does
        // not attach them again.
        if ((dirtyFlags & 0x2000000) != 0) {
            f_2.h0(this.inputFieldOne, this.fieldSyncTwoFirst);
            f_2.h0(this.inputFieldTwo, this.fieldSyncThreeFirst);
            f_2.h0(this.inputFieldThree, this.fieldSyncOneFirst);
            f_2.h0(this.inputFieldFour, this.fieldSyncTwoSecond);
            f_2.h0(this.inputFieldFive, this.fieldSyncThreeSecond);
            f_2.h0(this.inputFieldSix, this.fieldSyncOneSecond);
            f_2.h0(this.inputFieldSeven, this.fieldSyncTwoThird);
            f_2.h0(this.inputFieldEight, this.fieldSyncThreeThird);
            f_2.h0(this.inputFieldNine, this.fieldSyncOneFourth);
            f_2.h0(this.inputFieldTen, this.fieldSyncOneZero);
        }
        // Input fields map to properties as follows: Two sales owing, Three delivery order, Four
        // purchase order, Five purchase return, Six quotation, Seven sales return, Eight sales
        // order, Nine sales invoice, Ten sales receipt.
        if ((dirtyFlags & 0x3800000) != 0) {
            f_2.k0(this.inputFieldTwo, salesOwingTemplateValue);
        }
        if ((dirtyFlags & 0x3000008) != 0) {
            f_2.k0(this.inputFieldThree, deliveryOrderTemplateValue);
        }
        if ((dirtyFlags & 0x3200000) != 0) {
            f_2.k0(this.inputFieldFour, purchaseOrderTemplateValue);
        }
        if ((dirtyFlags & 0x3000010) != 0) {
            f_2.k0(this.inputFieldFive, purchaseReturnTemplateValue);
        }
        if ((dirtyFlags & 0x3000040) != 0) {
            f_2.k0(this.inputFieldSix, quotationTemplateValue);
        }
        if ((dirtyFlags & 0x3020000) != 0) {
            f_2.k0(this.inputFieldSeven, salesReturnTemplateValue);
        }
        if ((dirtyFlags & 0x3002000) != 0) {
            f_2.k0(this.inputFieldEight, salesOrderTemplateValue);
        }
        if ((dirtyFlags & 0x3000004) != 0) {
            // draftTextRValue is the value read from salesInvoiceTemplate in slot 2.
            f_2.k0(this.inputFieldNine, draftTextRValue);
        }
        if ((dirtyFlags & 0x3080000) != 0) {
            f_2.k0(this.inputFieldTen, salesReceiptTemplateValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 25 from invalidateAll and bit 24 from
        // setViewModel.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 33554432L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int n2) {
        switch (n) {
            case 0:
                return this.onPrinterModelGChanged(n2);
            case 1:
                return this.onPrinterModelEChanged(n2);
            case 2:
                return this.onDraftTextRChanged(n2);
            case 3:
                return this.onDeliveryOrderTemplateChanged(n2);
            case 4:
                return this.onPurchaseReturnTemplateChanged(n2);
            case 5:
                return this.onPrinterModelHChanged(n2);
            case 6:
                return this.onQuotationTemplateChanged(n2);
            case 7:
                return this.onPrinterModelFChanged(n2);
            case 8:
                return this.onPrinterModelIChanged(n2);
            case 9:
                return this.onAdminStatusChanged(n2);
            case 10:
                return this.onPrinterModelKChanged(n2);
            case 11:
                return this.onPrinterNameInputChanged(n2);
            case 12:
                return this.onPrinterModelLChanged(n2);
            case 13:
                return this.onSalesOrderTemplateChanged(n2);
            case 14:
                return this.onPrinterModelJChanged(n2);
            case 15:
                return this.onPrinterModelValidChanged(n2);
            case 16:
                return this.onPrinterModelNChanged(n2);
            case 17:
                return this.onSalesReturnTemplateChanged(n2);
            case 18:
                return this.onPrinterModelMChanged(n2);
            case 19:
                return this.onSalesReceiptTemplateChanged(n2);
            case 20:
                return this.onPrinterModelOChanged(n2);
            case 21:
                return this.onPurchaseOrderTemplateChanged(n2);
            case 22:
                return this.onPrinterModelDChanged(n2);
            case 23:
                // Slot 23 is handled inline and sets 8388608, which is 1 << 23. When n2 is not 0,
                // control falls through to default and returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8388608;
                        return true;
                    }
                }
            // Slots outside 0 to 23 have no registered source and are ignored.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        if (356 == n) {
            setViewModel((PrinterSetupViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PrinterSetupViewModel printerSetupViewModel) {
        this.mViewModel = printerSetupViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        // Tells observers of this binding that variable 356 changed before the views are rebound.
        notifyPropertyChanged(356);
        requestRebind();
    }

    /**
     * Slot 9. Like every handler below, it sets its slot's bit under the lock only for field id 0
     * and returns true. Here 512 is 1 << 9, matching the 0x3000200 test that drives f_2.d0 for all
     * ten fields.
     */
    public final boolean onAdminStatusChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: 8 is 1 << 3, matching the 0x3000008 test for inputFieldThree.
     */
    public final boolean onDeliveryOrderTemplateChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: 4 is 1 << 2. That bit drives the salesInvoiceTemplate read and inputFieldNine.
     */
    public final boolean onDraftTextRChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22: 4194304 is 1 << 22, matching the 0x3400000 test that updates dropSelectNine.
     */
    public final boolean onPrinterModelDChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
                return true;
            }
        }
        return false;
    }

    public final boolean onPrinterModelEChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onPrinterModelFChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0: bit 1, tested as 0x3000001 for dropSelectTen.
     */
    public final boolean onPrinterModelGChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onPrinterModelHChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    public final boolean onPrinterModelIChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    public final boolean onPrinterModelJChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10: 1024 is 1 << 10, matching the 0x3000400 test that updates dropSelectEight.
     */
    public final boolean onPrinterModelKChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
                return true;
            }
        }
        return false;
    }

    public final boolean onPrinterModelLChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18: 262144 is 1 << 18, matching the 0x3040000 test that updates dropSelectOne.
     */
    public final boolean onPrinterModelMChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
                return true;
            }
        }
        return false;
    }

    public final boolean onPrinterModelNChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
                return true;
            }
        }
        return false;
    }

    public final boolean onPrinterModelOChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15: 32768 is 1 << 15. It re-runs the validity read and with it the visibility of
     * inputFieldOne.
     */
    public final boolean onPrinterModelValidChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11: 2048 is 1 << 11, matching the 0x3000800 test that sets the text of inputFieldOne.
     */
    public final boolean onPrinterNameInputChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21: 2097152 is 1 << 21, matching the 0x3200000 test for inputFieldFour.
     */
    public final boolean onPurchaseOrderTemplateChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
                return true;
            }
        }
        return false;
    }

    public final boolean onPurchaseReturnTemplateChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onSalesOrderTemplateChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19: 524288 is 1 << 19, matching the 0x3080000 test for inputFieldTen.
     */
    public final boolean onSalesReceiptTemplateChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
                return true;
            }
        }
        return false;
    }

    public final boolean onSalesReturnTemplateChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6: 64 is 1 << 6, matching the 0x3000040 test for inputFieldSix.
     */
    public final boolean onQuotationTemplateChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }
}
