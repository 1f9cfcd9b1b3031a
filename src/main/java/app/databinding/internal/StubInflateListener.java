package app.databinding.internal;

import android.view.View;
import android.view.ViewStub;

public final class StubInflateListener implements ViewStub.OnInflateListener {
    public final ViewStubProxy holder;

    public StubInflateListener(ViewStubProxy viewStubProxy) {
        this.holder = viewStubProxy;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        ViewStubProxy viewStubProxy = this.holder;
        viewStubProxy.getClass();
        viewStubProxy.parentBinding.getClass();
        int layoutResource = viewStub.getLayoutResource();
        // The inflated view is bound with the stub's layout id. The stub is cleared because a
        // ViewStub is replaced once it is inflated.
        viewStubProxy.binding = DataBindingUtil.mapper.getDataBinder(null, view, layoutResource);
        viewStubProxy.stub = null;
        ViewStub.OnInflateListener onInflateListener = viewStubProxy.onInflateListener;
        // The caller's listener runs once and is then dropped.
        if (onInflateListener != null) {
            onInflateListener.onInflate(viewStub, view);
            viewStubProxy.onInflateListener = null;
        }
        // The parent is fully rebound at once so the new child binding receives values: invalidateAll
        // leaves every binding pending, which executePendingBindings then runs.
        viewStubProxy.parentBinding.invalidateAll();
        viewStubProxy.parentBinding.executePendingBindings();
    }
}
