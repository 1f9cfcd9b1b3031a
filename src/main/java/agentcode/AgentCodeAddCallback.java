/*
 * Handles events on the add-agent-code screen, chosen by kind, as a Kotlin Function1. Kind 0
 * builds a new SpecialPacketAdapter for a packet list and attaches it to the screen's
 * RecyclerView, with the current selection checked. Kinds 1 and 2 react to a Boolean and both set
 * showDialog. Kind 1 clears isSubmitting, and kind 2 sets it, moves packetList's contents into
 * allPackets and may hide the packet explanation. The default kind shows the view model's
 * errorMessage as a red toast. Every branch except kind 0 ends with activity.refreshState().
 */
package agentcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ErrorDialogHelper;
import listeners.ActivityItemListener;
import com.velsalia.mobile.billing.agentcode.AgentCodeAddActivity;
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

// Callbacks of AgentCodeAddActivity; kind selects which one runs.
public final class AgentCodeAddCallback implements Function1 {

    /**
     * 0, 1 and 2 have their own branches, and every other value runs the error-toast branch.
     */
    public final int kind;
    public final AgentCodeAddActivity activity;

    public AgentCodeAddCallback(AgentCodeAddActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (kind) {
            case 0: {
                ArrayList list = (ArrayList) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(list);
                // indexOf gives -1 when selectedPacket is not in the list, and no row position
                // equals -1, so no radio button is checked in that case. Example: selectedPacket
                // at position 2 checks the third row.
                final int checked = list.indexOf(activity.getViewModel().selectedPacket);
                ActivityItemListener handler = new ActivityItemListener(activity, 1);
                // A new adapter is created on every call and stored on the activity before the
                // binding is read. It keeps the given list by reference.
                activity.specialPacketAdapter = new SpecialPacketAdapter(checked,
                    handler,
                    list);
                ActivityAgentCodeAddBinding binding = activity.binding;
                // A null binding means the lateinit property was never set, so
                // throwUninitializedPropertyAccessException throws and the return after it is not
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return null;
                }

                RecyclerView recycler = binding.recyclerView;
                // 1 is LinearLayoutManager's vertical orientation, and false keeps items in normal
                // rather than reversed order.
                final int verticalOrientation = 1;
                LinearLayoutManager layout = new LinearLayoutManager(activity, verticalOrientation, false);
                recycler.setLayoutManager(layout);
                final SpecialPacketAdapter adapter = activity.specialPacketAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("packetAdapter");
                    return null;
                }

                recycler.setAdapter(adapter);
                RecyclerView.Adapter currentAdapter = activity.specialPacketAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("packetAdapter");
                    return null;
                }

                // The adapter is read again from the activity field, so notifyDataSetChanged
                // reaches the adapter that was just attached to the RecyclerView.
                currentAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 1: {
                // The Boolean value is not read here; only the fact of the call matters.
                Boolean success = (Boolean) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().showDialog.setValue(Boolean.TRUE);
                activity.getViewModel().isSubmitting.setValue(Boolean.FALSE);
                activity.refreshState();
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean success = (Boolean) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ActivationCodeModel value = (ActivationCodeModel) activity.getViewModel().activationCode.getValue();
                // explanation is null both when activationCode holds no model and when the model
                // has no explanation. The check below reads activationCode again to catch the
                // empty-string case.
                CharSequence explanation = value == null ? null : value.getPackExplanation();
                // Hide the explanation when it is missing or empty
                final boolean hideExplanation = explanation == null || Intrinsics.areEqual(
                    activity.getViewModel().activationCode.getValue() == null ? null : ((ActivationCodeModel) activity
                        .getViewModel().activationCode.getValue()).getPackExplanation(),
                    "");
                if (hideExplanation) {
                    final ActivityAgentCodeAddBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        return null;
                    } else {
                        AppCompatTextView explanationView = binding.activationCodeLayout.textActivationPacketExplanation;
                        Intrinsics.checkNotNullExpressionValue(explanationView,
                            "textActivationPacketExplanation");
                        // Nothing in this branch shows the view again when a later model does have
                        // an explanation.
                        ViewExtensionKt.gone(explanationView);
                    }
                }

                activity.getViewModel().showDialog.setValue(Boolean.TRUE);
                AgentCodeAddViewModel viewModel = activity.getViewModel();
                viewModel.isSubmitting.setValue(Boolean.TRUE);
                final Object packets = viewModel.packetList.getValue();
                Intrinsics.checkNotNull(packets);
                // The current packets are appended to allPackets before the list itself is emptied
                // in place; swapping these two steps would leave allPackets without them.
                // packetList keeps the same list object, now empty, and no setValue is called.
                viewModel.allPackets.addAll((Collection) packets);
                final ArrayList packetList = (ArrayList) viewModel.packetList.getValue();
                if (packetList != null) {
                    packetList.clear();
                }
                activity.refreshState();
                return Unit.INSTANCE;
            }
            default: {
                final String errorMsg = (String) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object message = activity.getViewModel().errorMessage.getValue();
                Intrinsics.checkNotNull(message);
                // The text shown is the view model's current errorMessage, not the errorMsg
                // argument, and checkNotNull throws if that value is null.
                ErrorDialogHelper.showCustomToast(activity, (String) message, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                activity.refreshState();
                return Unit.INSTANCE;
            }
        }
    }
}
