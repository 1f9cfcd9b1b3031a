/*
 * Keeps the views of the multiple scanner screen in step with the LiveData fields of a
 * SalesCartViewModel. Each LiveData owns one observation slot from 0 to 14 and one matching bit in
 * dirtyFlags. A change arrives through onFieldChange, which sets that bit through an observe
 * method (or inline for slot 14). executeBindings later re-reads only the flagged sources and
 * writes only the views that depend on them. Bit 0x8000 from setViewModel and bit 0x10000 from
 * invalidateAll are part of every mask, so either one rebinds everything.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldQuantityNoLabel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.dispatch11.SalesCartViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Concrete binding: subtitleText, iconImage, viewModel and the other fields it uses without
 * declaring them come from the abstract parent, which this class fills through its constructor and
 * reads in executeBindings.
 */
public class ActivityMultipleScannerBindingImpl extends ActivityMultipleScannerBinding {

    /**
     * Shared by every instance and filled once in the static block. mapBindings uses it to put
     * views found by id at fixed positions in the views array, here 16 to 30.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bits 0 to 14 mark changed LiveData slots, 0x8000 a new view model and 0x10000 a full
     * invalidation. executeBindings ORs extra branch bits above 0x10000 into its local copy only,
     * never into this field.
     */
    public long dirtyFlags;
    /**
     * Written only from the scannerHidden branch of executeBindings, which shows it when the
     * scanner is not hidden.
     */
    public final AppCompatImageView iconView;
    /**
     * Hides the parent's field of the same name, so super.titleText (tab background, icon and
     * colour) and this.titleText (the search query text) are two different views; keep the prefix
     * when editing.
     */
    public final AppCompatTextView titleText;

    // Layout view ids mapped to their index in the bindings array
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131365827, 16);
        viewIdIndexes.put(2131363424, 17);
        viewIdIndexes.put(2131362770, 18);
        viewIdIndexes.put(2131363141, 19);
        viewIdIndexes.put(2131362769, 20);
        viewIdIndexes.put(2131365968, 21);
        viewIdIndexes.put(2131362962, 22);
        viewIdIndexes.put(2131364149, 23);
        viewIdIndexes.put(2131363876, 24);
        viewIdIndexes.put(2131366089, 25);
        viewIdIndexes.put(2131365494, 26);
        viewIdIndexes.put(2131363179, 27);
        viewIdIndexes.put(2131362986, 28);
        viewIdIndexes.put(2131363707, 29);
        viewIdIndexes.put(2131361994, 30);
    }

    public ActivityMultipleScannerBindingImpl(final View view) {
        // 31 is the size of the views array that mapBindings fills; viewIdIndexes supplies
        // positions 16 to 30, and the private constructor picks views out of the array by index.
        this(view, ViewDataBinding.mapBindings(null, view, 31, null, ActivityMultipleScannerBindingImpl.viewIdIndexes));
    }

    private ActivityMultipleScannerBindingImpl(final View view, final Object[] array) {
        // Each cast index must match the slot mapBindings filled for that view, or the cast throws
        // ClassCastException at runtime; the order of the arguments must match the parent
        // constructor's parameters.
        super(null, view, (AppCompatTextView)array[5], (AppCompatTextView)array[4], (AppCompatImageView)array[13], (ConstraintLayout)array[6], (DecoratedBarcodeView)array[1], (EditText)array[19], (ConstraintLayout)array[27], (InputFieldQuantityNoLabel)array[24], (Group)array[8], (AppCompatTextView)array[14], (AppCompatTextView)array[15], (AppCompatTextView)array[26], (AppBarBasic)array[16], (AppCompatTextView)array[12], (AppCompatTextView)array[9], (AppCompatTextView)array[10], (AppCompatTextView)array[11], (View)array[25], (View)array[2], (View)array[28], (View)array[29], (AppCompatTextView)array[21], (RecyclerView)array[23]);
        // This value is replaced by invalidateAll() below. invalidateAll() assigns 0x10000 and so forces one full first
        // rebind.
        this.dirtyFlags = -1L;
        // The base binding's views by their roles here: the camera and keyboard tabs are the title
        // and subtitle texts, the scan toggle the icon image, the info block the title layout, the
        // input group the main content and the scanner overlay the bottom border.
        super.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.iconImage.setTag((Object)null);
        this.titleLayout.setTag((Object)null);
        this.barcodeView.setTag((Object)null);
        this.mainContent.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        (this.iconView = (AppCompatImageView)array[3]).setTag((Object)null);
        (this.titleText = (AppCompatTextView)array[7]).setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.infoText.setTag((Object)null);
        this.draftLabel.setTag((Object)null);
        this.mainLabel.setTag((Object)null);
        this.rightText.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.bottomBorder.setTag((Object)null);
        // Stores this binding on the root view; the library uses that to find an existing binding
        // for the view later.
        this.setRootTag(view);
        // Must run last: it requests a rebind whose pass reads the fields assigned above.
        this.invalidateAll();
    }

    /**
     * In every observe method, only field id 0 marks the slot dirty. Any other id returns false
     * and leaves dirtyFlags alone. This method sets bit 0x1000, slot 12, which makes executeBindings() re-read
     * firstTabBackground.
     */
    public final boolean observeBadge(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
            return true;
        }
    }

    /**
     * Sets bit 0x4, slot 2, which makes executeBindings() re-read the title.
     */
    public final boolean observeBarcode(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Sets bit 0x80, slot 7, which makes executeBindings() re-read noteText.
     */
    public final boolean observeColor(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Sets bit 0x8, slot 3, which makes executeBindings() re-read placeholderVisible and the input group
     * visibility.
     */
    public final boolean observeCount(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Sets bit 0x400, slot 10, which makes executeBindings() re-read secondTabDrawable.
     */
    public final boolean observeDetail(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Sets bit 0x200, slot 9, which makes executeBindings() re-read scanActive for the toggle image and the
     * result text.
     */
    public final boolean observeEnabled(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Sets bit 0x10, slot 4, which makes executeBindings() re-read secondTabTextColor.
     */
    public final boolean observeHint(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Sets bit 0x40, slot 6, which makes executeBindings() re-read statusText.
     */
    public final boolean observeIcon(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Sets bit 0x2000, slot 13, which makes executeBindings() re-read firstTabDrawable.
     */
    public final boolean observeLoading(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
            return true;
        }
    }

    /**
     * Sets bit 0x100, slot 8, which makes executeBindings() re-read scannerHidden.
     */
    public final boolean observeName(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Sets bit 0x800, slot 11, which makes executeBindings() re-read productDetail.
     */
    public final boolean observeProduct(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
            return true;
        }
    }

    /**
     * Sets bit 0x2, slot 1, which makes executeBindings() re-read secondTabBackground.
     */
    public final boolean observeSubtitle(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Sets bit 0x1, slot 0, which makes executeBindings() re-read infoVisible.
     */
    public final boolean observeTitle(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Sets bit 0x20, slot 5, which makes executeBindings() re-read resultText while not scanning.
     */
    public final boolean observeVisible(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Takes and clears the pending bits under the lock, then works in two phases: it reads each
     * flagged LiveData from the model and registers it in its slot, and then writes the values to
     * the views. Each source uses the same mask for its read and for its write, so a view is
     * written only when its value was recomputed. Example: observeTitle leaves flags 0x1, only
     * mask 0x18001 matches, so infoVisible alone is read and only titleLayout's visibility is set.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Swapping the bits out under the lock means a change that lands during this pass sets a
        // fresh bit for the next pass instead of being wiped out by this one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every source in this pass comes from the same model, even if setViewModel
        // runs meanwhile.
        final SalesCartViewModel model = this.viewModel;
        int secondTabTextColor;
        boolean scanning;
        String statusValue;
        Drawable firstTabBackground;
        Boolean scannerHidden;
        Boolean infoVisible;
        Drawable firstTabDrawable;
        int firstTabTextColor;
        Drawable secondTabBackground;
        Drawable secondTabDrawable;
        String detailName;
        boolean scannerShown;
        int inputGroupVisibility;
        Boolean placeholderVisible;
        String noteValue;
        Drawable scanToggleDrawable;
        String noUpcProduct;
        String titleValue;
        // 0x1FFFF covers bits 0 to 16. With flags zero, the else branch fills defaults and no
        // setter below runs, because each setter's mask misses.
        if ((0x1FFFFL & flags) != 0x0L) {
            // Every mask is the slot's own bit plus 0x8000 and 0x10000; 0x18001 here is slot 0,
            // infoVisible.
            if ((flags & 0x18001L) != 0x0L) {
                MediatorLiveData infoVisibleData;
                if (model != null) {
                    infoVisibleData = model.infoVisible;
                }
                else {
                    infoVisibleData = null;
                }
                // Re-registering on every read keeps slot 0 attached to the current model's
                // LiveData; with a null model this passes null and drops the registration.
                updateLiveDataRegistration(0, infoVisibleData);
                if (infoVisibleData != null) {
                    infoVisible = (Boolean)infoVisibleData.getValue();
                }
                else {
                    infoVisible = null;
                }
            }
            else {
                infoVisible = null;
            }
            if ((flags & 0x18002L) != 0x0L) {
                MutableLiveData secondBackgroundData;
                if (model != null) {
                    secondBackgroundData = model.rightIcon;
                }
                else {
                    secondBackgroundData = null;
                }
                updateLiveDataRegistration(1, secondBackgroundData);
                if (secondBackgroundData != null) {
                    secondTabBackground = (Drawable)secondBackgroundData.getValue();
                }
                else {
                    secondTabBackground = null;
                }
            }
            else {
                secondTabBackground = null;
            }
            if ((flags & 0x18004L) != 0x0L) {
                MutableLiveData titleData;
                if (model != null) {
                    // The title text comes from getSearchQuery(), not from a field, but it is
                    // registered in slot 2 like the others.
                    titleData = model.getSearchQuery();
                }
                else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    titleValue = (String)titleData.getValue();
                }
                else {
                    titleValue = null;
                }
            }
            else {
                titleValue = null;
            }
            final long placeholderFlags = flags & 0x18008L;
            if (placeholderFlags != 0x0L) {
                CombinedLiveData.fromTwo placeholderData;
                if (model != null) {
                    placeholderData = model.placeholderVisible;
                }
                else {
                    placeholderData = null;
                }
                updateLiveDataRegistration(3, placeholderData);
                if (placeholderData != null) {
                    placeholderVisible = (Boolean)placeholderData.getValue();
                }
                else {
                    placeholderVisible = null;
                }
                // safeUnbox turns a null value into false. Example: true gives
                // inputGroupVisibility 8 (GONE) and branch bit 0x100000; false or null gives 0
                // (VISIBLE) and 0x80000.
                final boolean showPlaceholder = ViewDataBinding.safeUnbox(placeholderVisible);
                if (placeholderFlags != 0x0L) {
                    flags |= showPlaceholder ? 1048576L : 524288L;
                }
                // The input group is hidden (GONE) while the placeholder shows
                inputGroupVisibility = showPlaceholder ? 8 : 0;
            }
            else {
                inputGroupVisibility = 0;
                placeholderVisible = null;
            }
            if ((flags & 0x18010L) != 0x0L) {
                MutableLiveData secondColorData;
                if (model != null) {
                    secondColorData = model.secondaryColor;
                }
                else {
                    secondColorData = null;
                }
                updateLiveDataRegistration(4, secondColorData);
                // A null LiveData or a null value yields colour 0 through safeUnbox.
                secondTabTextColor = ViewDataBinding.safeUnbox(secondColorData != null ? (Integer)secondColorData.getValue() : null);
            }
            else {
                secondTabTextColor = 0;
            }
            if ((flags & 0x18040L) != 0x0L) {
                MediatorLiveData statusData;
                if (model != null) {
                    statusData = model.statusText;
                }
                else {
                    statusData = null;
                }
                updateLiveDataRegistration(6, statusData);
                if (statusData != null) {
                    statusValue = (String)statusData.getValue();
                }
                else {
                    statusValue = null;
                }
            }
            else {
                statusValue = null;
            }
            if ((flags & 0x18080L) != 0x0L) {
                MediatorLiveData noteData;
                if (model != null) {
                    noteData = model.noteText;
                }
                else {
                    noteData = null;
                }
                updateLiveDataRegistration(7, noteData);
                if (noteData != null) {
                    noteValue = (String)noteData.getValue();
                }
                else {
                    noteValue = null;
                }
            }
            else {
                noteValue = null;
            }
            if ((flags & 0x18100L) != 0x0L) {
                MutableLiveData scannerHiddenData;
                if (model != null) {
                    scannerHiddenData = model.scannerHidden;
                }
                else {
                    scannerHiddenData = null;
                }
                updateLiveDataRegistration(8, scannerHiddenData);
                if (scannerHiddenData != null) {
                    scannerHidden = (Boolean)scannerHiddenData.getValue();
                }
                else {
                    scannerHidden = null;
                }
                // Example: scannerHidden null unboxes to false, so scannerShown is true and
                // iconView and bottomBorder are shown.
                scannerShown = !ViewDataBinding.safeUnbox(scannerHidden);
            }
            else {
                scannerHidden = null;
                scannerShown = false;
            }
            // Mask 0x18220 joins slot 9 (scanActive) and slot 5 (resultText), because whether the
            // result text applies depends on scanning. Example: flags 0x20 re-reads scanActive
            // here, but the toggle image is left alone because 0x18200 misses.
            if ((flags & 0x18220L) != 0x0L) {
                MutableLiveData scanActiveData;
                if (model != null) {
                    scanActiveData = model.scanActive;
                }
                else {
                    scanActiveData = null;
                }
                updateLiveDataRegistration(9, scanActiveData);
                scanning = ViewDataBinding.safeUnbox(scanActiveData != null ? (Boolean)scanActiveData.getValue() : null);
                if ((flags & 0x18200L) != 0x0L) {
                    // Branch bits go into the local flags only; of these, 0x200000 (not scanning)
                    // is the one tested below to read resultText.
                    flags |= scanning ? 262144L : 131072L;
                }
                if ((flags & 0x18220L) != 0x0L) {
                    if (scanning) {
                        flags |= 0x400000L;
                    }
                    else {
                        flags |= 0x200000L;
                    }
                }
                if ((flags & 0x18200L) != 0x0L) {
                    if (scanning) {
                        // One of two drawables, chosen by scanning and loaded through
                        // AppCompatResources with the context of the toggle image.
                        scanToggleDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231634);
                    }
                    else {
                        scanToggleDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231370);
                    }
                }
                else {
                    // Reached only when slot 5 changed without slot 9, 0x8000 or 0x10000; the
                    // toggle image is not written on that pass, so this null is never applied.
                    scanToggleDrawable = null;
                }
            }
            else {
                scanToggleDrawable = null;
                scanning = false;
            }
            if ((flags & 0x18400L) != 0x0L) {
                MutableLiveData secondDrawableData;
                if (model != null) {
                    secondDrawableData = model.statusIconAlt;
                }
                else {
                    secondDrawableData = null;
                }
                updateLiveDataRegistration(10, secondDrawableData);
                if (secondDrawableData != null) {
                    secondTabDrawable = (Drawable)secondDrawableData.getValue();
                }
                else {
                    secondTabDrawable = null;
                }
            }
            else {
                secondTabDrawable = null;
            }
            if ((flags & 0x18800L) != 0x0L) {
                CombinedLiveData.from productData;
                if (model != null) {
                    // Both texts come from the same selected product; a null model, LiveData or
                    // value leaves both null.
                    productData = model.getSelectedCartItem();
                }
                else {
                    productData = null;
                }
                updateLiveDataRegistration(11, productData);
                SalesProductDetailModel salesProductDetailModel;
                if (productData != null) {
                    salesProductDetailModel = (SalesProductDetailModel)productData.getValue();
                }
                else {
                    salesProductDetailModel = null;
                }
                if (salesProductDetailModel != null) {
                    detailName = salesProductDetailModel.getDetailName();
                    noUpcProduct = salesProductDetailModel.getNoUpcProduct();
                }
                else {
                    noUpcProduct = null;
                    detailName = null;
                }
            }
            else {
                noUpcProduct = null;
                detailName = null;
            }
            if ((flags & 0x19000L) != 0x0L) {
                MutableLiveData firstBackgroundData;
                if (model != null) {
                    firstBackgroundData = model.leftIcon;
                }
                else {
                    firstBackgroundData = null;
                }
                updateLiveDataRegistration(12, firstBackgroundData);
                if (firstBackgroundData != null) {
                    firstTabBackground = (Drawable)firstBackgroundData.getValue();
                }
                else {
                    firstTabBackground = null;
                }
            }
            else {
                firstTabBackground = null;
            }
            // 0x1A000 is slot 13 (firstTabDrawable) with the two full-rebind bits; 0x1C000 below
            // is slot 14, primaryColor.
            if ((flags & 0x1A000L) != 0x0L) {
                MutableLiveData firstDrawableData;
                if (model != null) {
                    firstDrawableData = model.statusIcon;
                }
                else {
                    firstDrawableData = null;
                }
                updateLiveDataRegistration(13, firstDrawableData);
                if (firstDrawableData != null) {
                    firstTabDrawable = (Drawable)firstDrawableData.getValue();
                }
                else {
                    firstTabDrawable = null;
                }
            }
            else {
                firstTabDrawable = null;
            }
            if ((flags & 0x1C000L) != 0x0L) {
                MutableLiveData firstColorData;
                if (model != null) {
                    firstColorData = model.primaryColor;
                }
                else {
                    firstColorData = null;
                }
                updateLiveDataRegistration(14, firstColorData);
                firstTabTextColor = ViewDataBinding.safeUnbox(firstColorData != null ? (Integer)firstColorData.getValue() : null);
            }
            else {
                firstTabTextColor = 0;
            }
        }
        else {
            // Only reached with flags zero; these defaults keep the compiler happy, since no
            // setter below runs.
            firstTabTextColor = 0;
            firstTabBackground = null;
            firstTabDrawable = null;
            secondTabDrawable = null;
            scanToggleDrawable = null;
            scannerHidden = null;
            placeholderVisible = null;
            infoVisible = null;
            secondTabBackground = null;
            secondTabTextColor = 0;
            titleValue = null;
            inputGroupVisibility = 0;
            noUpcProduct = null;
            scanning = false;
            detailName = null;
            noteValue = null;
            scannerShown = false;
            statusValue = null;
        }
        // The result text is only read while not scanning
        String resultValue;
        // 0x200000 is set only in the scanActive block when scanning is false, so when scanning,
        // or when that block did not run, resultText is neither read nor registered in slot 5.
        if ((flags & 0x200000L) != 0x0L) {
            MutableLiveData resultData;
            if (model != null) {
                resultData = model.resultText;
            }
            else {
                resultData = null;
            }
            updateLiveDataRegistration(5, resultData);
            if (resultData != null) {
                resultValue = (String)resultData.getValue();
            }
            else {
                resultValue = null;
            }
        }
        else {
            resultValue = null;
        }
        final long resultFlags = flags & 0x18220L;
        // Example: scanning true with flags 0x200 makes resultFlags 0x200, so rightText is set to
        // null instead of keeping its old text.
        if (resultFlags == 0x0L || scanning) {
            resultValue = null;
        }
        if ((flags & 0x19000L) != 0x0L) {
            // super.titleText is the parent's view, not the this.titleText that shows the search
            // query further down.
            super.titleText.setBackground(firstTabBackground);
        }
        if ((flags & 0x1A000L) != 0x0L) {
            BindingAdapters.setDrawable(super.titleText, firstTabDrawable);
        }
        if ((flags & 0x1C000L) != 0x0L) {
            super.titleText.setTextColor(firstTabTextColor);
        }
        if ((flags & 0x18002L) != 0x0L) {
            this.subtitleText.setBackground(secondTabBackground);
        }
        if ((flags & 0x18400L) != 0x0L) {
            BindingAdapters.setDrawable(this.subtitleText, secondTabDrawable);
        }
        if ((flags & 0x18010L) != 0x0L) {
            this.subtitleText.setTextColor(secondTabTextColor);
        }
        if ((flags & 0x18200L) != 0x0L) {
            this.iconImage.setImageDrawable(scanToggleDrawable);
        }
        if ((flags & 0x18001L) != 0x0L) {
            // The visibility helpers take the Boolean as it is, so null values reach them
            // unchanged.
            ViewExtensionKt.viewVisible(this.titleLayout, infoVisible, false);
        }
        if ((flags & 0x18100L) != 0x0L) {
            // The barcode view follows scannerHidden while iconView and bottomBorder follow its
            // negation, so one side shows when the other hides.
            ViewExtensionKt.viewGone(this.barcodeView, scannerHidden, false);
            ViewExtensionKt.viewVisible(this.iconView, scannerShown, false);
            ViewExtensionKt.viewVisible(this.bottomBorder, scannerShown, false);
        }
        if ((flags & 0x18008L) != 0x0L) {
            // mainContent and draftLabel both follow placeholderVisible: the content hides (8)
            // when the placeholder label shows.
            this.mainContent.setVisibility(inputGroupVisibility);
            ViewExtensionKt.viewVisible(this.draftLabel, placeholderVisible, false);
        }
        if ((flags & 0x18004L) != 0x0L) {
            // this.titleText is this class's own field, the view at index 7.
            BindingAdapters.setText(this.titleText, titleValue);
        }
        if ((flags & 0x18040L) != 0x0L) {
            BindingAdapters.setText(this.statusText, statusValue);
        }
        if ((flags & 0x18080L) != 0x0L) {
            BindingAdapters.setText(this.infoText, noteValue);
        }
        if ((flags & 0x18800L) != 0x0L) {
            BindingAdapters.setText(this.mainLabel, detailName);
            BindingAdapters.setText(this.countText, noUpcProduct);
        }
        // Non-zero when scanActive or resultText changed or on a full rebind; rightText then gets
        // the result, or null while scanning.
        if (resultFlags != 0x0L) {
            BindingAdapters.setText(this.rightText, resultValue);
        }
    }

    /**
     * Returns true while any bit is pending, including the 0x10000 set by invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns rather than ORs, so pending bits are dropped. No view is missed, because 0x10000 is
     * part of every mask in executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    /**
     * The library calls this with the slot number, the observed object and a field id; a LiveData
     * change comes in with id 0. Returning true records the change and lets the library schedule a
     * rebind. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 14: {
                // Slot 14 has no observe method; it marks primaryColor, bit 0x4000, the same way.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                        return true;
                    }
                }
                return false;
            }
            case 13: {
                return this.observeLoading(n2);
            }
            case 12: {
                return this.observeBadge(n2);
            }
            case 11: {
                return this.observeProduct(n2);
            }
            case 10: {
                return this.observeDetail(n2);
            }
            case 9: {
                return this.observeEnabled(n2);
            }
            case 8: {
                return this.observeName(n2);
            }
            case 7: {
                return this.observeColor(n2);
            }
            case 6: {
                return this.observeIcon(n2);
            }
            case 5: {
                return this.observeVisible(n2);
            }
            case 4: {
                return this.observeHint(n2);
            }
            case 3: {
                return this.observeCount(n2);
            }
            case 2: {
                return this.observeBarcode(n2);
            }
            case 1: {
                return this.observeSubtitle(n2);
            }
            case 0: {
                return this.observeTitle(n2);
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 357 is the only variable id this binding accepts; other ids return false so the caller
        // knows the variable was not set.
        if (357 == n) {
            this.setViewModel((SalesCartViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final SalesCartViewModel model) {
        // The field is written before 0x8000 is set, and 0x8000 is in every mask. The next pass
        // therefore re-reads and re-registers all fifteen slots against the new model; a null
        // model passes null to each slot and detaches them all.
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        // Tells property observers of this binding about id 357, then schedules a rebind for the
        // flag set above.
        this.notifyPropertyChanged(357);
        this.requestRebind();
    }
}
