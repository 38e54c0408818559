// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

/**
 * A goods type.
 */
public class GoodsType extends NamedType {

    /**
     * Creates the type with its name.
     */
    public GoodsType(String name) {
        super(name);
    }
}
