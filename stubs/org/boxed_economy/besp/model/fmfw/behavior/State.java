// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * A state of a behavior's state machine.
 */
public class State {

    private final String name;

    /**
     * Creates the state with its name.
     */
    State(String name) {
        this.name = name;
    }

    /**
     * Returns the name.
     */
    public String toString() {
        return name;
    }
}
