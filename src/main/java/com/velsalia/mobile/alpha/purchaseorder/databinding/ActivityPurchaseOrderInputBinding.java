/*
 * Declares the views of the purchase-order input layout and a PurchaseOrderInputViewModel slot
 * that a subclass fills through the abstract setViewModel. The constructor stores each view it is
 * given and also copies some of them into second fields under other names, so a few views can be
 * reached through two fields. Callers obtain an instance from bind, for a view that is already
 * inflated, or from inflate, which also creates the view tree.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.DataBindingUtil;

import app.order.actions.PurchaseOrderInputViewModel;

public abstract class ActivityPurchaseOrderInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton buttonSubmit;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final MultiSaveButton     saveButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatCheckBox   checkBox;
    public final DropSelectDoubleNewUi   dropSelectFirst;
    public final DropSelectDoubleNewUi   dropSelectSecond;
    public final InputFieldCombinationNewUi inputCombination;
    public final DropSelectBasicNewUi     dropSelectBasicFirst;
    public final DropSelectBasicNewUi     dropSelectBasicSecond;
    public final InputFieldDiscountPricePercent discountInput;
    public final InputFieldOutline      inputOutlineFirst;
    public final InputFieldOutline      inputOutlineSecond;
    public final DropSelectBasicNewUi     dropSelectBasicThird;
    public final MultiAttachment        attachment;
    /**
     * Assigned from the attachment argument, so it is the same view object as attachment, not a
     * second view.
     */
    public final MultiAttachment multiAttachmentPurchaseOrderInput;
    /** The views under the names the screen's other version of its observers uses: the discount input, the subtotal and tax labels and the tax group. */
    public final InputFieldDiscountPricePercent inputPurchaseDiscount;
    public final AppCompatTextView textSubtotal;
    public final AppCompatTextView textTaxSales;
    public final Group viewGroupPpnMore;
    public final RecyclerView       recyclerView;
    public final ShimmerFrameLayout shimmerFirst;
    public final ShimmerFrameLayout shimmerSecond;
    public final ShimmerFrameLayout shimmerThird;
    public final ShimmerFrameLayout shimmerFourth;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;
    public final AppCompatTextView labelFourth;
    public final AppCompatTextView labelFifth;
    public final AppCompatTextView labelSixth;
    /**
     * Declared among the labels, but passed last in the constructor, after mainFourth, so callers
     * must supply it in that position.
     */
    public final AppCompatTextView labelPaymentTerm;
    public final AppBarBasic appBar;
    public final Group mainFirst;
    public final Group mainSecond;
    public final Group mainThird;
    public final Group mainFourth;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel only returns this field.
     */
    public PurchaseOrderInputViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityPurchaseOrderInputBinding(Object _bindingComponent, View _root
        , AppCompatButton buttonSubmit
        , AppCompatTextView textTitle
        , AppCompatTextView textSubtitle
        , MultiSaveButton saveButton
        , AppCompatImageButton closeButton
        , AppCompatCheckBox checkBox
        , DropSelectDoubleNewUi dropSelectFirst
        , DropSelectDoubleNewUi dropSelectSecond
        , InputFieldCombinationNewUi inputCombination
        , DropSelectBasicNewUi dropSelectBasicFirst
        , DropSelectBasicNewUi dropSelectBasicSecond
        , InputFieldDiscountPricePercent discountInput
        , InputFieldOutline inputOutlineFirst
        , InputFieldOutline inputOutlineSecond
        , DropSelectBasicNewUi dropSelectBasicThird
        , MultiAttachment attachment
        , RecyclerView recyclerView
        , ShimmerFrameLayout shimmerFirst
        , ShimmerFrameLayout shimmerSecond
        , ShimmerFrameLayout shimmerThird
        , ShimmerFrameLayout shimmerFourth
        , AppCompatTextView labelFirst
        , AppCompatTextView labelSecond
        , AppCompatTextView labelThird
        , AppCompatTextView labelFourth
        , AppCompatTextView labelFifth
        , AppCompatTextView labelSixth
        , AppBarBasic appBar
        , Group mainFirst
        , Group mainSecond
        , Group mainThird
        , Group mainFourth
        , AppCompatTextView labelPaymentTerm
    ) {
        // Reserves 28 local observer ids for the subclass to register observable data under.
        super(_bindingComponent, _root, 28);
        this.buttonSubmit = buttonSubmit;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.dropSelectFirst = dropSelectFirst;
        this.dropSelectSecond = dropSelectSecond;
        this.inputCombination = inputCombination;
        this.dropSelectBasicFirst = dropSelectBasicFirst;
        this.dropSelectBasicSecond = dropSelectBasicSecond;
        this.discountInput = discountInput;
        this.inputOutlineFirst = inputOutlineFirst;
        this.inputOutlineSecond = inputOutlineSecond;
        this.dropSelectBasicThird = dropSelectBasicThird;
        this.attachment = attachment;
        this.multiAttachmentPurchaseOrderInput = attachment;
        this.recyclerView = recyclerView;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.shimmerThird = shimmerThird;
        this.shimmerFourth = shimmerFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.appBar = appBar;
        this.mainFirst = mainFirst;
        this.mainSecond = mainSecond;
        this.mainThird = mainThird;
        this.mainFourth = mainFourth;
        this.labelPaymentTerm = labelPaymentTerm;
        // These assignments reuse constructor arguments, so inputPurchaseDiscount, textSubtotal,
        // textTaxSales and viewGroupPpnMore hold the very objects passed as discountInput,
        // labelThird, labelFourth and mainThird, and a change to one name is seen through the
        // other.
        this.inputPurchaseDiscount = discountInput;
        this.textSubtotal = labelThird;
        this.textTaxSales = labelFourth;
        this.viewGroupPpnMore = mainThird;
    }
    public PurchaseOrderInputViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PurchaseOrderInputViewModel viewModel);
    public static ActivityPurchaseOrderInputBinding bind(View view) {
        // reads the mapper so its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Casts the binding that ViewDataBinding.bind returns for the
        // activity_purchase_order_input layout, with no binding component.
        return (ActivityPurchaseOrderInputBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_input);
    }

    public static ActivityPurchaseOrderInputBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must attach the
        // returned root itself.
        return (ActivityPurchaseOrderInputBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_input, null, false, null);
    }
}
