package com.dralatec.traceback.ads;

/**
 * A monitor object for ActivityLifecycleTracker.
 */
final class LockObject {
}
