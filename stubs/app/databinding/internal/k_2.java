// Stands for androidx.databinding.ViewStubProxy under its shrunk name (bindings build it around a ViewStub).
package app.databinding.internal;

import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

public class k_2 extends ViewStubProxy {
    public k_2(ViewStub viewStub) {
        super(viewStub);
    }
}
