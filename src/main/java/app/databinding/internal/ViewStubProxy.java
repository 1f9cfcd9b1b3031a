/*
 * Stands in for a ViewStub until it is inflated, and afterwards holds the binding for the inflated
 * view.
 */
package app.databinding.internal;

import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;

public final class ViewStubProxy {
    public ViewDataBinding binding;
    public ViewStub.OnInflateListener onInflateListener;
    public ViewDataBinding parentBinding;
    public ViewStub stub;

    public ViewStubProxy(ViewStub viewStub) {
        // After inflation the listener fills binding and sets stub to null, so a null stub means
        // the view has been inflated.
        StubInflateListener stubInflateListener = new StubInflateListener(this);
        this.stub = viewStub;
        viewStub.setOnInflateListener(stubInflateListener);
    }
}
