/*
 * Binds the product stock input screen to a ProductEditViewModel. Local field ids 0-4, 7, 8, 11
 * and 12 are registered on the model's LiveData, and ids 5, 6, 9 and 10 arrive as the four
 * included section bindings. A change on any id goes through onFieldChange to a small handler that
 * sets one bit in dirtyFlags. executeBindings then snapshots and clears those bits, re-reads only
 * the flagged values and writes them to the save button, code input, unit drop-select, price
 * combination field, title and app bar. Model, lifecycle owner and invalidation are forwarded to
 * the sections, whose own bindings run at the end of each pass.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import transform.Transformations;

import com.jakewharton.rxbinding4.view.RxView;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import consumers.ListenerConsumer;

import dropselect.DropSelectBindingAdapters;

import callback.AllProductViewHolder;


import kotlin.jvm.internal.Intrinsics;

import app.binding.inverse.BindingValueSyncer;
import app.binding.inverse.BindingValueSyncer2;

import app.productstock.input.ProductEditViewModel;

import io.reactivex.rxjava3.core.Observable;


import app.database.ConsumerAdapter;

import kotlin.text.StringsKt;

import util.ListUtils;

public class ActivityProductStockInputBindingImpl extends ActivityProductStockInputBinding {

    /**
     * The 18 slots hold the root, the tagged views, the four included sections (9-12), three
     * views that have ids but no bindings (13-15) and the scan input and button (16-17).
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Views listed here are located by their id and stored at the given slot of the bindings
     * array.
     */
    public static final SparseIntArray viewIdMap;
    static {
        String[] layouts = new String[] {"section_add_unit", "section_item_group", "section_manage_stock", "section_other"};
        // The view at slot 2 holds the four included layouts. The three arrays pair each include
        // name with its slot (9-12) and layout resource in the same order, so reordering one
        // without the others would put a section into the wrong slot and break the casts in the
        // constructor.
        INCLUDES.setIncludes(2, layouts, new int[] {9, 10, 11, 12}, new int[] {R.layout.section_add_unit, R.layout.section_item_group, R.layout.section_manage_stock, R.layout.section_other});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.product_name_label, 13);
        viewIdMap.put(R.id.scrollView2, 14);
        viewIdMap.put(R.id.barrier, 15);
        viewIdMap.put(R.id.product_stock_input_ext_scan, 16);
        viewIdMap.put(R.id.product_stock_input_scan_barcode, 17);
    }
    // listeners
    public final AllProductViewHolder viewClickCallback = new AllProductViewHolder(this, 0);
    public final BindingValueSyncer2 textChangedCallback = new BindingValueSyncer2(this, 11);
    public final BindingValueSyncer customFieldListener = new BindingValueSyncer(this, 12);
    public final AllProductViewHolder dropDownCallback = new AllProductViewHolder(this, 1);
    // Bits 0x1-0x1000 mark observed fields, 0x2000 the view model and 0x4000 a full rebind.
    public long dirtyFlags = -1L;

    public ActivityProductStockInputBindingImpl(View view) {
        // Maps the 18-slot view tree first, then hands the array to the private constructor, which
        // casts each slot to its view or section binding type.
        this(view, ViewDataBinding.mapBindings(null, view, 18, INCLUDES, viewIdMap));
    }

    private ActivityProductStockInputBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[8], (AppCompatImageView) bindings[7], (AppCompatEditText) bindings[13],
                (InputFieldBasicNewUi) bindings[5], (DropSelectBasicNewUi) bindings[4], (InputFieldCombinationNewUi) bindings[3],
                (SectionAddUnitBinding) bindings[9], (SectionItemGroupBinding) bindings[10],
                (SectionManageStockBinding) bindings[11], (SectionOtherBinding) bindings[12],
                (AppCompatTextView) bindings[6], (AppBarWithOneButton) bindings[1],
                (AppCompatEditText) bindings[16], (AppCompatImageView) bindings[17]);
        Barrier barrier = (Barrier) bindings[15];
        NestedScrollView scrollView = (NestedScrollView) bindings[14];
        // Clears the tags on the mapped views now that mapBindings has located them, including the
        // root and inner layout at slots 0 and 2.
        this.saveButton.setTag(null);
        this.photoImage.setTag(null);
        this.codeInput.setTag(null);
        this.unitDropSelect.setTag(null);
        this.priceInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding addUnitSection = this.addUnitSection;
        // Each included section is attached as a contained binding so it is driven from this one;
        // the null checks skip a slot that mapped to null.
        if (addUnitSection != null) {
            setContainedBinding(addUnitSection);
        }
        ViewDataBinding itemGroupSection = this.itemGroupSection;
        if (itemGroupSection != null) {
            setContainedBinding(itemGroupSection);
        }
        ViewDataBinding manageStockSection = this.manageStockSection;
        if (manageStockSection != null) {
            setContainedBinding(manageStockSection);
        }
        ViewDataBinding otherSection = this.otherSection;
        if (otherSection != null) {
            setContainedBinding(otherSection);
        }
        this.titleText.setTag(null);
        this.appBar.setTag(null);
        setRootTag(view);
        // Ends construction with a full-rebind request, which replaces the initial -1 flags with
        // 0x4000 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Local field 0 (the model's codeState) maps here. Bit 0x1 makes the next pass re-read it and
     * set the save button's enabled state. LiveData changes arrive with field id 0; any other id
     * is reported as no change.
     */
    public final boolean onSelectedUnitChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 8 (the model's code LiveData) maps here; bit 0x100 refreshes the second text
     * input of priceInput.
     */
    public final boolean onSaveEnabledChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 7 (the model's type LiveData) maps here; bit 0x80 refreshes the first text input
     * of priceInput and may recolor its label.
     */
    public final boolean onUnitNameChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductEditViewModel viewModel = this.mViewModel;
        Boolean typeDisplayed = null;
        boolean saveEnabled;
        String titleString;
        String appBarTitle;
        boolean inputEnabled;
        String categoryValue;
        String nameValue;
        String typeValue;
        String codeValue;
        Boolean nameStateValue;
        // 0x799f is the union of every mask read below. When none of its bits is set, all values
        // fall back to null or false and only the section passes at the end do work.
        if ((0x799fL & dirtyFlags) != 0L) {
            // Each block registers one local field on the current model's LiveData, so swapping
            // the view model moves the observer. The value is read only when its own bit, 0x2000
            // or 0x4000 is set.
            if ((dirtyFlags & 0x6001L) != 0L) {
                CombinedLiveData.fromTwo codeState;
                if (viewModel != null) {
                    codeState = viewModel.codeState;
                } else {
                    codeState = null;
                }
                updateLiveDataRegistration(0, codeState);
                // safeUnbox turns a null holder or null value into false, so the save button stays
                // disabled until codeState holds true.
                saveEnabled = ViewDataBinding.safeUnbox(codeState != null ? (Boolean) codeState.getValue() : null);
            } else {
                saveEnabled = false;
            }
            long nameValidityFlags = dirtyFlags & 0x6002L;
            if (nameValidityFlags != 0L) {
                CombinedLiveData.fromTwo nameValidity;
                if (viewModel != null) {
                    nameValidity = viewModel.nameValidity;
                } else {
                    nameValidity = null;
                }
                updateLiveDataRegistration(1, nameValidity);
                boolean nameValid = ViewDataBinding.safeUnbox(nameValidity != null ? (Boolean) nameValidity.getValue() : null);
                if (nameValidityFlags != 0L) {
                    dirtyFlags |= nameValid ? 262144L : 131072L;
                }
                // Picks one of two string resources by name validity; a missing nameValidity
                // counts as invalid through safeUnbox.
                titleString = this.titleText.getResources().getString(nameValid ? 2132017239 : 2132017237);
            } else {
                titleString = null;
            }
            long loadingFlags = dirtyFlags & 0x6004L;
            if (loadingFlags != 0L) {
                androidx.lifecycle.LiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(2, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 65536L : 32768L;
                }
                // Loading swaps the app bar between two string resources and turns input off. With
                // loading true, inputEnabled is false and priceInput is disabled further down.
                appBarTitle = this.appBar.getResources().getString(loading ? 2132017223 : 2132017215);
                inputEnabled = !loading;
            } else {
                appBarTitle = null;
                inputEnabled = false;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                MutableLiveData category;
                if (viewModel != null) {
                    category = viewModel.category;
                } else {
                    category = null;
                }
                updateLiveDataRegistration(3, category);
                if (category != null) {
                    categoryValue = (String) category.getValue();
                } else {
                    categoryValue = null;
                }
            } else {
                categoryValue = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                MutableLiveData name;
                if (viewModel != null) {
                    name = viewModel.name;
                } else {
                    name = null;
                }
                updateLiveDataRegistration(4, name);
                if (name != null) {
                    nameValue = (String) name.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                MutableLiveData type;
                if (viewModel != null) {
                    type = viewModel.type;
                } else {
                    type = null;
                }
                updateLiveDataRegistration(7, type);
                if (type != null) {
                    typeValue = (String) type.getValue();
                } else {
                    typeValue = null;
                }
            } else {
                typeValue = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                MutableLiveData code;
                if (viewModel != null) {
                    code = viewModel.code;
                } else {
                    code = null;
                }
                updateLiveDataRegistration(8, code);
                if (code != null) {
                    codeValue = (String) code.getValue();
                } else {
                    codeValue = null;
                }
            } else {
                codeValue = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                CombinedLiveData.fromTwo nameState;
                if (viewModel != null) {
                    nameState = viewModel.nameState;
                } else {
                    nameState = null;
                }
                updateLiveDataRegistration(11, nameState);
                if (nameState != null) {
                    nameStateValue = (Boolean) nameState.getValue();
                } else {
                    nameStateValue = null;
                }
            } else {
                nameStateValue = null;
            }
            // typeDisplayed keeps its initial null when the model or its typeDisplay is missing,
            // and that null is passed on to viewVisible.
            if ((dirtyFlags & 0x7000L) != 0L) {
                androidx.lifecycle.LiveData typeDisplay;
                if (viewModel != null) {
                    typeDisplay = viewModel.typeDisplay;
                } else {
                    typeDisplay = null;
                }
                updateLiveDataRegistration(12, typeDisplay);
                if (typeDisplay != null) {
                    typeDisplayed = (Boolean) typeDisplay.getValue();
                }
            }
        } else {
            typeDisplayed = null;
            typeValue = null;
            titleString = null;
            appBarTitle = null;
            categoryValue = null;
            nameValue = null;
            codeValue = null;
            nameStateValue = null;
            saveEnabled = false;
            inputEnabled = false;
        }
        // Each write uses the same mask as its read above, so fallback values from skipped
        // branches are never pushed to a view.
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((0x7000L & dirtyFlags) != 0L) {
            // The photo and the code input share one visibility source, typeDisplay (bit 0x1000).
            ViewExtensionKt.viewVisible(this.photoImage, typeDisplayed, false);
            ViewExtensionKt.viewVisible(this.codeInput, typeDisplayed, false);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // codeInput's text comes from the model's name LiveData (local field 4).
            BindingAdapters.setInputText(this.codeInput, nameValue);
        }
        // Listeners are attached only when 0x4000 is set, and only invalidateAll sets it. A view
        // model swap (0x2000) leaves them in place, so it creates no second click subscription on
        // priceInput.
        if ((0x4000L & dirtyFlags) != 0L) {
            BindingAdapters.setOnClick(this.codeInput, viewClickCallback);
            DropSelectBindingAdapters.setOnSelect(this.unitDropSelect, textChangedCallback);
            InputFieldCombinationNewUi priceInput = this.priceInput;
            BindingValueSyncer listener = customFieldListener;
            Intrinsics.checkNotNullParameter(priceInput, "customField");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The drop-select text view inside priceInput's own binding is the click source;
            // checkNotNullExpressionValue fails fast if that binding returns null.
            AppCompatTextView dropSelect = priceInput.getBinding().inputfieldCombinationDropSelectCombination;
            Intrinsics.checkNotNullExpressionValue(dropSelect, "inputfieldCombinationDropSelectCombination");
            // Clicks on the combination drop-select are delivered on the main thread to the listener.
            Observable clicks = RxView.clicks(dropSelect);
            Observable observable = RxExtensionKt.mainThread(clicks);
            ListenerConsumer consumer = new ListenerConsumer(listener, 4);
            observable.subscribe(new ConsumerAdapter(26, consumer));
            ListUtils.setOnDropSelectClick(this.priceInput, dropDownCallback);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.unitDropSelect, categoryValue);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            InputFieldCombinationNewUi priceInput = this.priceInput;
            Intrinsics.checkNotNullParameter(priceInput, "<this>");
            priceInput.setInputEnabled(inputEnabled);
            appbar.AppBarBindingAdapters.setTitle(this.appBar, appBarTitle);
        }
        if ((0x6080L & dirtyFlags) != 0L) {
            InputFieldCombinationNewUi priceInput = this.priceInput;
            Intrinsics.checkNotNullParameter(priceInput, "view");
            // Text is written only when it differs from what priceInput already shows, so an
            // unchanged value does not rewrite the field.
            if (!Intrinsics.areEqual(typeValue, priceInput.getTextInput1())) {
                priceInput.setTextInput1(typeValue);
                // The label color changes only for a non-blank type; null or blank text leaves the
                // current label color.
                if (typeValue != null && !StringsKt.isBlank(typeValue)) {
                    priceInput.setLabelColor(2131099997);
                }
            }
        }
        if ((0x6100L & dirtyFlags) != 0L) {
            InputFieldCombinationNewUi priceInput = this.priceInput;
            Intrinsics.checkNotNullParameter(priceInput, "view");
            if (!Intrinsics.areEqual(codeValue, priceInput.getTextInput2())) {
                priceInput.setTextInput2(codeValue);
            }
        }
        // Sections receive the same model on a view-model change or a full rebind.
        if ((0x6000L & dirtyFlags) != 0L) {
            this.addUnitSection.setViewModel(viewModel);
            this.itemGroupSection.setViewModel(viewModel);
            this.manageStockSection.setViewModel(viewModel);
            this.otherSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            adapters.BindingAdapters.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            ViewExtensionKt.viewVisible(this.titleText, nameStateValue, false);
        }
        // Runs the four sections' own pending bindings on every pass, after this binding's writes,
        // whatever bits were set here.
        executeBindingsOn(this.addUnitSection);
        executeBindingsOn(this.itemGroupSection);
        executeBindingsOn(this.manageStockSection);
        executeBindingsOn(this.otherSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.addUnitSection.hasPendingBindings()) {
            return true;
        }
        if (this.itemGroupSection.hasPendingBindings()) {
            return true;
        }
        if (this.manageStockSection.hasPendingBindings()) {
            return true;
        }
        if (this.otherSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16384L;
        }
        this.addUnitSection.invalidateAll();
        this.itemGroupSection.invalidateAll();
        this.manageStockSection.invalidateAll();
        this.otherSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onSelectedUnitChanged(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onUnitSelectChanged(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onCodeChanged(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onDescriptionChanged(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onTitleChanged(fieldId);
            }
            case 5: {
                SectionAddUnitBinding binding = (SectionAddUnitBinding) object;
                return onSectionAddUnitChanged(fieldId);
            }
            case 6: {
                SectionOtherBinding binding = (SectionOtherBinding) object;
                return onSectionOtherChanged(fieldId);
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onUnitNameChanged(fieldId);
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onSaveEnabledChanged(fieldId);
            }
            case 9: {
                SectionManageStockBinding binding = (SectionManageStockBinding) object;
                return onSectionManageStockChanged(fieldId);
            }
            case 10: {
                SectionItemGroupBinding binding = (SectionItemGroupBinding) object;
                return onSectionItemGroupChanged(fieldId);
            }
            case 11: {
                LiveData liveData = (LiveData) object;
                return onDisplayChanged(fieldId);
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addUnitSection.setLifecycleOwner(lifecycleOwner);
        this.itemGroupSection.setLifecycleOwner(lifecycleOwner);
        this.manageStockSection.setLifecycleOwner(lifecycleOwner);
        this.otherSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (357 == variableId) {
            setViewModel((ProductEditViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(ProductEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(357);
        this.requestRebind();
    }

    /**
     * Local field 5 (the add-unit section) maps to 0x20. No mask in executeBindings tests this
     * bit. Setting it keeps hasPendingBindings true until the next pass clears it, while the
     * section's views are refreshed through executeBindingsOn.
     */
    public final boolean onSectionAddUnitChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 10 (the item group section) maps to 0x400 and is handled like the other section
     * bits.
     */
    public final boolean onSectionItemGroupChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 9 (the manage stock section) maps to 0x200.
     */
    public final boolean onSectionManageStockChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 6 (the other section) maps to 0x40.
     */
    public final boolean onSectionOtherChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 3 (the model's category LiveData) maps to 0x8, which refreshes the selected text
     * of unitDropSelect.
     */
    public final boolean onDescriptionChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 4 (the model's name LiveData) maps to 0x10, which refreshes codeInput's text.
     */
    public final boolean onTitleChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 1 (nameValidity) maps to 0x2, which re-picks the title text resource.
     */
    public final boolean onUnitSelectChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 2 (isLoading) maps to 0x4, which updates the app bar title and whether
     * priceInput is enabled.
     */
    public final boolean onCodeChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 11 (nameState) maps to 0x800, which updates titleText's visibility.
     */
    public final boolean onDisplayChanged(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
        } else {
            result = false;
        }
        return result;
    }
}
