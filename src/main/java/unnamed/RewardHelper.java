package unnamed;

/** What a reward earns: the download quota back to its full count. */
public class RewardHelper {
    public static void reset() {
        DownloadQuota.setRemainingCount(DownloadQuota.DEFAULT_COUNT);
    }
}
