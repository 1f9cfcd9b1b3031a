/*
 * Base for rollout records; loading it registers one shared RolloutAssignmentEncoder for both
 * RolloutEntity and RolloutAssignment in a freshly built EncoderRegistry.
 */
package remoteconfig.rollouts;

import encoding.EncoderRegistry;

public abstract class RolloutEntity {
    public static final int encoderVersion = 0;

    static {
        EncoderRegistry encoderRegistry = new EncoderRegistry();
        final Class<RolloutEntity> cls = RolloutEntity.class;
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        encoderRegistry.registerEncoder(cls, encoder);
        encoderRegistry.registerEncoder(RolloutAssignment.class, encoder);
    }
}
