package session;

import java.util.UUID;

/** Id of the current app session (one per process), sent with analytics events. */
public final class SessionIds {

    private static final String SESSION_ID = UUID.randomUUID().toString();

    private SessionIds() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
