// Stand-in for the xcheng built-in printer SDK (not served): the printer service's interface that the
// receipt elements print to. No printer service exists in this build.
package device;

import android.os.IInterface;

public interface PrinterDevice extends IInterface {
}
