/*
 * Receives Firebase Cloud Messaging token refreshes and incoming messages, passing both straight
 * to the base service with no handling of its own.
 */
package video.ins.download.save.ig.platform.message;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

}
