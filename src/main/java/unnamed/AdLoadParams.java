package unnamed;

/**
 * The listener of a rewarded load.
 */
public interface AdLoadParams extends MediationRewardListener {
}
