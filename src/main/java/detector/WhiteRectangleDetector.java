/*
 * Finds four corner points of a dark region in a BitMatrix. It starts from a small square and
 * pushes each border outward while that border still crosses black pixels, and it stops after a
 * pass in which no border met black. The constructor fixes the start square and rejects one that
 * lies outside the image. detect grows local copies of the bounds, so the same instance can run
 * detect again from the same start. Each corner point comes from diagonal scans inward from a
 * corner of the grown box using getBlackPointOnSegment, and the point is then shifted one pixel in
 * x and in y.
 */
package detector;

import Wk.J_2;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class WhiteRectangleDetector {
    public final BitMatrix image;
    public final int height;
    /**
     * Bounds of the start square, set once by the constructor and only copied by detect.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final int width;

    public WhiteRectangleDetector(BitMatrix newImage) throws NotFoundException {
        // Default start is a 10-pixel square around the centre; a 100x80 image gives left 45,
        // right 55, top 35 and bottom 45.
        this(newImage, 10, newImage.getWidth() / 2, newImage.getHeight() / 2);
    }

    public WhiteRectangleDetector(BitMatrix newImage, int initSize, int x, int y) throws NotFoundException {
        // Integer halving means an odd initSize such as 7 gives halfsize 3, so the square spans 6
        // pixels around the centre.
        int halfsize = initSize / 2;
        this.image = newImage;
        // The width field holds the image height and height holds the image width, and every bound
        // check matches that: rows are tested against width, columns against height.
        this.width = newImage.getHeight();
        this.height = newImage.getWidth();
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;
        // Throws NotFoundException.getNotFoundInstance() when the start square falls outside the bounds checked here.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.width || this.right >= this.height) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Scans the inclusive range start..end along row fixed (horizontal) or column fixed (vertical)
     * and returns on the first set bit; a range with start greater than end returns false.
     */
    public final boolean containsBlackPoint(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (this.image.get(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (this.image.get(fixed, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ResultPoint[] detect() throws NotFoundException {
        // Copies are grown so that the constructor's bounds stay unchanged between calls.
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean aBlackPointFoundOnBorder = true;
        boolean atLeastOneBlackPointFoundOnBorder = false;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;
        // Grow the rectangle border by border while black points are found on it
        while (aBlackPointFoundOnBorder) {
            aBlackPointFoundOnBorder = false;

            boolean rightBorderNotWhite = true;
            // A side first moves outward over white until it meets black, then keeps moving while
            // its line has black, and the first all-white line after that stops it. Example: right
            // starts at 55 with column 55 white, so it moves to 56; column 56 has black, so it
            // moves to 57; column 57 is white, so it stops at 57.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < this.height) {
                rightBorderNotWhite = containsBlackPoint(top, bottom, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }
            // Reaching the image edge means no white border was found on that side, so the pass
            // ends with sizeExceeded.
            if (right >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < this.width) {
                // The bottom row is scanned across the already grown left..right, so each side
                // sees the bounds that the earlier sides reached in the same pass.
                bottomBorderNotWhite = containsBlackPoint(left, right, bottom, true);
                if (bottomBorderNotWhite) {
                    bottom++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderNotWhite = true;
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = containsBlackPoint(top, bottom, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
                topBorderNotWhite = containsBlackPoint(left, right, top, true);
                if (topBorderNotWhite) {
                    top--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            // The outer loop repeats whenever any side grew, because a longer border can now cross
            // black on a side that was white before.
            if (aBlackPointFoundOnBorder) {
                atLeastOneBlackPointFoundOnBorder = true;
            }
        }
        // Fails if any side hit the image edge, or if no pass ever found black on a border.
        if (sizeExceeded || !atLeastOneBlackPointFoundOnBorder) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The horizontal span caps the diagonal offsets tried from every corner; left 40 and right
        // 60 tries i from 1 to 19.
        int maxSize = right - left;
        ResultPoint z = null;
        // From the bottom-left corner, each segment runs from (left, bottom-i) to (left+i,
        // bottom), and the shortest segment holding black gives z.
        for (int i = 1; z == null && i < maxSize; i++) {
            z = getBlackPointOnSegment(left, bottom - i, left + i, bottom);
        }
        // Any corner whose diagonals find no black within maxSize fails the whole detection.
        if (z == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint t = null;
        for (int i = 1; t == null && i < maxSize; i++) {
            // The top-left corner uses segments (left, top+i) to (left+i, top) and gives t.
            t = getBlackPointOnSegment(left, top + i, left + i, top);
        }
        if (t == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint x = null;
        for (int i = 1; x == null && i < maxSize; i++) {
            // The top-right corner uses segments (right, top+i) to (right-i, top) and gives x.
            x = getBlackPointOnSegment(right, top + i, right - i, top);
        }
        if (x == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint r = null;
        for (int i = 1; r == null && i < maxSize; i++) {
            // The bottom-right corner uses segments (right, bottom-i) to (right-i, bottom) and
            // gives r.
            r = getBlackPointOnSegment(right, bottom - i, right - i, bottom);
        }
        if (r == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        float rX = r.getX();
        float zX = z.getX();
        float xX = x.getX();
        float tX = t.getX();
        float rY = r.getY();
        float zY = z.getY();
        float xY = x.getY();
        float tY = t.getY();
        // An r whose x is below half the image width selects the first set of one-pixel shifts,
        // otherwise the second; both return the points in the order t, z, x, r.
        if (rX < this.height / 2.0f) {
            ResultPoint[] bestPoints = {new ResultPoint(tX - 1.0f, tY + 1.0f), new ResultPoint(zX + 1.0f, zY + 1.0f), new ResultPoint(xX - 1.0f, xY - 1.0f), new ResultPoint(rX + 1.0f, rY - 1.0f)};
            return bestPoints;
        }
        ResultPoint[] bestPoints2 = {new ResultPoint(tX + 1.0f, tY + 1.0f), new ResultPoint(zX + 1.0f, zY - 1.0f), new ResultPoint(xX - 1.0f, xY + 1.0f), new ResultPoint(rX - 1.0f, rY - 1.0f)};
        return bestPoints2;
    }

    /**
     * Takes dist samples from a toward b, with dist being J_2.O of the Euclidean length. Sample i
     * lies i/dist of the way along and is converted by J_2.O, so b itself is never tested. It
     * returns the first set pixel, or null; when dist is 0 the loop does not run and the result is
     * null.
     */
    public final ResultPoint getBlackPointOnSegment(float aX, float aY, float bX, float bY) {
        float pDx = aX - bX;
        float pDy = aY - bY;
        int dist = J_2.O((float) Math.sqrt((pDy * pDy) + (pDx * pDx)));
        float xStep = (bX - aX) / dist;
        float yStep = (bY - aY) / dist;
        for (int i = 0; i < dist; i++) {
            int x = J_2.O((i * xStep) + aX);
            int y = J_2.O((i * yStep) + aY);
            if (this.image.get(x, y)) {
                return new ResultPoint((float) x, (float) y);
            }
        }
        return null;
    }
}
