/*
 * Recycler adapter for SliderMenu rows. Each row inflates its own binding when created. On each
 * bind, the row gets its SliderMenu set on the binding and a new inner DashboardMenuAdapter
 * attached to its list. The click handler passed to the constructor goes to every holder and, from
 * there, to each inner adapter.
 */
package dashboard;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import app.amount.DashboardMenuHandler;
import app.attachment.AttachmentDiffCallback;
import bindingsupport.MapperHolder;
import app.dashboard.newdata.DashboardMenuAdapter;
import app.helpers.UiHelper;

import com.velsalia.mobile.dashboard.databinding.ItemDashboardMenuSliderBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SliderMenuAdapter extends ListAdapter<SliderMenu, SliderMenuViewHolder> {

    /**
     * Shared by every instance and handed to ListAdapter, which uses it to compare old and new
     * lists when a list is submitted.
     */
    public static final AttachmentDiffCallback DIFF_CALLBACK = new AttachmentDiffCallback(12);

    public final Function1 clickListener;

    /**
     * Kept as a Function1 and passed unchanged to every holder this adapter creates.
     */
    public SliderMenuAdapter(DashboardMenuHandler clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(SliderMenuViewHolder holder, int position) {
        SliderMenuViewHolder sliderMenuViewHolder = holder;
        Intrinsics.checkNotNullParameter(sliderMenuViewHolder, "holder");
        // Reads from the list most recently submitted to the adapter.
        SliderMenu item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        SliderMenu sliderMenu = item;
        ItemDashboardMenuSliderBinding binding = sliderMenuViewHolder.binding;
        binding.setSliderItem(sliderMenu);
        // A fresh inner adapter is built on every bind, so a recycled holder never keeps the
        // previous page's adapter. Its clicks are routed to this holder.
        // A tapped menu goes to the holder's click listener (the slider's menu handler).
        final DashboardMenuAdapter adapter = new DashboardMenuAdapter(sliderMenuViewHolder.clickListener);
        binding.list.setAdapter(adapter);
        // Runs pending binding expressions now, so the row shows this SliderMenu before
        // RecyclerView measures it rather than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    public SliderMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1 clickListener = this.clickListener;
        LayoutInflater from = UiHelper.inflateLayout(clickListener, "onMenuClick", parent);
        int id = 2131559108;
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // attachToParent is false because RecyclerView adds the returned view to the parent
        // itself.
        ItemDashboardMenuSliderBinding binding = (ItemDashboardMenuSliderBinding) DataBindingUtil.inflate(from, id, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SliderMenuViewHolder(binding, clickListener);
    }
}
