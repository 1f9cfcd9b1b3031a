package app.pricehistory;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemPriceHistoryBinding;

/**
 * ViewHolder untuk menampilkan item data riwayat harga di RecyclerView.
 * Menggunakan ViewBinding dari layout item_price_history.xml
 */
public final class PriceHistoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * This holder uses a single view type.
     */
    public static final int viewType = 0;

    /**
     * Binding untuk mengakses elemen UI pada item_price_history.xml
     */
    public final ItemPriceHistoryBinding binding;

    /**
     * Konstruktor ViewHolder.
     * Menginisialisasi binding dari layout XML.
     *
     * @param binding Binding untuk layout item_price_history.xml
     */
    public PriceHistoryViewHolder(ItemPriceHistoryBinding binding) {
        // binding.e becomes the holder's item view, so the binding must be inflated before the
        // holder is built.
        super(binding.getRoot());
        this.binding = binding;
    }
}
