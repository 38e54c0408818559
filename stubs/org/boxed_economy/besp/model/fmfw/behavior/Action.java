// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * An action that a transition runs.
 */
public interface Action {

    /**
     * Runs the action.
     */
    void doAction();
}
