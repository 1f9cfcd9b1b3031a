/*
 * Maps a layout resource id and an inflated root view to a new binding object for that view. A
 * static block fills INTERNAL_LAYOUT_ID_LOOKUP once, turning each R.layout id into a small private
 * code from 1 to 61. The single-view getDataBinder then reads the root view's tag, checks it
 * against the one string each layout's case accepts, and either builds the binding or throws. Some
 * cases call a one-argument constructor. Others collect child views through
 * ViewDataBindings.mapBindings, pass them to the constructor in a fixed order, mark the binding
 * dirty, store it on the root view under a keyed tag and call invalidateAll. collectDependencies
 * lists four further mappers.
 */
package com.velsalia.mobile.alpha.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.report.databinding.ActivityBalanceSheetBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityCostBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityDetailByBranchBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityDetailByBranchSalesBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityDetailBySalesmanSalesBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityProfitLossBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityProjectReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityReportInfoBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivityReportProductBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivitySalesOrderReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivitySalesReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ActivitySalesmanReportOrderBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.BottomSheetDetailReportByBranchProfitLossBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterCostBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterProfitLossBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterSalesBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterSalesOrderBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterSalesmanOrderBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.BottomSheetProfitLossBalanceBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.FragmentBalanceSheetDetailBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.FragmentCustomerReportDetailBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.FragmentItemReportDetailBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.FragmentPageSalesmanCustomerReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.FragmentPageSalesmanItemReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemBalanceDetailBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemBalanceSheetNameBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemListCostBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemListProductBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchSalesBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailChildBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailHeaderBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailOtherTotalBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailTotalBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitSalesmanBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemReportMenuBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemSalesDetailByBranchBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemShimmerDetailSalesmanSalesBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ItemTextInfoBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutDefaultGraphBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutDefaultGraphDetailBranchBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutDefaultGraphProjectBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutSalesCustomBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutSalesGraphBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutSalesOrderCustomBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutSalesOrderGraphBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutSalesmanSalesOrderCustomBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutSalesmanSalesOrderGraphBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutYearGraphBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.LayoutYearGraphDetailBranchBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.SalesmanCustomerProfitReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.SalesmanItemProfitReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ShimmerDetailByBranchReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ShimmerHomeReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ShimmerProfitLossBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ShimmerProjectReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ShimmerSalesOrderReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ShimmerSalesReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.ShimmerSalesmanSalesOrderReportBindingImpl;
import com.velsalia.mobile.alpha.report.databinding.StackedMarkerViewBindingImpl;
import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.component.ListAccountPercentage;
import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. The only shared data is the
 * static lookup table, which is filled once when the class loads, before any getDataBinder call
 * can run. Each call to getDataBinder builds a fresh binding object and keeps no reference to it
 * here.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * The private codes start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 has to stay free to mean "layout not handled here". Each code is one label in the switch
   * of getDataBinder. Renumbering a code is harmless as long as the constant, its put in the
   * static block and its case all use the same value and no two codes are equal.
   */
  private static final int LAYOUT_ACTIVITYBALANCESHEET = 1;

  private static final int LAYOUT_ACTIVITYCOST = 2;

  private static final int LAYOUT_ACTIVITYDETAILBYBRANCH = 3;

  private static final int LAYOUT_ACTIVITYDETAILBYBRANCHSALES = 4;

  private static final int LAYOUT_ACTIVITYDETAILBYSALESMANSALES = 5;

  private static final int LAYOUT_ACTIVITYPROFITLOSS = 6;

  private static final int LAYOUT_ACTIVITYPROJECTREPORT = 7;

  private static final int LAYOUT_ACTIVITYREPORT = 8;

  private static final int LAYOUT_ACTIVITYREPORTINFO = 9;

  private static final int LAYOUT_ACTIVITYREPORTPRODUCT = 10;

  private static final int LAYOUT_ACTIVITYSALESORDERREPORT = 11;

  private static final int LAYOUT_ACTIVITYSALESREPORT = 12;

  private static final int LAYOUT_ACTIVITYSALESMANREPORTORDER = 13;

  /**
   * Codes 14 to 20 cover the bottom-sheet layouts. Like codes 1 to 13, every one of them is built
   * with a one-argument constructor in the switch.
   */
  private static final int LAYOUT_BOTTOMSHEETDETAILREPORTBYBRANCHPROFITLOSS = 14;

  private static final int LAYOUT_BOTTOMSHEETFILTERCOST = 15;

  private static final int LAYOUT_BOTTOMSHEETFILTERPROFITLOSS = 16;

  private static final int LAYOUT_BOTTOMSHEETFILTERSALES = 17;

  private static final int LAYOUT_BOTTOMSHEETFILTERSALESORDER = 18;

  private static final int LAYOUT_BOTTOMSHEETFILTERSALESMANORDER = 19;

  private static final int LAYOUT_BOTTOMSHEETPROFITLOSSBALANCE = 20;

  private static final int LAYOUT_FRAGMENTBALANCESHEETDETAIL = 21;

  private static final int LAYOUT_FRAGMENTCUSTOMERREPORTDETAIL = 22;

  private static final int LAYOUT_FRAGMENTITEMREPORTDETAIL = 23;

  private static final int LAYOUT_FRAGMENTPAGESALESMANCUSTOMERREPORT = 24;

  private static final int LAYOUT_FRAGMENTPAGESALESMANITEMREPORT = 25;

  /**
   * Codes 26 to 40 cover the item layouts. This group mixes both kinds of case: plain one-argument
   * constructors, and cases that collect child views and set up the binding inside this class.
   */
  private static final int LAYOUT_ITEMBALANCEDETAIL = 26;

  private static final int LAYOUT_ITEMBALANCESHEETNAME = 27;

  private static final int LAYOUT_ITEMLISTCOST = 28;

  private static final int LAYOUT_ITEMLISTPRODUCT = 29;

  private static final int LAYOUT_ITEMPROFITBRANCH = 30;

  private static final int LAYOUT_ITEMPROFITBRANCHSALES = 31;

  private static final int LAYOUT_ITEMPROFITLOSSDETAILCHILD = 32;

  private static final int LAYOUT_ITEMPROFITLOSSDETAILHEADER = 33;

  private static final int LAYOUT_ITEMPROFITLOSSDETAILOTHERTOTAL = 34;

  private static final int LAYOUT_ITEMPROFITLOSSDETAILTOTAL = 35;

  private static final int LAYOUT_ITEMPROFITSALESMAN = 36;

  private static final int LAYOUT_ITEMREPORTMENU = 37;

  private static final int LAYOUT_ITEMSALESDETAILBYBRANCH = 38;

  private static final int LAYOUT_ITEMSHIMMERDETAILSALESMANSALES = 39;

  private static final int LAYOUT_ITEMTEXTINFO = 40;

  /**
   * Codes 41 to 51 cover the graph and label layouts. Every case in this group wires child views
   * by array index, so these are the cases most tied to the exact view structure of their layout.
   */
  private static final int LAYOUT_LAYOUTDEFAULTGRAPH = 41;

  private static final int LAYOUT_LAYOUTDEFAULTGRAPHDETAILBRANCH = 42;

  private static final int LAYOUT_LAYOUTDEFAULTGRAPHPROJECT = 43;

  private static final int LAYOUT_LAYOUTSALESCUSTOM = 44;

  private static final int LAYOUT_LAYOUTSALESGRAPH = 45;

  private static final int LAYOUT_LAYOUTSALESORDERCUSTOM = 46;

  private static final int LAYOUT_LAYOUTSALESORDERGRAPH = 47;

  private static final int LAYOUT_LAYOUTSALESMANSALESORDERCUSTOM = 48;

  private static final int LAYOUT_LAYOUTSALESMANSALESORDERGRAPH = 49;

  private static final int LAYOUT_LAYOUTYEARGRAPH = 50;

  private static final int LAYOUT_LAYOUTYEARGRAPHDETAILBRANCH = 51;

  private static final int LAYOUT_SALESMANCUSTOMERPROFITREPORT = 52;

  private static final int LAYOUT_SALESMANITEMPROFITREPORT = 53;

  /**
   * Codes 54 to 60 cover the shimmer layouts. Each one is built by a plain one-argument
   * constructor.
   */
  private static final int LAYOUT_SHIMMERDETAILBYBRANCHREPORT = 54;

  private static final int LAYOUT_SHIMMERHOMEREPORT = 55;

  private static final int LAYOUT_SHIMMERPROFITLOSS = 56;

  private static final int LAYOUT_SHIMMERPROJECTREPORT = 57;

  private static final int LAYOUT_SHIMMERSALESORDERREPORT = 58;

  private static final int LAYOUT_SHIMMERSALESREPORT = 59;

  private static final int LAYOUT_SHIMMERSALESMANSALESORDERREPORT = 60;

  /**
   * 61 is the highest code and also the number of constants. That is why the table below is
   * created with capacity 61: the static block's 61 puts fit without the array growing. Adding a
   * layout means adding a constant, a put and a case, and raising that capacity.
   */
  private static final int LAYOUT_STACKEDMARKERVIEW = 61;

  /**
   * Keys are R.layout resource ids and values are the private codes declared above. The field is
   * public and static, so it is one table shared by every instance and by any other code that
   * reads it. It is filled only in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Fills the table when the class loads. This runs before any method of the class can be
    // called, so getDataBinder never sees a partly filled table. put replaces any value already
    // stored for the same key. If two R.layout fields ever had the same value, only the later code
    // would be kept, and the earlier layout's case could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_balance_sheet, LAYOUT_ACTIVITYBALANCESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_cost, LAYOUT_ACTIVITYCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_detail_by_branch, LAYOUT_ACTIVITYDETAILBYBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_detail_by_branch_sales, LAYOUT_ACTIVITYDETAILBYBRANCHSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_detail_by_salesman_sales, LAYOUT_ACTIVITYDETAILBYSALESMANSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_profit_loss, LAYOUT_ACTIVITYPROFITLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_project_report, LAYOUT_ACTIVITYPROJECTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_report_info, LAYOUT_ACTIVITYREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_report_product, LAYOUT_ACTIVITYREPORTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_sales_order_report, LAYOUT_ACTIVITYSALESORDERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_sales_report, LAYOUT_ACTIVITYSALESREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.activity_salesman_report_order, LAYOUT_ACTIVITYSALESMANREPORTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.bottom_sheet_detail_report_by_branch_profit_loss, LAYOUT_BOTTOMSHEETDETAILREPORTBYBRANCHPROFITLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.bottom_sheet_filter_cost, LAYOUT_BOTTOMSHEETFILTERCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.bottom_sheet_filter_profit_loss, LAYOUT_BOTTOMSHEETFILTERPROFITLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.bottom_sheet_filter_sales, LAYOUT_BOTTOMSHEETFILTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.bottom_sheet_filter_sales_order, LAYOUT_BOTTOMSHEETFILTERSALESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.bottom_sheet_filter_salesman_order, LAYOUT_BOTTOMSHEETFILTERSALESMANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.bottom_sheet_profit_loss_balance, LAYOUT_BOTTOMSHEETPROFITLOSSBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.fragment_balance_sheet_detail, LAYOUT_FRAGMENTBALANCESHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.fragment_customer_report_detail, LAYOUT_FRAGMENTCUSTOMERREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.fragment_item_report_detail, LAYOUT_FRAGMENTITEMREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.fragment_page_salesman_customer_report, LAYOUT_FRAGMENTPAGESALESMANCUSTOMERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.fragment_page_salesman_item_report, LAYOUT_FRAGMENTPAGESALESMANITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_balance_detail, LAYOUT_ITEMBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_balance_sheet_name, LAYOUT_ITEMBALANCESHEETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_list_cost, LAYOUT_ITEMLISTCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_list_product, LAYOUT_ITEMLISTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_profit_branch, LAYOUT_ITEMPROFITBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_profit_branch_sales, LAYOUT_ITEMPROFITBRANCHSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_profit_loss_detail_child, LAYOUT_ITEMPROFITLOSSDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_profit_loss_detail_header, LAYOUT_ITEMPROFITLOSSDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_profit_loss_detail_other_total, LAYOUT_ITEMPROFITLOSSDETAILOTHERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_profit_loss_detail_total, LAYOUT_ITEMPROFITLOSSDETAILTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_profit_salesman, LAYOUT_ITEMPROFITSALESMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_report_menu, LAYOUT_ITEMREPORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_sales_detail_by_branch, LAYOUT_ITEMSALESDETAILBYBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_shimmer_detail_salesman_sales, LAYOUT_ITEMSHIMMERDETAILSALESMANSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.item_text_info, LAYOUT_ITEMTEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_default_graph, LAYOUT_LAYOUTDEFAULTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_default_graph_detail_branch, LAYOUT_LAYOUTDEFAULTGRAPHDETAILBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_default_graph_project, LAYOUT_LAYOUTDEFAULTGRAPHPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_sales_custom, LAYOUT_LAYOUTSALESCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_sales_graph, LAYOUT_LAYOUTSALESGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_sales_order_custom, LAYOUT_LAYOUTSALESORDERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_sales_order_graph, LAYOUT_LAYOUTSALESORDERGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_salesman_sales_order_custom, LAYOUT_LAYOUTSALESMANSALESORDERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_salesman_sales_order_graph, LAYOUT_LAYOUTSALESMANSALESORDERGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_year_graph, LAYOUT_LAYOUTYEARGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.layout_year_graph_detail_branch, LAYOUT_LAYOUTYEARGRAPHDETAILBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.salesman_customer_profit_report, LAYOUT_SALESMANCUSTOMERPROFITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.salesman_item_profit_report, LAYOUT_SALESMANITEMPROFITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.shimmer_detail_by_branch_report, LAYOUT_SHIMMERDETAILBYBRANCHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.shimmer_home_report, LAYOUT_SHIMMERHOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.shimmer_profit_loss, LAYOUT_SHIMMERPROFITLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.shimmer_project_report, LAYOUT_SHIMMERPROJECTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.shimmer_sales_order_report, LAYOUT_SHIMMERSALESORDERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.shimmer_sales_report, LAYOUT_SHIMMERSALESREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.shimmer_salesman_sales_order_report, LAYOUT_SHIMMERSALESMANSALESORDERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.report.R.layout.stacked_marker_view, LAYOUT_STACKEDMARKERVIEW);
  }

  /**
   * Builds the binding for one inflated root view. The result depends only on layoutId and on the
   * view's plain tag. An id missing from the table gives null. A known id with a null tag throws
   * RuntimeException. A known id with an unexpected tag throws IllegalArgumentException. Otherwise
   * a new binding is returned. For example, layoutId R.layout.activity_cost looks up code 2, and
   * the tag "layout/activity_cost_0" then yields a new ActivityCostBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put gives 0, not an exception. That 0 makes the check below skip
    // the whole switch and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 61 pass this check, and every one of them has a case below. So a known id
    // always either returns a binding or throws before it could reach the final return null.
    if(localizedLayoutId > 0) {
      // Reads the plain tag set by View.setTag(Object). This is a different slot from the keyed
      // tag that several cases write later with setTag(int, Object), so writing that keyed tag
      // never changes the value read here.
      final Object tag = view.getTag();
      // The null check runs before the switch, so a known layout whose root view has no tag fails
      // with this generic message. The tag-specific IllegalArgumentException messages are reserved
      // for tags that are present but do not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // In each case, equals is called on the string literal, so a tag of any other type is simply
      // not equal instead of causing an exception. A tag whose text is not exactly the expected
      // "layout/<name>_0" string ends in that case's IllegalArgumentException. The message shows
      // the tag through string concatenation.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBALANCESHEET: {
          // Only this one tag is accepted for the layout. A root view from the same layout that
          // carries a different suffix or prefix is rejected by the throw below.
          if ("layout/activity_balance_sheet_0".equals(tag)) {
            // Simple cases like this one pass only the root view. Any child lookup or setup for
            // these layouts happens inside the binding's own constructor, not in this class.
            return new ActivityBalanceSheetBindingImpl(view);
          }
          // This is reached only when the tag is non-null and not equal to the expected string.
          // Each case's message names its own layout, which helps tell which layout failed when
          // several views are inflated together.
          throw new IllegalArgumentException("The tag for activity_balance_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOST: {
          if ("layout/activity_cost_0".equals(tag)) {
            return new ActivityCostBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILBYBRANCH: {
          if ("layout/activity_detail_by_branch_0".equals(tag)) {
            return new ActivityDetailByBranchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_by_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILBYBRANCHSALES: {
          if ("layout/activity_detail_by_branch_sales_0".equals(tag)) {
            return new ActivityDetailByBranchSalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_by_branch_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILBYSALESMANSALES: {
          if ("layout/activity_detail_by_salesman_sales_0".equals(tag)) {
            return new ActivityDetailBySalesmanSalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_by_salesman_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFITLOSS: {
          if ("layout/activity_profit_loss_0".equals(tag)) {
            return new ActivityProfitLossBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_loss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTREPORT: {
          if ("layout/activity_project_report_0".equals(tag)) {
            return new ActivityProjectReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_project_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTINFO: {
          if ("layout/activity_report_info_0".equals(tag)) {
            return new ActivityReportInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_report_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTPRODUCT: {
          if ("layout/activity_report_product_0".equals(tag)) {
            return new ActivityReportProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_report_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESORDERREPORT: {
          if ("layout/activity_sales_order_report_0".equals(tag)) {
            return new ActivitySalesOrderReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_order_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESREPORT: {
          if ("layout/activity_sales_report_0".equals(tag)) {
            return new ActivitySalesReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESMANREPORTORDER: {
          if ("layout/activity_salesman_report_order_0".equals(tag)) {
            return new ActivitySalesmanReportOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_salesman_report_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDETAILREPORTBYBRANCHPROFITLOSS: {
          if ("layout/bottom_sheet_detail_report_by_branch_profit_loss_0".equals(tag)) {
            return new BottomSheetDetailReportByBranchProfitLossBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_detail_report_by_branch_profit_loss is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERCOST: {
          if ("layout/bottom_sheet_filter_cost_0".equals(tag)) {
            return new BottomSheetFilterCostBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERPROFITLOSS: {
          if ("layout/bottom_sheet_filter_profit_loss_0".equals(tag)) {
            return new BottomSheetFilterProfitLossBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_profit_loss is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERSALES: {
          if ("layout/bottom_sheet_filter_sales_0".equals(tag)) {
            return new BottomSheetFilterSalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERSALESORDER: {
          if ("layout/bottom_sheet_filter_sales_order_0".equals(tag)) {
            return new BottomSheetFilterSalesOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_sales_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERSALESMANORDER: {
          if ("layout/bottom_sheet_filter_salesman_order_0".equals(tag)) {
            return new BottomSheetFilterSalesmanOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_salesman_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROFITLOSSBALANCE: {
          if ("layout/bottom_sheet_profit_loss_balance_0".equals(tag)) {
            return new BottomSheetProfitLossBalanceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_profit_loss_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCESHEETDETAIL: {
          if ("layout/fragment_balance_sheet_detail_0".equals(tag)) {
            return new FragmentBalanceSheetDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_sheet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERREPORTDETAIL: {
          if ("layout/fragment_customer_report_detail_0".equals(tag)) {
            return new FragmentCustomerReportDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMREPORTDETAIL: {
          if ("layout/fragment_item_report_detail_0".equals(tag)) {
            return new FragmentItemReportDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGESALESMANCUSTOMERREPORT: {
          if ("layout/fragment_page_salesman_customer_report_0".equals(tag)) {
            return new FragmentPageSalesmanCustomerReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_salesman_customer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGESALESMANITEMREPORT: {
          if ("layout/fragment_page_salesman_item_report_0".equals(tag)) {
            return new FragmentPageSalesmanItemReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_salesman_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCEDETAIL: {
          if ("layout/item_balance_detail_0".equals(tag)) {
            return new ItemBalanceDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCESHEETNAME: {
          if ("layout/item_balance_sheet_name_0".equals(tag)) {
            return new ItemBalanceSheetNameBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_balance_sheet_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOST: {
          if ("layout/item_list_cost_0".equals(tag)) {
            return new ItemListCostBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_list_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPRODUCT: {
          if ("layout/item_list_product_0".equals(tag)) {
            return new ItemListProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_list_product is invalid. Received: " + tag);
        }
        // This is the first of several cases that set up the binding here instead of inside a
        // one-argument constructor. The steps run in a fixed order: map the child views, construct
        // the binding, set its dirty flags, clear child tags, attach the binding to the root view
        // under the keyed tag, and call invalidateAll last.
        case  LAYOUT_ITEMPROFITBRANCH: {
          if ("layout/item_profit_branch_0".equals(tag)) {
            // mapBindings is called with a count of 1 and null for the other lookup arguments, and
            // only element 0 of the returned array is used. The cast to ContentWithHorizontalBar
            // throws ClassCastException if the view in that slot is any other type.
            ContentWithHorizontalBar content = (ContentWithHorizontalBar) ViewDataBindings.mapBindings(null, view, 1, null, null)[0];
            // The constructor takes a leading null, then the root view, then the mapped child.
            // These are the same two views that are used on the next lines.
            ItemProfitBranchBindingImpl binding = new ItemProfitBranchBindingImpl(null, view, content);
            // every binding starts out dirty
            binding.mDirtyFlags = -1L;
            // Clears only the plain tag of the bar view. If that child is the same object as view,
            // the layout tag checked above is gone afterwards. Passing the same view to
            // getDataBinder again would then stop at the null-tag exception.
            binding.barView.setTag(null);
            // 2131362898 is the tag key under which the root view keeps its binding
            view.setTag(2131362898, binding);
            // Called only after the dirty flags, the child tags and the keyed tag have all been
            // set. Anything invalidateAll triggers therefore works on a binding that is already
            // fully wired and attached to its root view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_profit_branch is invalid. Received: " + tag);
        }
        // Follows the same steps as the item_profit_branch case: one ContentWithHorizontalBar from
        // slot 0, clear barView's tag, store the binding on the root view under the key, then
        // invalidateAll. Only the binding class and the accepted tag differ.
        case  LAYOUT_ITEMPROFITBRANCHSALES: {
          if ("layout/item_profit_branch_sales_0".equals(tag)) {
            ContentWithHorizontalBar content = (ContentWithHorizontalBar) ViewDataBindings.mapBindings(null, view, 1, null, null)[0];
            ItemProfitBranchSalesBindingImpl binding = new ItemProfitBranchSalesBindingImpl(null, view, content);
            binding.mDirtyFlags = -1L;
            binding.barView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_profit_branch_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITLOSSDETAILCHILD: {
          if ("layout/item_profit_loss_detail_child_0".equals(tag)) {
            return new ItemProfitLossDetailChildBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_profit_loss_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITLOSSDETAILHEADER: {
          if ("layout/item_profit_loss_detail_header_0".equals(tag)) {
            // Here slot 0 must hold an AppCompatTextView. The header binding keeps it as textView,
            // and textView is the only child whose plain tag is cleared below.
            AppCompatTextView header = (AppCompatTextView) ViewDataBindings.mapBindings(null, view, 1, null, null)[0];
            ItemProfitLossDetailHeaderBindingImpl binding = new ItemProfitLossDetailHeaderBindingImpl(null, view, header);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_profit_loss_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITLOSSDETAILOTHERTOTAL: {
          if ("layout/item_profit_loss_detail_other_total_0".equals(tag)) {
            // The count is 5, so indices 0 to 4 are valid in the returned array. This case also
            // passes the binding class's sViewsWithIds as the last argument. The container is
            // taken from slot 0 and the text views from slots 4, 2 and 3.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 5, null, ItemProfitLossDetailOtherTotalBindingImpl.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            // The text views go in as slot 4, then 2, then 3, not in index order. All three share
            // one type, so the compiler would not catch a swap here. A swap would bind the right
            // kind of view to the wrong field.
            ItemProfitLossDetailOtherTotalBindingImpl binding = new ItemProfitLossDetailOtherTotalBindingImpl(null, view, container, text4, text2, text3);
            binding.mDirtyFlags = -1L;
            // Only layout, the container from slot 0, has its tag cleared. The three text views
            // keep whatever plain tags they had.
            binding.layout.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_profit_loss_detail_other_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITLOSSDETAILTOTAL: {
          if ("layout/item_profit_loss_detail_total_0".equals(tag)) {
            // The count is 3, with sViewsWithIds passed. Slot 0 holds the container and slot 1
            // holds a ListAccountPercentage. If the layout changes which view sits in either slot,
            // one of the casts below throws ClassCastException.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemProfitLossDetailTotalBindingImpl.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            ListAccountPercentage percentage = (ListAccountPercentage) bindings[1];
            ItemProfitLossDetailTotalBindingImpl binding = new ItemProfitLossDetailTotalBindingImpl(null, view, container, percentage);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            // Both mapped views have their tags cleared, layout first and then percentView, before
            // the binding is stored on the root view.
            binding.percentView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_profit_loss_detail_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITSALESMAN: {
          if ("layout/item_profit_salesman_0".equals(tag)) {
            // Has the same shape as the item_profit_branch case. One ContentWithHorizontalBar is
            // taken from slot 0 and kept as barView, and barView's tag is cleared before the keyed
            // tag is set.
            ContentWithHorizontalBar content = (ContentWithHorizontalBar) ViewDataBindings.mapBindings(null, view, 1, null, null)[0];
            ItemProfitSalesmanBindingImpl binding = new ItemProfitSalesmanBindingImpl(null, view, content);
            binding.mDirtyFlags = -1L;
            binding.barView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_profit_salesman is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTMENU: {
          if ("layout/item_report_menu_0".equals(tag)) {
            return new ItemReportMenuBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_report_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESDETAILBYBRANCH: {
          if ("layout/item_sales_detail_by_branch_0".equals(tag)) {
            return new ItemSalesDetailByBranchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_detail_by_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIMMERDETAILSALESMANSALES: {
          if ("layout/item_shimmer_detail_salesman_sales_0".equals(tag)) {
            return new ItemShimmerDetailSalesmanSalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_detail_salesman_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTINFO: {
          if ("layout/item_text_info_0".equals(tag)) {
            return new ItemTextInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_text_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTGRAPH: {
          if ("layout/layout_default_graph_0".equals(tag)) {
            // The count is 9, so the highest index read, 8, is in range. Slot 8 is the main chart
            // and slot 6 the second chart. Slots 1 and 4 are text views, and slot 3 is read as a
            // plain View, so any view type fits there. Slot 0 is the container.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 9, null, LayoutDefaultGraphBindingImpl.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            HorizontalBarChart chart = (HorizontalBarChart) bindings[8];
            HorizontalBarChart secondChart = (HorizontalBarChart) bindings[6];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            View separator = (View) bindings[3];
            // The arguments go in the order container, chart from slot 8, second chart from slot
            // 6, text from slots 1 and 4, then the separator. Because the two charts share a type,
            // swapping them would still compile.
            LayoutDefaultGraphBindingImpl binding = new LayoutDefaultGraphBindingImpl(null, view, container, chart, secondChart, text1, text4, separator);
            binding.mDirtyFlags = -1L;
            // Only container and valueView are cleared. The charts and the separator keep their
            // plain tags.
            binding.container.setTag(null);
            binding.valueView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_default_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTGRAPHDETAILBRANCH: {
          if ("layout/layout_default_graph_detail_branch_0".equals(tag)) {
            // Uses the same slots as layout_default_graph, with count 9, charts in slots 8 and 6,
            // text in slots 1 and 4, and the separator in slot 3. Only the binding class, its
            // sViewsWithIds and the accepted tag differ.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 9, null, LayoutDefaultGraphDetailBranchBindingImpl.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            HorizontalBarChart chart = (HorizontalBarChart) bindings[8];
            HorizontalBarChart secondChart = (HorizontalBarChart) bindings[6];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            View separator = (View) bindings[3];
            LayoutDefaultGraphDetailBranchBindingImpl binding = new LayoutDefaultGraphDetailBranchBindingImpl(null, view, container, chart, secondChart, text1, text4, separator);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.valueView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_default_graph_detail_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTGRAPHPROJECT: {
          if ("layout/layout_default_graph_project_0".equals(tag)) {
            // The count is 8 here, and the charts sit in slots 7 and 5 instead of 8 and 6. There
            // is one text view in slot 1 and the separator is still in slot 3. Copying the slot
            // numbers from the two cases above would read the wrong views.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 8, null, LayoutDefaultGraphProjectBindingImpl.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            HorizontalBarChart chart = (HorizontalBarChart) bindings[7];
            HorizontalBarChart secondChart = (HorizontalBarChart) bindings[5];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            View separator = (View) bindings[3];
            LayoutDefaultGraphProjectBindingImpl binding = new LayoutDefaultGraphProjectBindingImpl(null, view, container, chart, secondChart, text1, separator);
            binding.mDirtyFlags = -1L;
            // This binding names its cleared views containerLayout and profitText. Nothing else
            // mapped for it has its plain tag cleared.
            binding.containerLayout.setTag(null);
            binding.profitText.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_default_graph_project is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSALESCUSTOM: {
          if ("layout/layout_sales_custom_0".equals(tag)) {
            // The count is 3 and null is passed where other cases pass sViewsWithIds. The
            // container comes from slot 0 and the labels from slots 2 and 1.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, null);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            // This constructor has a different shape from most cases here. The root view comes
            // first, then the label from slot 2, then the one from slot 1, then the container,
            // then a trailing null. There is no leading null before the view.
            LayoutSalesCustomBindingImpl binding = new LayoutSalesCustomBindingImpl(view, text2, text1, container, null);
            binding.mDirtyFlags = -1L;
            // All three mapped views have their tags cleared: containerLayout, then labelSecond,
            // then labelFirst.
            binding.containerLayout.setTag(null);
            binding.labelSecond.setTag(null);
            binding.labelFirst.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_sales_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSALESGRAPH: {
          if ("layout/layout_sales_graph_0".equals(tag)) {
            // The count is 4 with sViewsWithIds passed. Slot 3 holds a LineChart, while the graph
            // cases further down expect a BarChart. The labels come from slots 2 and 1.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 4, null, LayoutSalesGraphBindingImpl.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            LineChart chart = (LineChart) bindings[3];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            // The container comes first, then the chart, then the text from slot 2 and then the
            // text from slot 1. After construction, labelFirst and labelSecond are the two labels
            // whose tags are cleared.
            LayoutSalesGraphBindingImpl binding = new LayoutSalesGraphBindingImpl(null, view, container, chart, text2, text1);
            binding.mDirtyFlags = -1L;
            binding.containerLayout.setTag(null);
            binding.labelFirst.setTag(null);
            binding.labelSecond.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_sales_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSALESORDERCUSTOM: {
          if ("layout/layout_sales_order_custom_0".equals(tag)) {
            // The count is 4 with no sViewsWithIds. Slots 1 to 3 are all AppCompatTextView. They
            // are passed to the constructor as 3, 1, 2, and all three have their tags cleared
            // afterwards.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 4, null, null);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            LayoutSalesOrderCustomBindingImpl binding = new LayoutSalesOrderCustomBindingImpl(null, view, container, text3, text1, text2);
            binding.mDirtyFlags = -1L;
            binding.containerLayout.setTag(null);
            binding.labelFirst.setTag(null);
            binding.labelSecond.setTag(null);
            binding.labelThird.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_sales_order_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSALESORDERGRAPH: {
          if ("layout/layout_sales_order_graph_0".equals(tag)) {
            // The count is 5. Slot 4 holds a BarChart, which is the first view argument of this
            // constructor, ahead of the container. The text views come from slots 2, 1 and 3.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 5, null, LayoutSalesOrderGraphBindingImpl.sViewsWithIds);
            BarChart chart = (BarChart) bindings[4];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            LayoutSalesOrderGraphBindingImpl binding = new LayoutSalesOrderGraphBindingImpl(null, view, chart, container, text2, text1, text3);
            binding.mDirtyFlags = -1L;
            // Clears layout and all three text views, but not the chart.
            binding.layout.setTag(null);
            binding.textView1.setTag(null);
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_sales_order_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSALESMANSALESORDERCUSTOM: {
          if ("layout/layout_salesman_sales_order_custom_0".equals(tag)) {
            // Has the same slot layout as layout_sales_custom: count 3, no sViewsWithIds, the
            // container in slot 0 and text in slots 2 and 1. The constructor also follows that
            // case's shape, starting with the root view and ending with null.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, null);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            LayoutSalesmanSalesOrderCustomBindingImpl binding = new LayoutSalesmanSalesOrderCustomBindingImpl(view, text2, text1, container, null);
            binding.mDirtyFlags = -1L;
            // The fields here are named layout, textView2 and textView1, and all three have their
            // tags cleared.
            binding.layout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_salesman_sales_order_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSALESMANSALESORDERGRAPH: {
          if ("layout/layout_salesman_sales_order_graph_0".equals(tag)) {
            // The count is 4. The BarChart is in slot 3, the container in slot 0 and the text
            // views in slots 2 and 1. The chart again comes first among the view arguments.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 4, null, LayoutSalesmanSalesOrderGraphBindingImpl.sViewsWithIds);
            BarChart chart = (BarChart) bindings[3];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            LayoutSalesmanSalesOrderGraphBindingImpl binding = new LayoutSalesmanSalesOrderGraphBindingImpl(null, view, chart, container, text2, text1);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            binding.textView1.setTag(null);
            binding.textView2.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_salesman_sales_order_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYEARGRAPH: {
          if ("layout/layout_year_graph_0".equals(tag)) {
            // The count is 7, so slot 6, which holds the chart, is the highest index read. The
            // text views come from slots 2, 1 and 3.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, LayoutYearGraphBindingImpl.sViewsWithIds);
            BarChart chart = (BarChart) bindings[6];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            LayoutYearGraphBindingImpl binding = new LayoutYearGraphBindingImpl(null, view, chart, container, text2, text1, text3);
            binding.mDirtyFlags = -1L;
            // Only layout, textView1 and textView2 are cleared here. The third text view passed to
            // the constructor keeps its plain tag.
            binding.layout.setTag(null);
            binding.textView1.setTag(null);
            binding.textView2.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_year_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYEARGRAPHDETAILBRANCH: {
          if ("layout/layout_year_graph_detail_branch_0".equals(tag)) {
            // The count is 6 and the chart is in slot 5. Only the container in slot 0 and one text
            // view in slot 1 are passed along with it.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 6, null, LayoutYearGraphDetailBranchBindingImpl.sViewsWithIds);
            BarChart chart = (BarChart) bindings[5];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            LayoutYearGraphDetailBranchBindingImpl binding = new LayoutYearGraphDetailBranchBindingImpl(null, view, chart, container, text1);
            // On this binding the flags field is named dirtyFlags, not mDirtyFlags. It is set to
            // -1L, the same as in the other cases. A change to the flags field has to cover both
            // names, because both appear in this method.
            binding.dirtyFlags = -1L;
            binding.layout.setTag(null);
            binding.textView1.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_year_graph_detail_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESMANCUSTOMERPROFITREPORT: {
          if ("layout/salesman_customer_profit_report_0".equals(tag)) {
            // Takes one ContentWithHorizontalBar from slot 0, like the item_profit_branch case.
            // Here the binding field is named bar and its flags field is dirtyFlags.
            ContentWithHorizontalBar content = (ContentWithHorizontalBar) ViewDataBindings.mapBindings(null, view, 1, null, null)[0];
            SalesmanCustomerProfitReportBindingImpl binding = new SalesmanCustomerProfitReportBindingImpl(null, view, content);
            binding.dirtyFlags = -1L;
            binding.bar.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for salesman_customer_profit_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESMANITEMPROFITREPORT: {
          if ("layout/salesman_item_profit_report_0".equals(tag)) {
            // Has the same steps and field names as the salesman_customer_profit_report case
            // above. Only the binding class and the accepted tag differ.
            ContentWithHorizontalBar content = (ContentWithHorizontalBar) ViewDataBindings.mapBindings(null, view, 1, null, null)[0];
            SalesmanItemProfitReportBindingImpl binding = new SalesmanItemProfitReportBindingImpl(null, view, content);
            binding.dirtyFlags = -1L;
            binding.bar.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for salesman_item_profit_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERDETAILBYBRANCHREPORT: {
          if ("layout/shimmer_detail_by_branch_report_0".equals(tag)) {
            // The shimmer layouts take the simple path. Each case checks the tag and then calls a
            // one-argument constructor with the root view.
            return new ShimmerDetailByBranchReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_detail_by_branch_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERHOMEREPORT: {
          if ("layout/shimmer_home_report_0".equals(tag)) {
            return new ShimmerHomeReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_home_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERPROFITLOSS: {
          if ("layout/shimmer_profit_loss_0".equals(tag)) {
            return new ShimmerProfitLossBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_profit_loss is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERPROJECTREPORT: {
          if ("layout/shimmer_project_report_0".equals(tag)) {
            return new ShimmerProjectReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_project_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSALESORDERREPORT: {
          if ("layout/shimmer_sales_order_report_0".equals(tag)) {
            return new ShimmerSalesOrderReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_order_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSALESREPORT: {
          if ("layout/shimmer_sales_report_0".equals(tag)) {
            return new ShimmerSalesReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSALESMANSALESORDERREPORT: {
          if ("layout/shimmer_salesman_sales_order_report_0".equals(tag)) {
            return new ShimmerSalesmanSalesOrderReportBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_salesman_sales_order_report is invalid. Received: " + tag);
        }
        case  LAYOUT_STACKEDMARKERVIEW: {
          if ("layout/stacked_marker_view_0".equals(tag)) {
            // This is the last code, 61. Like the other simple cases, it hands the root view alone
            // to its binding's constructor.
            return new StackedMarkerViewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for stacked_marker_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table. The switch has a case for every code
    // from 1 to 61, and every one of those cases returns or throws. Callers must therefore handle
    // null for layouts this mapper does not know.
    return null;
  }

  /**
   * This overload takes several root views for one layout. It returns null when the array is
   * empty, when the id is unknown, or when the id is known and the first view has a non-null tag.
   * A known id whose first view has a null tag throws RuntimeException. None of these paths builds
   * a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first means views[0] below is never read from an empty array, which
    // would otherwise throw ArrayIndexOutOfBoundsException. A null array is not checked here.
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so a missing id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the four other mappers, each one a new instance on every call. The list is created
   * with capacity 4, which matches the four adds, so it does not grow. The entries are added in
   * this order: the androidx base adapters mapper, then the mappers from the component, core and
   * uielement packages.
   */
  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
