// Stand-in for the Fyber SDK: the listener of the user's actions in a mediated ad.
package com.fyber.mediation;

public interface MediationUserActivityListener {
    boolean notifyOnBackPressed();

    void notifyOnUserLeft();
}
