package unnamed;

/** Posted when a rewarded ad has been watched to its reward. */
public class RewardEarnedEvent {
}
