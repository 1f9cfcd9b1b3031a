/*
 * Shows a list of country entries, each with a flag, name and dial code, in a RecyclerView and
 * styles the entry marked as selected. setCountryCodes replaces the whole list and redraws every
 * row. onBindViewHolder hands each row to bindCountryCode, which reads the entry at that position,
 * restyles the row and attaches a click listener built from this adapter and the entry.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CountryCode;
import com.freshchat.consumer.sdk.ui.ThemeUtils;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter {

    final protected Context context;
    /**
     * Null until setCountryCodes runs, and held as given rather than copied, so later edits to the
     * caller's list show only after another notify call.
     */
    private List<CountryCode> countryCodes;
    private CountryCodeSelectionListener listener;

    public CountryCodeAdapter(final Context context, 
                              final CountryCodeSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Gives the item click listener access to the selection listener
    public static CountryCodeSelectionListener getListener(final CountryCodeAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public CountryCodeViewHolder onCreateViewHolder(final ViewGroup parent, 
                                                    final int viewType) {
        // Inflates with the adapter's stored context and attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.freshchat_country_code_item_layout, parent, false);
        return new CountryCodeViewHolder(view);
    }

    /**
     * Swaps in the new list and redraws all rows at once; no per-item change events are sent.
     */
    public void setCountryCodes(final List<CountryCode> countryCodes) {
        this.countryCodes = countryCodes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list field starts null, and the count is taken through CollectionUtils.sizeOf rather
        // than by calling size on the list.
        return CollectionUtils.sizeOf(countryCodes);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, 
                                 final int position) {
        // The cast holds because onCreateViewHolder only ever returns a CountryCodeViewHolder.
        bindCountryCode((CountryCodeViewHolder) holder, position);
    }

    /**
     * Rows are recycled, so which styling branch runs depends both on the entry and on what the
     * reused view showed before.
     */
    public void bindCountryCode(final CountryCodeViewHolder holder, final int position) {
        final CountryCode countryCode = countryCodes.get(position);
        // A null entry returns before any view is touched.
        if (countryCode == null) {
            return;
        }
        // A selected entry always gets the selected state, the selected text style and the
        // selected icon tint.
        if (countryCode.isCountryCodeSelected()) {
            holder.getItemLayout().setSelected(true);
            ThemeUtils.applyTextStyle(context, holder.getNameView(), R.attr.freshchatSelectedCountryNameInBottomsheet);
            ThemeUtils.tintSelectedIcon(holder.getSelectedIcon());
        } else if (holder.getItemLayout().isSelected()) {
            countryCode.setCountryCodeSelected(false);
            holder.getItemLayout().setSelected(false);
            ThemeUtils.applyTextStyle(context, holder.getNameView(), R.attr.freshchatUnselectedCountryNameInBottomsheet);
            ThemeUtils.tintUnselectedIcon(holder.getSelectedIcon());
        }
        // Flag, name, dial code and click listener are set on every bind, whatever the selection
        // state.
        holder.getFlagView().setImageResource(countryCode.getFlagResId());
        holder.getNameView().setText(countryCode.getCountryName());
        holder.getCodeView().setText(countryCode.getCountryDialCode());
        // A new listener is built on each bind and captures the entry object rather than its
        // position.
        holder.getItemLayout().setOnClickListener(new DialogDismissAction(this, countryCode));
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binds need no
     * findViewById calls.
     */
    public class CountryCodeViewHolder extends RecyclerView.ViewHolder {

        private ImageView flagView;
        private TextView nameView;
        private TextView codeView;
        private RelativeLayout itemLayout;
        private ImageView selectedIcon;

        public CountryCodeViewHolder(View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.freshchat_country_code_flag);
            nameView = itemView.findViewById(R.id.freshchat_country_name);
            codeView = itemView.findViewById(R.id.freshchat_country_code);
            itemLayout = itemView.findViewById(R.id.freshchat_country_code_item_layout);
            selectedIcon = itemView.findViewById(R.id.freshchat_selected_country_code);
        }

        public ImageView getFlagView() {
            return flagView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getCodeView() {
            return codeView;
        }

        public RelativeLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getSelectedIcon() {
            return selectedIcon;
        }
    }

    public interface CountryCodeSelectionListener {
        void onCountryCodeSelected(CountryCode countryCode, int count, String countryDialCode);
    }
}
