package callbacks;

/**
 * What the discount field reports to its screen: whether the percent or the amount entry is in
 * error, and which of the two was touched.
 */
public interface ActionListener {
    void setPercentError(boolean error);

    void setRupiahError(boolean error);

    void onPercentFocused();

    void onRupiahFocused();
}
