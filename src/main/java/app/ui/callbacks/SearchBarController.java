/*
 * Reacts to a search bar over a FullOneLineBottomSheet's items. Each query change sets the bar's
 * end icon according to whether the text is blank. Then, when the sheet has a search helper, it
 * keeps the items whose name or description contains the text, ignoring case, and hands that list
 * to the sheet's adapter. Cancelling hides the bar, empties its text and hides the keyboard. The
 * sheet's items, helper and adapter are read anew on every call, so they may be set after this
 * controller is built.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;

import app.recycler.MultiTypeListAdapter;
import filter.KeywordFilter;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBarController implements SearchListener {
    public final View inputView;
    public final AppBarSearch searchBar;
    public final FullOneLineBottomSheet state;

    public SearchBarController(AppBarSearch appBarSearch, View view, FullOneLineBottomSheet fullOneLineBottomSheet) {
        this.searchBar = appBarSearch;
        this.inputView = view;
        this.state = fullOneLineBottomSheet;
    }

    @Override
    public void onQueryChanged(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "searchText");
        // A null or empty item list returns at once, so the icon is left unchanged and the adapter
        // untouched.
        List<Object> list = this.state.items;
        // A null item list is treated the same as EmptyList.INSTANCE.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        if (list.isEmpty()) {
            return;
        }

        // isBlank treats whitespace as blank: "  " gives drawable 0, while " a" gives 2131231402.
        if (!StringsKt.isBlank(charSequence.toString())) {
            this.searchBar.setDrawable(2131231402);
        } else {
            int defaultIndex = AppBarSearch.DEFAULT_INDEX;
            this.searchBar.setDrawable(0);
        }

        // Without a helper, only the icon changes.
        SearchFilter searchFilter = this.state.helper;
        if (searchFilter != null) {
            String obj = charSequence.toString();
            List<Object> list2 = this.state.items;
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }

            ArrayList arrayList = null;
            // kind 0 matches projects by name, the others match industry types by description
            switch (((KeywordFilter) searchFilter).kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(obj, "keyword");
                    Iterable<Object> iterable = list2;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object element : iterable) {
                        // The keyword is not trimmed, and an empty keyword matches every name, so
                        // clearing the query brings back all items; each item is cast to
                        // ProjectModel.
                        if (StringsKt.contains(((ProjectModel) element).getName(), obj, true)) {
                            arrayList2.add(element);
                        }
                    }
                    arrayList = arrayList2;
                    break;
                case 1:
                    Intrinsics.checkNotNullParameter(obj, "keyword");
                    ArrayList arrayList3 = new ArrayList();
                    for (Object element2 : list2) {
                        IndustryTypeModel indTypeModel = (IndustryTypeModel) element2;
                        String indTypeDesc = indTypeModel.getDescription();
                        // Items whose description is null are dropped even for an empty keyword,
                        // so the filtered list can be shorter than items.
                        if (indTypeDesc != null) {
                            if (StringsKt.contains(indTypeDesc, obj, true)) {
                                arrayList3.add(element2);
                            }
                        }
                    }
                    arrayList = arrayList3;
                    break;
                // Any kind other than 0 and 1 filters exactly like kind 1.
                default:
                    Intrinsics.checkNotNullParameter(obj, "keyword");
                    ArrayList arrayList4 = new ArrayList();
                    for (Object element3 : list2) {
                        IndustryTypeModel indTypeModel2 = (IndustryTypeModel) element3;
                        String indTypeDesc2 = indTypeModel2.getDescription();
                        if (indTypeDesc2 != null) {
                            if (StringsKt.contains(indTypeDesc2, obj, true)) {
                                arrayList4.add(element3);
                            }
                        }
                    }
                    arrayList = arrayList4;
                    break;
            }
            // The filtered list replaces the sheet adapter's rows, and the whole list is
            // redrawn rather than only the changed rows.
            MultiTypeListAdapter multiTypeListAdapter = this.state.oneLineAdapter;
            if (multiTypeListAdapter != null) {
                multiTypeListAdapter.setLastSelectedListener(arrayList);
                multiTypeListAdapter.notifyDataSetChanged();
            } else {
                // A missing adapter throws UninitializedPropertyAccessException, and only after
                // the filtering has run.
                Intrinsics.throwUninitializedPropertyAccessException("oneLineAdapter");
                throw null;
            }
        }
    }

    @Override
    public void onCancel() {
        AppBarSearch appBarSearch = this.searchBar;
        // 8 is View.GONE, so the bar also stops taking up layout space.
        appBarSearch.setVisibility(8);
        Editable text = appBarSearch.binding.appbarSearchInputSearch.getText();
        if (text != null) {
            text.clear();
        }
        // The keyboard is hidden through inputView, the view passed in at construction.
        ViewExtensionKt.hideKeyboard(this.inputView);
    }
}
