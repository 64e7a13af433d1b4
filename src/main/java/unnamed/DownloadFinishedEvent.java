package unnamed;

/**
 * Posted when every file of a post has been downloaded.
 */
public class DownloadFinishedEvent {
}
