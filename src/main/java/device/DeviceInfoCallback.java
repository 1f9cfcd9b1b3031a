package device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the login's failure listener (LoginFailureListener) hands a device to: its name
 * (manufacturer and product) and its messaging token.
 */
public interface DeviceInfoCallback extends Function2<String, String, Unit> {
}
