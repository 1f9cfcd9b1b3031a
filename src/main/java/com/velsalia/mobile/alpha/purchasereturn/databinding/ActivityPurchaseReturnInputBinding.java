/*
 * Holds the views of the purchase return input screen as public final fields. These include the
 * supplier, warehouse, reason and type pickers, the discount and note fields, the attachment list,
 * the item list, four loading shimmers, four visibility groups and the summary texts. A subclass
 * passes all thirty views to the constructor in a fixed order, and the constructor copies each one
 * to its field. The attachment list and the discount field are stored twice, the second time under
 * the names that other handlers read. The view model is read from the protected mViewModel field
 * through getViewModel, and a subclass supplies setViewModel.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.BindingMapperHolder;

import app.purchasereturn3.PurchaseReturnDetailViewModel;

/**
 * Its view model type is PurchaseReturnDetailViewModel from the app.purchasereturn3 package. That
 * is a different class from the one with the same simple name that the detail screen binding uses.
 */
public abstract class ActivityPurchaseReturnInputBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatButton saveButton;
    public final MultiSaveButton multiSaveButton;
    public final AppCompatCheckBox checkBox;
    public final DropSelectDoubleNewUi doubleDropSelect;
    public final DropSelectBasicNewUi supplierDropSelect;
    public final DropSelectBasicNewUi warehouseDropSelect;
    public final InputFieldDiscountPricePercent discountInput;
    public final InputFieldOutline noteInput;
    public final DropSelectBasicNewUi reasonDropSelect;
    public final DropSelectBasicNewUi typeDropSelect;
    public final MultiAttachment attachments;
    public final RecyclerView itemsRecycler;
    /**
     * The four shimmers cover the header, items, summary and footer, and they match the four
     * groups below by name.
     */
    public final ShimmerFrameLayout shimmerHeader;
    public final ShimmerFrameLayout shimmerItems;
    public final ShimmerFrameLayout shimmerSummary;
    public final ShimmerFrameLayout shimmerFooter;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView hintText;
    public final AppBarBasic appBar;
    public final Group headerGroup;
    public final Group itemsGroup;
    public final Group summaryGroup;
    public final Group footerGroup;
    public final AppCompatButton buttonSalesAddProduct;
    /**
     * This public field is separate from the protected mViewModel that getViewModel returns.
     * Writing one of them does not change the other.
     */
    public PurchaseReturnDetailViewModel viewModel;

    /**
     * Takes thirty views by position, in field order. Eight are AppCompatTextView, four are
     * DropSelectBasicNewUi, four are ShimmerFrameLayout and four are Group. A swap within any of
     * those types compiles cleanly and only shows at run time, so keep this order in step with the
     * callers.
     */
    public ActivityPurchaseReturnInputBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatButton saveButton, MultiSaveButton multiSaveButton, AppCompatCheckBox checkBox, DropSelectDoubleNewUi doubleDropSelect, DropSelectBasicNewUi supplierDropSelect, DropSelectBasicNewUi warehouseDropSelect, InputFieldDiscountPricePercent discountInput, InputFieldOutline noteInput, DropSelectBasicNewUi reasonDropSelect, DropSelectBasicNewUi typeDropSelect, MultiAttachment attachments, RecyclerView itemsRecycler, ShimmerFrameLayout shimmerHeader, ShimmerFrameLayout shimmerItems, ShimmerFrameLayout shimmerSummary, ShimmerFrameLayout shimmerFooter, AppCompatTextView subtotalText, AppCompatTextView discountText, AppCompatTextView taxText, AppCompatTextView totalText, AppCompatTextView balanceText, AppCompatTextView hintText, AppBarBasic appBar, Group headerGroup, Group itemsGroup, Group summaryGroup, Group footerGroup, AppCompatButton buttonSalesAddProduct) {
        // Reserves 28 observable field slots in the data binding base class for the subclass to
        // register observables in.
        super(_bindingComponent, _root, 28);
        this.titleText = titleText;
        this.dateText = dateText;
        this.saveButton = saveButton;
        this.multiSaveButton = multiSaveButton;
        this.checkBox = checkBox;
        this.doubleDropSelect = doubleDropSelect;
        this.supplierDropSelect = supplierDropSelect;
        this.warehouseDropSelect = warehouseDropSelect;
        this.discountInput = discountInput;
        this.noteInput = noteInput;
        this.reasonDropSelect = reasonDropSelect;
        this.typeDropSelect = typeDropSelect;
        this.attachments = attachments;
        // This is the same MultiAttachment object as attachments, so either name reaches the one
        // view.
        this.multiAttachmentPurchaseReturnInput = attachments;
        // This is the same object as discountInput, kept under a second name.
        this.inputPurchaseDiscount = discountInput;
        this.itemsRecycler = itemsRecycler;
        this.shimmerHeader = shimmerHeader;
        this.shimmerItems = shimmerItems;
        this.shimmerSummary = shimmerSummary;
        this.shimmerFooter = shimmerFooter;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.appBar = appBar;
        this.headerGroup = headerGroup;
        this.itemsGroup = itemsGroup;
        this.summaryGroup = summaryGroup;
        this.footerGroup = footerGroup;
        this.buttonSalesAddProduct = buttonSalesAddProduct;
    }

    /**
     * Needs a view inflated from the input layout whose id is passed below, and the result is cast
     * to this type.
     */
    public static ActivityPurchaseReturnInputBinding bind(View view) {
        // makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityPurchaseReturnInputBinding) ViewDataBinding.bind(null, view, 2131558580);
    }

    /**
     * Nothing in this class assigns this field, so getViewModel returns null until a subclass
     * stores a value here.
     */
    protected PurchaseReturnDetailViewModel mViewModel;

    public PurchaseReturnDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PurchaseReturnDetailViewModel viewModel);

    /** The attachment list under the name the input handler uses. */
    public final MultiAttachment multiAttachmentPurchaseReturnInput;

    /** The discount field under the name the input callback uses. */
    public final InputFieldDiscountPricePercent inputPurchaseDiscount;
}
