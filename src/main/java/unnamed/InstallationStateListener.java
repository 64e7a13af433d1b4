/*
 * Receives either a persisted installation entry or an exception, and each handler returns a
 * boolean.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationStateListener {
    boolean onException(Exception exc);

    boolean onStateReceived(PersistedInstallationEntry persistedInstallationEntry);
}
