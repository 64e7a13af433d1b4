package unnamed;

/** Posted when the download quota changes. */
public class DownloadCountEvent {
}
