package com.velsalia.mobile.component.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import bindingmapper.BinderMapperHolder;

/**
 * Abstract binding class for the sales order approval history divider item layout.
 * 
 * <p>This class serves as a base for the generated implementation,
 * providing access to UI components and the data model of the item.
 */
public abstract class ItemSalesOrderApprovalHistoryDividerComponentBinding extends ViewDataBinding {

    /**
     * NONE is assigned in a static block, so it is not a compile-time constant and other classes
     * read it at run time instead of inlining 0.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    // --- UI Bindings ---

    /**
     * Text view showing the description of the item.
     */
    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Text view showing the readable message of the item.
     */
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Image view showing the history image of the item.
     */
    @NonNull
    public final AppCompatImageView imageView;

    // --- Observables ---

    /**
     * Represents the data to be displayed.
     *
     * <p>The model can be {@code null}, indicating the view should show a default state.
     */
    @Nullable
    public OrderApprovalHistoryModel model;

    // --- Constructor ---

    /**
     * Constructs the binding, initializing all UI component references.
     *
     * @param bindingComponent The data binding component.
     * @param rootView         The root view of the layout.
     * @param localDescriptionText The binding to the description text view.
     * @param localMessageText The binding to the message text view.
     * @param localImageView   The binding to the ImageView view.
     */
    public ItemSalesOrderApprovalHistoryDividerComponentBinding(@Nullable Object bindingComponent, /* */ @NonNull View rootView, /* */ @NonNull AppCompatTextView localDescriptionText, /* */ @NonNull AppCompatTextView localMessageText, /* */ @NonNull AppCompatImageView localImageView) {
        // The Impl supplies the views from its bindings array: index 2 for the description, 3 for
        // the message and 1 for the image.
        super(bindingComponent, rootView, 0);
        // The view fields are final, so a binding stays tied to the views it was built with.
        // Another item view needs its own binding.
        this.descriptionText = localDescriptionText;
        this.messageText = localMessageText;
        this.imageView = localImageView;
    }

    // --- Binding ---

    /**
     * Binds a new instance of {@link ItemSalesOrderApprovalHistoryDividerComponentBinding}
     * to a pre-inflated {@link View}.
     *
     * @param rootView The pre-inflated root view to bind (the viewHolder.itemView).
     * @return The binding instance.
     */
    @NonNull
    public static ItemSalesOrderApprovalHistoryDividerComponentBinding bind(@NonNull View rootView) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast throws ClassCastException if the binding returned for this layout is of another
        // type, so the layout id must stay this class's own.
        return (ItemSalesOrderApprovalHistoryDividerComponentBinding) ViewDataBinding.bind(null, rootView, R.layout.item_sales_order_approval_history_divider_component);
    }

    /**
     * Abstract setter for the model observable.
     *
     * @param model The {@link OrderApprovalHistoryModel} object.
     */
    protected OrderApprovalHistoryModel mModel;

    public OrderApprovalHistoryModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable OrderApprovalHistoryModel model);

    public static ItemSalesOrderApprovalHistoryDividerComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemSalesOrderApprovalHistoryDividerComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sales_order_approval_history_divider_component, parent, attachToParent, null);
    }
}
