/*
 * Holds the state of the add-agent-code screen as LiveData that the screen and the callback
 * classes read and write. Text input flows from codeInput and codeCleaned into derived mediator
 * values. The four handler methods record the results of the activation-code and agent-code
 * checks. Each handler first turns isLoading off, then passes its result on. The agent-code result
 * is wrapped in an Event, and the activation-code result and error go through ActivateCodeCallback
 * kinds 0 and 1.
 */
package agentcode;

import com.velsalia.mobile.core.repository.billing.model.AgentCodeModel;
import com.velsalia.mobile.core.utlis.Event;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.repository.billing.model.ActivateAgentCodeModel;
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel;
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel;
import androidx.lifecycle.combined.CombinedLiveData2;
import livedata.LiveDataTransforms;
import app.customer.input.ValueMapper;

import java.util.ArrayList;

public final class AgentCodeAddViewModel extends FilterSelectionViewModel {

    public ActivateAgentCodeModel activateAgentCode;
    public PacketAgentModel selectedPacket;
    /**
     * Starts as an empty list that the callbacks fill and clear in place.
     */
    public final MutableLiveData<ArrayList<PacketAgentModel>> packetList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Collects the packets that AgentCodeAddCallback kind 2 moves out of packetList.
     */
    public final ArrayList<PacketAgentModel> allPackets = new ArrayList<>(new ArrayList<>());
    public final MutableLiveData agentCode = new MutableLiveData("");
    public final MutableLiveData<String> codeInput = new MutableLiveData<>("");
    /** The referral code the activation is sent with, taken from the first input on submit. */
    public final MutableLiveData<String> referer = new MutableLiveData<>("");
    /**
     * Field initialisers run in declaration order, so codeInput is already assigned when this
     * mapping is built.
     */
    public final MediatorLiveData codeFormatted = LiveDataTransforms.map(codeInput, new ValueMapper(20));
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isActivateEnabled;
    public final MutableLiveData<ActivationCodeModel> activationCode;
    public final MutableLiveData<String> codeText;
    public final MutableLiveData<String> codeCleaned;
    public final MediatorLiveData codeCleanedUpper;
    public final MediatorLiveData codeValidity;
    public final MutableLiveData<Boolean> showDialog;
    public final MutableLiveData<Boolean> isSubmitting;
    public final MutableLiveData<String> errorMessage;

    /** The agent's packets for the checked referral code. */
    public final MutableLiveData<Event<AgentCodeModel>> agentCodeResult = new MutableLiveData<>();

    public AgentCodeAddViewModel() {
        // The same Boolean.FALSE is the starting value of all four flags.
        Boolean initial = Boolean.FALSE;
        isLoading = new MutableLiveData<>(initial);
        isActivateEnabled = new MutableLiveData<>(initial);
        // Starts null, and AgentCodeAddCallback kind 2 treats a null model as having no
        // explanation.
        activationCode = new MutableLiveData<>(null);
        codeText = new MutableLiveData<>("");
        codeCleaned = new MutableLiveData<>("");
        // These mappings are built here, after codeCleaned is assigned, so they receive the live
        // instance rather than null. codeValidity follows both codeInput and codeCleaned through
        // the combined source.
        codeCleanedUpper = LiveDataTransforms.map(codeCleaned, new ValueMapper(21));
        codeValidity = LiveDataTransforms.map(new CombinedLiveData2(codeInput, codeCleaned), new ValueMapper(22));
        showDialog = new MutableLiveData<>(initial);
        isSubmitting = new MutableLiveData<>(initial);
        errorMessage = new MutableLiveData<>("");
    }

    /** The referral code's answer from ActivationSubmitAction: the agent's packets, as checkAgentCode hands them on. */
    public void onAgentCodeSuccess(AgentCodeModel result) {
        isLoading.setValue(false);
        agentCodeResult.setValue(new Event<>(result));
    }

    public void onAgentCodeError(Throwable error) {
        isLoading.setValue(false);
        // Falls back to toString when the message is null, so errorMessage always gets non-null
        // text from this method.
        errorMessage.setValue(error.getMessage() != null ? error.getMessage() : error.toString());
    }

    /** The activation code's answer from ActivationSubmitAction goes to the screen's own handler, as in checkActivationCode. */
    public void onActivationCodeSuccess(ActivationCodeModel result) {
        isLoading.setValue(false);
        new ActivateCodeCallback(this, 0).invoke(result);
    }

    public void onActivationCodeError(Throwable error) {
        isLoading.setValue(false);
        // Kind 1 checks the message with checkNotNull, so an error without a message throws here,
        // unlike in onAgentCodeError.
        new ActivateCodeCallback(this, 1).invoke(error);
    }
}
