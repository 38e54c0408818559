// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

/**
 * A type known by its name.
 */
public abstract class NamedType {

    private final String name;

    /**
     * Creates the type with its name.
     */
    protected NamedType(String name) {
        this.name = name;
    }

    /**
     * Returns the name.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the name.
     */
    public String toString() {
        return name;
    }
}
