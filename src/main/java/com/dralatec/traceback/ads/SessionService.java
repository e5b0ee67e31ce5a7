/*
 * Declares a session contract: lifecycle control plus string accessors for credentials and
 * identity.
 */
package com.dralatec.traceback.ads;

public interface SessionService {
    void reset();

    void shutdown();

    String getToken();

    String getUserId();

    String getDeviceId();

    String getSecret();

    String getName();

    String getVersion();
}
