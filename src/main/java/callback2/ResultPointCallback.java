/*
 * Single-method listener that is handed a DetectedPoint through foundPossibleResultPoint.
 */
package callback2;

import scan.DetectedPoint;

public interface ResultPointCallback {
    void foundPossibleResultPoint(DetectedPoint point);
}
