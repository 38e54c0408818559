// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

/**
 * A relation type.
 */
public class RelationType extends NamedType {

    /**
     * Creates the type with its name.
     */
    public RelationType(String name) {
        super(name);
    }
}
