// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * A named state that a model defines.
 */
public class CompositeState extends State {

    /**
     * Creates the state with its name.
     */
    CompositeState(String name) {
        super(name);
    }
}
