package com.dralatec.traceback.ads;

// A piece of work that RemoteSettings runs once the remote configuration is ready.
interface Job {
    void run();
}
