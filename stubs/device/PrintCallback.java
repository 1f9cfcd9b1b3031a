// Stand-in for the xcheng built-in printer SDK (not served): the callback a print call hands to the
// printer service, sent to it as a binder interface.
package device;

import android.os.IInterface;

public interface PrintCallback extends IInterface {
}
