/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object for
 * this module's screens and list items, and lists the other mappers it depends on. A static
 * SparseIntArray translates each resource id into a local constant from 1 to 28, and that constant
 * drives the switch in the single-view getDataBinder. Each case first requires the root's tag to
 * equal one exact "layout/<name>_0" string. Some cases then pass the view straight to the
 * binding's constructor. The rest pull child views out of an array, build the binding from chosen
 * slots, set every dirty flag, clear tags, store the binding on the root and call invalidateAll.
 * collectDependencies returns a fresh list of 32 mapper instances.
 */
package com.velsalia.mobile.dashboard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.component.horizontal_bar_chart_multi.HorizontalBarChartMulti;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardGraphMarkerBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardPurchaseOwingFeatureBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardSalesReceiveablesFeatureBindingImpl;
import com.velsalia.mobile.dashboard.databinding.BottomSheetActivityListBindingImpl;
import com.velsalia.mobile.dashboard.databinding.BottomSheetAddNewDataBindingImpl;
import com.velsalia.mobile.dashboard.databinding.BottomSheetBranchSelectionBindingImpl;
import com.velsalia.mobile.dashboard.databinding.BottomSheetGracePeriodBindingImpl;
import com.velsalia.mobile.dashboard.databinding.BottomSheetUpdateOfferBindingImpl;
import com.velsalia.mobile.dashboard.databinding.FragmentFeaturedDialogBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemActivityListBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemBranchSelectionBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemChartDashboardBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemChartMonthDashboardBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemDashboardMenuBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemDashboardMenuSliderBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemDisableReceiveablesBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemDisableReceiveablesNewBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemNewDataBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemProductTopSalesBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemPurchaseOwingsBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemSalesOrderBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemSalesReceiveablesBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemTopProductBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemTopSalesDashboardBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemWidgetHppMenuBindingImpl;
import com.velsalia.mobile.dashboard.databinding.ItemWidgetMenuBindingImpl;
import com.velsalia.mobile.dashboard.databinding.TopItemActivityListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The superclass is written with its full package name because the simple name DataBinderMapper is
 * already bound by the androidx import, which is used only as the element type of
 * collectDependencies. The class has no instance fields, so all lookup state is in the static
 * table below.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Local layout numbers start at 1, never 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. getDataBinder relies on this by treating only values above 0 as known layouts.
   * The 28 constants are consecutive, one per case in the switch, and each must stay unique or two
   * layouts would share a case.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARDGRAPHMARKER = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARDPURCHASEOWINGFEATURE = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARDSALESRECEIVEABLESFEATURE = 4;

  private static final int LAYOUT_BOTTOMSHEETACTIVITYLIST = 5;

  private static final int LAYOUT_BOTTOMSHEETADDNEWDATA = 6;

  private static final int LAYOUT_BOTTOMSHEETBRANCHSELECTION = 7;

  private static final int LAYOUT_BOTTOMSHEETGRACEPERIOD = 8;

  private static final int LAYOUT_BOTTOMSHEETUPDATEOFFER = 9;

  private static final int LAYOUT_FRAGMENTFEATUREDDIALOG = 10;

  private static final int LAYOUT_ITEMACTIVITYLIST = 11;

  private static final int LAYOUT_ITEMBRANCHSELECTION = 12;

  private static final int LAYOUT_ITEMCHARTDASHBOARD = 13;

  private static final int LAYOUT_ITEMCHARTMONTHDASHBOARD = 14;

  private static final int LAYOUT_ITEMDASHBOARDMENU = 15;

  private static final int LAYOUT_ITEMDASHBOARDMENUSLIDER = 16;

  private static final int LAYOUT_ITEMDISABLERECEIVEABLES = 17;

  private static final int LAYOUT_ITEMDISABLERECEIVEABLESNEW = 18;

  private static final int LAYOUT_ITEMNEWDATA = 19;

  private static final int LAYOUT_ITEMPRODUCTTOPSALES = 20;

  private static final int LAYOUT_ITEMPURCHASEOWINGS = 21;

  private static final int LAYOUT_ITEMSALESORDER = 22;

  private static final int LAYOUT_ITEMSALESRECEIVEABLES = 23;

  private static final int LAYOUT_ITEMTOPPRODUCT = 24;

  private static final int LAYOUT_ITEMTOPSALESDASHBOARD = 25;

  private static final int LAYOUT_ITEMWIDGETHPPMENU = 26;

  private static final int LAYOUT_ITEMWIDGETMENU = 27;

  private static final int LAYOUT_TOPITEMACTIVITYLIST = 28;

  /**
   * Maps R.layout resource ids to the local constants above. The initial capacity of 28 equals the
   * number of put calls in the static block, so the array does not have to grow while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // For example, the resource id of item_new_data maps to 19, which selects the
    // LAYOUT_ITEMNEWDATA case. A layout added here also needs its own constant and switch case;
    // otherwise the value matches no case and the method falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.activity_dashboard_graph_marker, LAYOUT_ACTIVITYDASHBOARDGRAPHMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.activity_dashboard_purchase_owing_feature, LAYOUT_ACTIVITYDASHBOARDPURCHASEOWINGFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.activity_dashboard_sales_receiveables_feature, LAYOUT_ACTIVITYDASHBOARDSALESRECEIVEABLESFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.bottom_sheet_activity_list, LAYOUT_BOTTOMSHEETACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.bottom_sheet_add_new_data, LAYOUT_BOTTOMSHEETADDNEWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.bottom_sheet_branch_selection, LAYOUT_BOTTOMSHEETBRANCHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.bottom_sheet_grace_period, LAYOUT_BOTTOMSHEETGRACEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.bottom_sheet_update_offer, LAYOUT_BOTTOMSHEETUPDATEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.fragment_featured_dialog, LAYOUT_FRAGMENTFEATUREDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_activity_list, LAYOUT_ITEMACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_branch_selection, LAYOUT_ITEMBRANCHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_chart_dashboard, LAYOUT_ITEMCHARTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_chart_month_dashboard, LAYOUT_ITEMCHARTMONTHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_dashboard_menu, LAYOUT_ITEMDASHBOARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_dashboard_menu_slider, LAYOUT_ITEMDASHBOARDMENUSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_disable_receiveables, LAYOUT_ITEMDISABLERECEIVEABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_disable_receiveables_new, LAYOUT_ITEMDISABLERECEIVEABLESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_new_data, LAYOUT_ITEMNEWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_product_top_sales, LAYOUT_ITEMPRODUCTTOPSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_purchase_owings, LAYOUT_ITEMPURCHASEOWINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_sales_order, LAYOUT_ITEMSALESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_sales_receiveables, LAYOUT_ITEMSALESRECEIVEABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_top_product, LAYOUT_ITEMTOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_top_sales_dashboard, LAYOUT_ITEMTOPSALESDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_widget_hpp_menu, LAYOUT_ITEMWIDGETHPPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.item_widget_menu, LAYOUT_ITEMWIDGETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.dashboard.R.layout.top_item_activity_list, LAYOUT_TOPITEMACTIVITYLIST);
  }

  /**
   * Returns the binding for a view inflated from one of this module's layouts, or null when
   * layoutId is not in the lookup table. The component argument is not read on any path. Every
   * recognised layout either returns a new binding or throws, so a caller gets null only for an id
   * this table does not hold.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0. For example, a layout id that belongs to another module
    // yields 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here, so an untagged view from an unknown layout
      // never triggers the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its expected string to the tag with equals. A tag of any other type or
      // text makes equals return false, and the case then throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARD: {
          // In constructor-only cases like this one, any mapping of child views and any first
          // invalidation are left to the binding class itself. The same pattern repeats for
          // several layouts further down.
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(view);
          }
          // The message includes the received tag. A view inflated from a different layout, or
          // carrying any other tag text, is reported together with the tag it actually had.
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDGRAPHMARKER: {
          if ("layout/activity_dashboard_graph_marker_0".equals(tag)) {
            return new ActivityDashboardGraphMarkerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_graph_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDPURCHASEOWINGFEATURE: {
          if ("layout/activity_dashboard_purchase_owing_feature_0".equals(tag)) {
            // Some bindings are built here: map the views, mark everything dirty,
            // clear the tags of bound views and store the binding on the root.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 14, null, ActivityDashboardPurchaseOwingFeatureBindingImpl.viewIdIndex);
            // Slots are read by index from the array of 14 returned above. Every index read here,
            // from 0 to 13, must stay below that count or the read throws
            // ArrayIndexOutOfBoundsException. Each cast must match the view type at that slot or
            // it throws ClassCastException.
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            CardView card0 = (CardView) bindings[0];
            LinearLayoutCompat linear8 = (LinearLayoutCompat) bindings[8];
            ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
            LinearLayoutCompat linear12 = (LinearLayoutCompat) bindings[12];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            AppCompatImageView image9 = (AppCompatImageView) bindings[9];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            AppCompatImageView image13 = (AppCompatImageView) bindings[13];
            AppCompatImageView image11 = (AppCompatImageView) bindings[11];
            // Only text1, text2 and card0 reach the constructor, followed by a null. The
            // constructor's parameter order decides which text view ends up as titleText and which
            // as valueText.
            ActivityDashboardPurchaseOwingFeatureBindingImpl binding = new ActivityDashboardPurchaseOwingFeatureBindingImpl(view,
                text1, text2, card0, null);
            // -1L sets all 64 bits of the flag word, so no flag starts cleared before
            // invalidateAll runs below.
            binding.dirtyFlags = -1L;
            // Tags are cleared only on the views the binding keeps as fields, and only after the
            // array has been built from the view tree.
            binding.valueText.setTag(null);
            binding.titleText.setTag(null);
            binding.card.setTag(null);
            // Stores the binding on the root under the same fixed integer key used in every
            // hand-built case here. A keyed setTag is held apart from the plain tag checked above,
            // so the layout tag string is not replaced by this call.
            view.setTag(2131362898, binding);
            // Called last, after the flags are set, the tags are cleared and the binding is
            // attached to the root, so invalidation runs on a fully built object.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_purchase_owing_feature is invalid. Received: " + tag);
        }
        // Same shape and count as the purchase owing case, with its own index table. Here text2 is
        // passed before text1, so the two cases cannot be merged without checking each
        // constructor's parameter order.
        case  LAYOUT_ACTIVITYDASHBOARDSALESRECEIVEABLESFEATURE: {
          if ("layout/activity_dashboard_sales_receiveables_feature_0".equals(tag)) {
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 14, null, ActivityDashboardSalesReceiveablesFeatureBindingImpl.viewIdIndex);
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            CardView card0 = (CardView) bindings[0];
            LinearLayoutCompat linear8 = (LinearLayoutCompat) bindings[8];
            ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
            LinearLayoutCompat linear12 = (LinearLayoutCompat) bindings[12];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            AppCompatImageView image9 = (AppCompatImageView) bindings[9];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            AppCompatImageView image13 = (AppCompatImageView) bindings[13];
            AppCompatImageView image11 = (AppCompatImageView) bindings[11];
            ActivityDashboardSalesReceiveablesFeatureBindingImpl binding = new ActivityDashboardSalesReceiveablesFeatureBindingImpl(view,
                text2, text1, card0, null);
            // Same sequence as the case above: flags, tag clearing, keyed setTag on the root, then
            // invalidateAll.
            binding.dirtyFlags = -1L;
            binding.valueText.setTag(null);
            binding.titleText.setTag(null);
            binding.card.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_sales_receiveables_feature is invalid. Received: " + tag);
        }
        // Constructor-only case. The tag check is the only work done here before construction, as
        // it is for the other bottom sheets without a mapping block.
        case  LAYOUT_BOTTOMSHEETACTIVITYLIST: {
          if ("layout/bottom_sheet_activity_list_0".equals(tag)) {
            return new BottomSheetActivityListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDNEWDATA: {
          if ("layout/bottom_sheet_add_new_data_0".equals(tag)) {
            return new BottomSheetAddNewDataBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_new_data is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBRANCHSELECTION: {
          if ("layout/bottom_sheet_branch_selection_0".equals(tag)) {
            return new BottomSheetBranchSelectionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_branch_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGRACEPERIOD: {
          if ("layout/bottom_sheet_grace_period_0".equals(tag)) {
            // A count of 7 gives slots 0 to 6, and every one of them is read below.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, BottomSheetGracePeriodBindingImpl.sViewsWithIds);
            AppCompatButton button6 = (AppCompatButton) bindings[6];
            AppCompatButton button5 = (AppCompatButton) bindings[5];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            HeaderBasic header1 = (HeaderBasic) bindings[1];
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            // Here the first argument is null and the view comes second, unlike the activity
            // feature cases where the view comes first. Each binding class has its own constructor
            // shape.
            BottomSheetGracePeriodBindingImpl binding = new BottomSheetGracePeriodBindingImpl(null, view,
                button6, button5, layout0, header1, text3, text4);
            // This class names its flag field mDirtyFlags, not dirtyFlags. A block copied from
            // another case must use the field name of the class it builds.
            binding.mDirtyFlags = -1L;
            // Of the seven mapped views, only the one kept as layoutContainer has its tag cleared.
            binding.layoutContainer.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_grace_period is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUPDATEOFFER: {
          if ("layout/bottom_sheet_update_offer_0".equals(tag)) {
            // A count of 8 gives slots 0 to 7. Only the root ConstraintLayout at slot 0 is passed
            // to the constructor and kept as rootLayout.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 8, null, BottomSheetUpdateOfferBindingImpl.sViewsWithIds);
            AppCompatImageView image1 = (AppCompatImageView) bindings[1];
            AppCompatButton button6 = (AppCompatButton) bindings[6];
            AppCompatButton button7 = (AppCompatButton) bindings[7];
            Guideline guideline5 = (Guideline) bindings[5];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            BottomSheetUpdateOfferBindingImpl binding = new BottomSheetUpdateOfferBindingImpl(null, view,
                layout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_update_offer is invalid. Received: " + tag);
        }
        // Constructor-only case; the dialog's binding class handles its own setup after the tag
        // check.
        case  LAYOUT_FRAGMENTFEATUREDDIALOG: {
          if ("layout/fragment_featured_dialog_0".equals(tag)) {
            return new FragmentFeaturedDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYLIST: {
          if ("layout/item_activity_list_0".equals(tag)) {
            // A count of 3 gives slots 0 to 2. The binding keeps the root layout from slot 0 and
            // the list item from slot 1, and both have their tags cleared below.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemActivityListBindingImpl.sViewsWithIds);
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            View divider2 = (View) bindings[2];
            ListTwoLineWithIcon listItem1 = (ListTwoLineWithIcon) bindings[1];
            // Four arguments: null, the root view, then slot 0 and slot 1 in that order.
            ItemActivityListBindingImpl binding = new ItemActivityListBindingImpl(null, view, layout0, listItem1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.listItem.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_activity_list is invalid. Received: " + tag);
        }
        // Constructor-only case, like the chart, menu and top-sales items that follow.
        case  LAYOUT_ITEMBRANCHSELECTION: {
          if ("layout/item_branch_selection_0".equals(tag)) {
            return new ItemBranchSelectionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_branch_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTDASHBOARD: {
          if ("layout/item_chart_dashboard_0".equals(tag)) {
            return new ItemChartDashboardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_chart_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTMONTHDASHBOARD: {
          if ("layout/item_chart_month_dashboard_0".equals(tag)) {
            return new ItemChartMonthDashboardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_chart_month_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDMENU: {
          if ("layout/item_dashboard_menu_0".equals(tag)) {
            return new ItemDashboardMenuBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDMENUSLIDER: {
          if ("layout/item_dashboard_menu_slider_0".equals(tag)) {
            // With a count of 1 and a null index table, only slot 0 exists. It is cast straight to
            // RecyclerView from the returned array, so no local array is kept.
            RecyclerView recycler0 = (RecyclerView) ViewDataBindings.mapBindings(null, view, 1, null, null)[0];
            ItemDashboardMenuSliderBindingImpl binding = new ItemDashboardMenuSliderBindingImpl(null, view,
                recycler0);
            // Uses mDirtyFlags, as the other cases that pass null as the first constructor
            // argument do.
            binding.mDirtyFlags = -1L;
            binding.list.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dashboard_menu_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISABLERECEIVEABLES: {
          if ("layout/item_disable_receiveables_0".equals(tag)) {
            // This class names its index table viewIdMap, unlike the viewIdIndex and sViewsWithIds
            // tables used in other cases. The count of 14 covers slots 0 to 13.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 14, null, ItemDisableReceiveablesBindingImpl.viewIdMap);
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            CardView card0 = (CardView) bindings[0];
            LinearLayoutCompat linear8 = (LinearLayoutCompat) bindings[8];
            ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
            LinearLayoutCompat linear12 = (LinearLayoutCompat) bindings[12];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            AppCompatImageView image9 = (AppCompatImageView) bindings[9];
            AppCompatImageView image13 = (AppCompatImageView) bindings[13];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            AppCompatImageView image11 = (AppCompatImageView) bindings[11];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            // text2 and text1 are passed in that order, then card0 and a null. After construction,
            // the fields titleView, valueView and cardView are the ones whose tags are cleared.
            ItemDisableReceiveablesBindingImpl binding = new ItemDisableReceiveablesBindingImpl(view, text2,
                text1, card0, null);
            binding.dirtyFlags = -1L;
            binding.titleView.setTag(null);
            binding.valueView.setTag(null);
            binding.cardView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_disable_receiveables is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISABLERECEIVEABLESNEW: {
          if ("layout/item_disable_receiveables_new_0".equals(tag)) {
            // A count of 19 gives slots 0 to 18. The chart sits at slot 18, the highest index
            // read, and the card at slot 0.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 19, null, ItemDisableReceiveablesNewBindingImpl.viewIdMap);
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            CardView card0 = (CardView) bindings[0];
            ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
            View divider11 = (View) bindings[11];
            Guideline guideline7 = (Guideline) bindings[7];
            HorizontalBarChartMulti chart18 = (HorizontalBarChartMulti) bindings[18];
            AppCompatTextView text17 = (AppCompatTextView) bindings[17];
            AppCompatTextView text16 = (AppCompatTextView) bindings[16];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text14 = (AppCompatTextView) bindings[14];
            AppCompatTextView text13 = (AppCompatTextView) bindings[13];
            AppCompatTextView text8 = (AppCompatTextView) bindings[8];
            AppCompatTextView text10 = (AppCompatTextView) bindings[10];
            AppCompatTextView text9 = (AppCompatTextView) bindings[9];
            // Nine arguments: null, the root view, then slots 5, 0, 18, 3, 2, 1 and 8 in that
            // order. Four of the resulting fields have their tags cleared next.
            ItemDisableReceiveablesNewBindingImpl binding = new ItemDisableReceiveablesNewBindingImpl(null,
                view, text5, card0, chart18, text3, text2, text1, text8);
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.secondValueView.setTag(null);
            binding.thirdValueView.setTag(null);
            binding.fourthValueView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_disable_receiveables_new is invalid. Received: " + tag);
        }
        // Constructor-only case; nothing is mapped here beyond the tag check.
        case  LAYOUT_ITEMNEWDATA: {
          if ("layout/item_new_data_0".equals(tag)) {
            return new ItemNewDataBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_new_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTOPSALES: {
          if ("layout/item_product_top_sales_0".equals(tag)) {
            return new ItemProductTopSalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_top_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEOWINGS: {
          if ("layout/item_purchase_owings_0".equals(tag)) {
            // A count of 19 gives slots 0 to 18. Slot 18 holds the HorizontalBarChartMulti and
            // slot 0 the card.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 19, null, ItemPurchaseOwingsBindingImpl.sViewsWithIds);
            AppCompatTextView text9 = (AppCompatTextView) bindings[9];
            AppCompatTextView text10 = (AppCompatTextView) bindings[10];
            CardView card0 = (CardView) bindings[0];
            ConstraintLayout layout16 = (ConstraintLayout) bindings[16];
            ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
            View divider13 = (View) bindings[13];
            Guideline guideline11 = (Guideline) bindings[11];
            HorizontalBarChartMulti chart18 = (HorizontalBarChartMulti) bindings[18];
            AppCompatTextView text7 = (AppCompatTextView) bindings[7];
            AppCompatTextView text17 = (AppCompatTextView) bindings[17];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            AppCompatTextView text15 = (AppCompatTextView) bindings[15];
            AppCompatTextView text12 = (AppCompatTextView) bindings[12];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            // Fourteen arguments: null, the root view, then slots 10, 0, 16, 14, 18, 7, 6, 4, 2,
            // 5, 3 and 1 in that order. Moving any of them would bind a view to the wrong
            // constructor parameter.
            ItemPurchaseOwingsBindingImpl binding = new ItemPurchaseOwingsBindingImpl(null, view, text10, card0,
                layout16, layout14, chart18, text7, text6, text4, text2, text5, text3, text1);
            // The card and seven text views, eight fields in all, lose their tags before the
            // binding is stored on the root.
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.paidText.setTag(null);
            binding.dueText.setTag(null);
            binding.overdueText.setTag(null);
            binding.daysText.setTag(null);
            binding.countText.setTag(null);
            binding.totalText.setTag(null);
            binding.balanceText.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_purchase_owings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESORDER: {
          if ("layout/item_sales_order_0".equals(tag)) {
            // A count of 17 gives slots 0 to 16. They include an AppCompatImageButton at slot 13
            // and the chart at slot 14.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 17, null, ItemSalesOrderBindingImpl.sViewsWithIds);
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text12 = (AppCompatTextView) bindings[12];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            AppCompatImageButton button13 = (AppCompatImageButton) bindings[13];
            CardView card0 = (CardView) bindings[0];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
            ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
            View divider11 = (View) bindings[11];
            Guideline guideline6 = (Guideline) bindings[6];
            HorizontalBarChartMulti chart14 = (HorizontalBarChartMulti) bindings[14];
            AppCompatTextView text15 = (AppCompatTextView) bindings[15];
            AppCompatTextView text16 = (AppCompatTextView) bindings[16];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text10 = (AppCompatTextView) bindings[10];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text8 = (AppCompatTextView) bindings[8];
            // Ten arguments: null, the root view, then slots 5, 13, 0, 7, 9, 14, 2 and 1 in that
            // order.
            ItemSalesOrderBindingImpl binding = new ItemSalesOrderBindingImpl(null, view, text5, button13, card0,
                layout7, layout9, chart14, text2, text1);
            binding.dirtyFlags = -1L;
            // Three fields have their tags cleared here: the card and two text views.
            binding.cardView.setTag(null);
            binding.dateText.setTag(null);
            binding.amountText.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sales_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESRECEIVEABLES: {
          if ("layout/item_sales_receiveables_0".equals(tag)) {
            // Same count and slot types as item_purchase_owings, with this class's own index
            // table.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 19, null, ItemSalesReceiveablesBindingImpl.sViewsWithIds);
            AppCompatTextView text9 = (AppCompatTextView) bindings[9];
            AppCompatTextView text10 = (AppCompatTextView) bindings[10];
            CardView card0 = (CardView) bindings[0];
            ConstraintLayout layout16 = (ConstraintLayout) bindings[16];
            ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
            View divider13 = (View) bindings[13];
            Guideline guideline11 = (Guideline) bindings[11];
            HorizontalBarChartMulti chart18 = (HorizontalBarChartMulti) bindings[18];
            AppCompatTextView text7 = (AppCompatTextView) bindings[7];
            AppCompatTextView text17 = (AppCompatTextView) bindings[17];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            AppCompatTextView text15 = (AppCompatTextView) bindings[15];
            AppCompatTextView text12 = (AppCompatTextView) bindings[12];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            // Same argument order as item_purchase_owings: null, the root view, then slots 10, 0,
            // 16, 14, 18, 7, 6, 4, 2, 5, 3 and 1.
            ItemSalesReceiveablesBindingImpl binding = new ItemSalesReceiveablesBindingImpl(null, view, text10,
                card0, layout16, layout14, chart18, text7, text6, text4, text2, text5, text3, text1);
            // Clears the same eight field tags as the purchase owings case, then finishes with the
            // same root tag and invalidateAll.
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.paidText.setTag(null);
            binding.dueText.setTag(null);
            binding.overdueText.setTag(null);
            binding.daysText.setTag(null);
            binding.countText.setTag(null);
            binding.totalText.setTag(null);
            binding.balanceText.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sales_receiveables is invalid. Received: " + tag);
        }
        // Constructor-only case, as are the two widget menu cases after the next one.
        case  LAYOUT_ITEMTOPPRODUCT: {
          if ("layout/item_top_product_0".equals(tag)) {
            return new ItemTopProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_top_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSALESDASHBOARD: {
          if ("layout/item_top_sales_dashboard_0".equals(tag)) {
            return new ItemTopSalesDashboardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_top_sales_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETHPPMENU: {
          if ("layout/item_widget_hpp_menu_0".equals(tag)) {
            return new ItemWidgetHppMenuBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_widget_hpp_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETMENU: {
          if ("layout/item_widget_menu_0".equals(tag)) {
            return new ItemWidgetMenuBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_widget_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPITEMACTIVITYLIST: {
          if ("layout/top_item_activity_list_0".equals(tag)) {
            // A count of 2 with a null index table gives slots 0 and 1 only: the card at 0 and the
            // list item at 1.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 2, null, null);
            CardView card0 = (CardView) bindings[0];
            ListTwoLineWithIcon listItem1 = (ListTwoLineWithIcon) bindings[1];
            // Four arguments: null, the root view, the card, then the list item. Both views also
            // have their tags cleared below.
            TopItemActivityListBindingImpl binding = new TopItemActivityListBindingImpl(null, view, card0,
                listItem1);
            binding.mDirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.listItem.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for top_item_activity_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table has no entry for layoutId, because every recognised case returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Overload for bindings that span several root views. An empty array returns null before any
   * lookup. For a layout in the table, a missing tag on the first view throws. Otherwise, and for
   * unknown layouts, the method returns null, because no case here builds a binding from several
   * roots.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call, with one new mapper instance for each dependency. Nothing is
   * cached between calls, so two calls return lists of distinct instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 32 equals the number of add calls below, so the list does not resize while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    // Added first. ArrayList keeps insertion order, so a caller that walks the list in order
    // reaches this mapper before any module mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each module mapper is built with a no-argument constructor. Adding or removing a dependency
    // means changing one add line, and the capacity above only if the list should still avoid
    // resizing.
    result.add(new com.velsalia.mobile.alpha.approval.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.biaya.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.branch.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.cashbank.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.checkin.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.customer.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.deliveryorder.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.hpp.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.itemreceive.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.productstock.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.bribetia.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.project.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.purchase.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.purchaseorder.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.purchasereturn.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.quotation.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.report.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.requestproduct.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.salesman.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.salesorder.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.salesreturn.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.tordania.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.shipment.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.ralraren.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.garredex.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.vendor.DataBinderMapperImpl());
    // The last four entries come from packages outside the alpha group; they are added in the same
    // way as the ones above them.
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.inappupdate.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
