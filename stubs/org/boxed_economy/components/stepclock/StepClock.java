// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.components.stepclock;

/**
 * A clock that counts the steps.
 */
public class StepClock {

    private int step;

    /**
     * Advances to the next step and returns its number, from 1.
     */
    public int step() {
        return ++step;
    }
}
