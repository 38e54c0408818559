// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

/**
 * A agent type.
 */
public class AgentType extends NamedType {

    /**
     * Creates the type with its name.
     */
    public AgentType(String name) {
        super(name);
    }
}
