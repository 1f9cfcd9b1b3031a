package listeners

import com.velsalia.mobile.billing.agentcode.AgentCodeAddActivity
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel
import com.velsalia.mobile.core.utlis.listener.GenericItemWithPositionListener

/**
 * A packet row of the agent-code screen was picked (SpecialPacketAdapter's listener; kind 1 is the
 * only one built): the packet becomes the chosen one, and its activation model carries its id.
 */
class ActivityItemListener(
    private val activity: AgentCodeAddActivity,
    val kind: Int
) : GenericItemWithPositionListener<Any?> {

    override fun onItemClicked(itemModel: Any?, position: Int) {
        val packet = itemModel as PacketAgentModel
        activity.viewModel.selectedPacket = packet
        activity.viewModel.activationCode.value = ActivationCodeModel(
            0, packet.packId, packet.packName, packet.packDescription,
            packet.packExplanation, packet.packPeriod, packet.packPrice
        )
    }
}
