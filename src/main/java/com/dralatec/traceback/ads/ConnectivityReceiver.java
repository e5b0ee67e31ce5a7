/*
 * Registers itself for connectivity broadcasts when built. On each broadcast that finds the device
 * connected, it runs every waiting task, and it keeps those tasks so they run again on the next
 * reconnect. The task list is guarded by this object's lock, but the tasks run outside that lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the network connection; the tasks waiting for it run (on the main thread) each time the
 * device comes online. A waiting task stays registered until it is removed.
 */
final class ConnectivityReceiver extends BroadcastReceiver {
    private final Context context;
    private final List<Task> waiting = new ArrayList<>();

    ConnectivityReceiver(Context context) {
        this.context = context;
        // Registered in the constructor, so unregister must be called once the receiver is no
        // longer wanted.
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isConnected()) {
            List<Task> tasks;
            synchronized (this) {
                // The list is copied under the lock so that a task can add or remove tasks while
                // it runs without breaking the loop.
                tasks = new ArrayList<>(waiting);
            }
            for (Task task : tasks) {
                task.execute();
            }
        }
    }

    boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    boolean isOnline() {
        return isConnected();
    }

    /**
     * Returns the same connection state as isConnected and isOnline.
     */
    boolean isBusy() {
        return isConnected();
    }

    synchronized void addTask(Task task) {
        waiting.add(task);
    }

    synchronized void removeTask(Task task) {
        waiting.remove(task);
    }

    void addListener(ResultCallback task) {
        addTask(task);
    }

    void removeListener(ResultCallback task) {
        removeTask(task);
    }

    /**
     * Despite its name, this only registers the task as waiting.
     */
    void postToWorker(ReconnectListener task) {
        addTask(task);
    }

    /**
     * Despite its name, this removes the task from the waiting list.
     */
    void submit(ReconnectListener task) {
        removeTask(task);
    }

    void unregister() {
        context.unregisterReceiver(this);
    }
}
