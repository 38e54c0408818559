// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

/**
 * A behavior type.
 */
public class BehaviorType extends NamedType {

    /**
     * Creates the type with its name.
     */
    public BehaviorType(String name) {
        super(name);
    }
}
