/*
 * Shows PacketAgentModel rows in a RecyclerView, with the radio button checked only on the row at
 * selectedIndex. Each holder gets a reference to this adapter so that its click handling can reach
 * it. Rows are read straight from packets, which is the caller's list kept by reference rather
 * than copied. Changes to that list therefore appear after a notify call.
 */
package agentcode;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import listeners.ActivityItemListener;
import app.parcel.util.ParcelListReader;
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel;
import com.velsalia.mobile.core.utlis.listener.GenericItemWithPositionListener;
import com.velsalia.mobile.settings.databinding.ItemSpecialPacketBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SpecialPacketAdapter extends RecyclerView.Adapter {

    public final ArrayList packets;
    public final GenericItemWithPositionListener listener;
    /**
     * A value that matches no row, such as -1, leaves every radio button unchecked.
     */
    public int selectedIndex;

    public SpecialPacketAdapter(int selectedIndex, ActivityItemListener listener, ArrayList listPacket) {
        Intrinsics.checkNotNullParameter(listPacket, "listPacket");
        this.packets = listPacket;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    /** The rows become [list] (the adapter keeps its own list instance). */
    public final void refresh(List<?> list) {
        // Skipping the same list matters: clearing packets would also empty the source, and addAll
        // would then copy nothing. No notify call is made here.
        if (list != packets) {
            packets.clear();
            packets.addAll(list);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        LayoutInflater inflater = ParcelListReader.inflaterFrom(group, "parent");
        ItemSpecialPacketBinding binding = ItemSpecialPacketBinding.inflate(inflater, group, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SpecialPacketViewHolder(this, binding);
    }

    @Override
    public final int getItemCount() {
        return packets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpecialPacketViewHolder viewHolder = (SpecialPacketViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Object item = packets.get(position);
        ItemSpecialPacketBinding binding = viewHolder.binding;
        binding.setVariable(81, item);
        // Pending bindings run now, so the explanation text read below comes from the newly bound
        // item.
        binding.executePendingBindings();
        AppCompatTextView explanation = binding.packExplanationText;
        CharSequence explanationText = explanation.getText();
        Intrinsics.checkNotNullExpressionValue(explanationText, "getText(...)");
        // 8 is View.GONE and 0 is View.VISIBLE. Visibility is judged from the bound text, before
        // the setText call below replaces that text.
        int visibility = StringsKt.isBlank(explanationText) ? 8 :
            0;
        explanation.setVisibility(visibility);
        // Rows other than selectedIndex get false explicitly, because holders are reused and could
        // keep an earlier checked state.
        binding.packetRadioButton.setChecked(position == selectedIndex);
        Object packet = packets.get(position);
        binding.packDescriptionText.setText(((PacketAgentModel) packet).getPackDescription());
        packet = packets.get(position);
        explanation.setText(((PacketAgentModel) packet).getPackExplanation());
        packet = packets.get(position);
        binding.periodeDateText.setText(((PacketAgentModel) packet).getPeriodeDate());
    }
}
