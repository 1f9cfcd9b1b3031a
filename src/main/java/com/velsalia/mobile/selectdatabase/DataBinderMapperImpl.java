/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding for
 * this module's ten layouts. sLayoutIds first maps the global layout id to a local code from 1 to
 * 10, and getDataBinder switches on that code. The view's tag must read "layout/<name>_0" before a
 * binding is built. Most cases call a binding constructor that maps its own views, but the
 * bookkeeper start-date sheet is wired inline here. collectDependencies supplies the mappers of
 * the other modules and of the base adapters library.
 */
package com.velsalia.mobile.selectdatabase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.selectdatabase.databinding.ActivityCreateNewDatabaseBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.ActivitySelectDatabaseBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.BottomSheetBookkeeperStartDateBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.BottomSheetDatabaseOptionsBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.BottomSheetIndustryLevelBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.BottomSheetIndustryTypeBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.DialogConfirmDeleteUserDatabaseBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.ItemDatabaseUserBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.ItemIndustryLevelBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.ItemIndustryTypeBindingImpl;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCREATENEWDATABASE = 1;

  private static final int LAYOUT_ACTIVITYSELECTDATABASE = 2;

  private static final int LAYOUT_BOTTOMSHEETBOOKKEEPERSTARTDATE = 3;

  private static final int LAYOUT_BOTTOMSHEETDATABASEOPTIONS = 4;

  private static final int LAYOUT_BOTTOMSHEETINDUSTRYLEVEL = 5;

  private static final int LAYOUT_BOTTOMSHEETINDUSTRYTYPE = 6;

  private static final int LAYOUT_DIALOGCONFIRMDELETEUSERDATABASE = 7;

  private static final int LAYOUT_ITEMDATABASEUSER = 8;

  private static final int LAYOUT_ITEMINDUSTRYLEVEL = 9;

  private static final int LAYOUT_ITEMINDUSTRYTYPE = 10;

  /**
   * Filled once by the static block below with ten entries, which matches the initial capacity of
   * 10.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(10);

  static {
    sLayoutIds.put(R.layout.activity_create_new_database, LAYOUT_ACTIVITYCREATENEWDATABASE);
    sLayoutIds.put(R.layout.activity_select_database, LAYOUT_ACTIVITYSELECTDATABASE);
    sLayoutIds.put(R.layout.bottom_sheet_bookkeeper_start_date, LAYOUT_BOTTOMSHEETBOOKKEEPERSTARTDATE);
    sLayoutIds.put(R.layout.bottom_sheet_database_options, LAYOUT_BOTTOMSHEETDATABASEOPTIONS);
    sLayoutIds.put(R.layout.bottom_sheet_industry_level, LAYOUT_BOTTOMSHEETINDUSTRYLEVEL);
    sLayoutIds.put(R.layout.bottom_sheet_industry_type, LAYOUT_BOTTOMSHEETINDUSTRYTYPE);
    sLayoutIds.put(R.layout.dialog_confirm_delete_user_database, LAYOUT_DIALOGCONFIRMDELETEUSERDATABASE);
    sLayoutIds.put(R.layout.item_database_user, LAYOUT_ITEMDATABASEUSER);
    sLayoutIds.put(R.layout.item_industry_level, LAYOUT_ITEMINDUSTRYLEVEL);
    sLayoutIds.put(R.layout.item_industry_type, LAYOUT_ITEMINDUSTRYTYPE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.item_database_user gives 8, so the LAYOUT_ITEMDATABASEUSER case
    // runs; a layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known, so an untagged view with an unknown
      // layout returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; a tagged view whose tag names some other variant
      // throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATENEWDATABASE: {
          if ("layout/activity_create_new_database_0".equals(tag)) {
            return new ActivityCreateNewDatabaseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_create_new_database is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSELECTDATABASE: {
          if ("layout/activity_select_database_0".equals(tag)) {
            return new ActivitySelectDatabaseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_select_database is invalid. Received: ", tag));
        }
        // Unlike the other cases, this binding is assembled here: its views are mapped, the flags
        // are set and the binding is stored on the root view.
        case  LAYOUT_BOTTOMSHEETBOOKKEEPERSTARTDATE: {
          if ("layout/bottom_sheet_bookkeeper_start_date_0".equals(tag)) {
            // Five slots: 0 rootLayout, 1 header, 2 datePicker, 3 cancelButton and 4
            // confirmButton, matching the constructor arguments below, which are passed as confirm
            // (4), cancel (3), root (0), picker (2), header (1).
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 5, null, BottomSheetBookkeeperStartDateBindingImpl.sViewsWithIds);
            BottomSheetBookkeeperStartDateBindingImpl binding = new BottomSheetBookkeeperStartDateBindingImpl(null, view,
                (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (ConstraintLayout) bindings[0],
                (DatePicker) bindings[2], (HeaderBasic) bindings[1]);
            // Any non-zero value here marks the binding as pending; invalidateAll then replaces it
            // with the single initial-binding flag 0x2 and requests a rebind.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Stores the new binding on the root view under a fixed keyed tag, separate from the
            // plain layout tag that rootLayout.setTag(null) cleared.
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_bookkeeper_start_date is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETDATABASEOPTIONS: {
          if ("layout/bottom_sheet_database_options_0".equals(tag)) {
            return new BottomSheetDatabaseOptionsBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_database_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETINDUSTRYLEVEL: {
          if ("layout/bottom_sheet_industry_level_0".equals(tag)) {
            return new BottomSheetIndustryLevelBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_industry_level is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETINDUSTRYTYPE: {
          if ("layout/bottom_sheet_industry_type_0".equals(tag)) {
            return new BottomSheetIndustryTypeBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_industry_type is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCONFIRMDELETEUSERDATABASE: {
          if ("layout/dialog_confirm_delete_user_database_0".equals(tag)) {
            return new DialogConfirmDeleteUserDatabaseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for dialog_confirm_delete_user_database is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDATABASEUSER: {
          if ("layout/item_database_user_0".equals(tag)) {
            return new ItemDatabaseUserBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_database_user is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINDUSTRYLEVEL: {
          if ("layout/item_industry_level_0".equals(tag)) {
            return new ItemIndustryLevelBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_industry_level is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINDUSTRYTYPE: {
          if ("layout/item_industry_type_0".equals(tag)) {
            return new ItemIndustryTypeBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_industry_type is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids that are absent from sLayoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to read a tag from, so an empty array returns null before the
    // layout lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path of this overload returns null; its only other effect is the exception thrown when
    // a known layout's first view has no tag.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list of six mappers on each call, sized to match the six adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.analytic.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.dashboard.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
