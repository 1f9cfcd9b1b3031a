/*
 * Holds the binding of one special-packet row and wires up its clicks. A single
 * ScreenActionHandler, built with the adapter and this holder, receives clicks on both the whole
 * row and its radio button, each through its own ClickForwarder.
 */
package agentcode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.brabedex.ScreenActionHandler;
import com.velsalia.mobile.settings.databinding.ItemSpecialPacketBinding;

public final class SpecialPacketViewHolder extends RecyclerView.ViewHolder {

    public final ItemSpecialPacketBinding binding;

    public SpecialPacketViewHolder(SpecialPacketAdapter adapter, ItemSpecialPacketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        final View itemView = binding.getRoot();
        ScreenActionHandler clickHandler = new ScreenActionHandler(10, adapter, this);
        itemView.setOnClickListener(new ClickForwarder(0, clickHandler));
        ClickForwarder radioForwarder = new ClickForwarder(1, clickHandler);
        binding.packetRadioButton.setOnClickListener(radioForwarder);
    }
}
