package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the page sessions that SessionManager let go of, with their WebView hooks, for the life
 * of the process.
 */
final class SessionRegistry {
    private static SessionRegistry instance;

    private final Set<PageSession> sessions = new HashSet<>();

    private SessionRegistry() {
    }

    static synchronized SessionRegistry getInstance() {
        if (instance == null) {
            instance = new SessionRegistry();
        }
        return instance;
    }

    final synchronized void register(PageSession session) {
        sessions.add(session);
    }
}
