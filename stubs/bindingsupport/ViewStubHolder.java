// Stands for androidx.databinding.ViewStubProxy under the readable name some bindings use (they build it around a ViewStub).
package bindingsupport;

import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

public class ViewStubHolder extends ViewStubProxy {
    public ViewStubHolder(ViewStub viewStub) {
        super(viewStub);
    }
}
