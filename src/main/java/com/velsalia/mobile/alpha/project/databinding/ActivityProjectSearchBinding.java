/*
 * Holds the project search screen's four views, looked up by id in the constructor, plus a view
 * model that is only stored. Every binding hook does nothing: executeBindings writes nothing,
 * setVariable accepts no variable, and hasPendingBindings always reports false, so
 * executePendingBindings has no work to do.
 */
package com.velsalia.mobile.alpha.project.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.project.R;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import projectsearch.ProjectSearchViewModel;

/**
 * The views of R.layout.activity_project_search, found by their ids; the screen drives them
 * itself, so nothing here observes the view model.
 */
public class ActivityProjectSearchBinding extends ViewDataBinding {
    public final AppBarSearch searchBar;
    public final RecyclerView rvLastSearch;
    public final ShimmerListTwoLine loadingView;
    public final RecyclerView rvSearchResult;
    private ProjectSearchViewModel mViewModel;

    public ActivityProjectSearchBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null for an id that the inflated root lacks, and that field then
        // stays null.
        searchBar = root.findViewById(R.id.search_bar);
        rvLastSearch = root.findViewById(R.id.rv_last_search);
        loadingView = root.findViewById(R.id.loading_view);
        rvSearchResult = root.findViewById(R.id.rv_search_result);
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so it can
        // be found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public ProjectSearchViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ProjectSearchViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
