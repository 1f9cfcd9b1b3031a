/*
 * Presents a chip to accessibility services as virtual views. The chip body is always listed, and
 * a second, clickable node for the close icon is listed only while its conditions hold.
 * getVisibleVirtualViews names the ids, and onPopulateNodeForVirtualView fills a node for one id,
 * so both methods must use the same numbering.
 */
package app.chip;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.NodeAction;
import accessibility.NodeInfo;
import widget.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    /**
     * Takes a chip in two roles: host goes to the base helper, and chip is the one whose state is
     * read.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    // Virtual view 0 is the chip itself, 1 its close icon
    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        virtualViewIds.add(Integer.valueOf(0));
        Chip chip = this.chip;
        // Id 1 is added only when chip.c() is true, the click callback exists with its close icon
        // visible, and chip.h is non-null; otherwise only the body is listed.
        if (chip.c()) {
            ClickCallback clickCallback = chip.e;
            if (clickCallback != null && clickCallback.closeIconVisible && chip.h != null) {
                virtualViewIds.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, NodeInfo nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                // Without a custom description, the label comes from a string resource formatted
                // with the chip text, with empty text passed as an empty argument; trim removes
                // the spacing this would leave.
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                info.setContentDescription(context.getString(2132019348,
                        TextUtils.isEmpty(text) ? "" : text).trim());
            }
            info.setBoundsInParent(Chip.a(chip));
            nodeInfo.addAction(NodeAction.ACTION_CLICK);
            info.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and the Chip.x bounds.
        info.setContentDescription("");
        info.setBoundsInParent(Chip.x);
    }

    public final Chip chip;
}
