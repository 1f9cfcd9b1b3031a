/*
 * Empty IInterface subtype implemented by WorkAccountProxy and WorkAccountStubBase.
 */
package account.service;

import android.os.IInterface;

public interface WorkAccountInterface extends IInterface {
}
