package agentcode;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.repository.billing.model.ActivateAgentCodeModel;
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel;
import androidx.lifecycle.combined.CombinedLiveData2;
import livedata.LiveDataTransforms;
import functions.ValueMapper;

import java.util.ArrayList;

/**
 * State for adding an agent code. Lists and strings start non-empty objects (an empty list, "",
 * FALSE), so callbacks can dereference getValue() directly.
 */
public final class AgentCodeAddViewModel extends FilterSelectionViewModel {

    public ActivateAgentCodeModel activateAgentCode;
    public PacketAgentModel selectedPacket;
    /**
     * Callbacks add to and clear this list instance in place rather than replacing it.
     */
    public final MutableLiveData packetList = new MutableLiveData(new ArrayList());
    /**
     * Starts empty. It collects packets moved out of packetList before that list is cleared.
     */
    public final ArrayList allPackets = new ArrayList<>(new ArrayList());
    public final MutableLiveData agentCode = new MutableLiveData("");
    public final MutableLiveData codeInput = new MutableLiveData("");
    public final MediatorLiveData codeFormatted = LiveDataTransforms.map(codeInput, new ValueMapper(20));
    public final MutableLiveData isLoading;
    public final MutableLiveData isActivateEnabled;
    public final MutableLiveData activationCode;
    public final MutableLiveData codeText;
    public final MutableLiveData codeCleaned;
    public final MediatorLiveData codeCleanedUpper;
    public final MediatorLiveData codeValidity;
    public final MutableLiveData showDialog;
    public final MutableLiveData isSubmitting;
    public final MutableLiveData errorMessage;

    public AgentCodeAddViewModel() {
        Boolean initial = Boolean.FALSE;
        isLoading = new MutableLiveData(initial);
        isActivateEnabled = new MutableLiveData(initial);
        // Starts null, unlike the other values. Readers must allow for it, as the explanation
        // check in the activity does.
        activationCode = new MutableLiveData(null);
        codeText = new MutableLiveData("");
        codeCleaned = new MutableLiveData("");
        codeCleanedUpper = LiveDataTransforms.map(codeCleaned, new ValueMapper(21));
        // Derived from codeInput and codeCleaned together.
        codeValidity = LiveDataTransforms.map(new CombinedLiveData2(codeInput, codeCleaned), new ValueMapper(22));
        showDialog = new MutableLiveData(initial);
        isSubmitting = new MutableLiveData(initial);
        errorMessage = new MutableLiveData("");
    }
}
