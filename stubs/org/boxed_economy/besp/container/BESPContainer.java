// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.container;

import org.boxed_economy.besp.model.ModelContainer;

/**
 * The container that hands plugins the model container.
 */
public class BESPContainer {

    private final ModelContainer modelContainer = new ModelContainer();

    /**
     * Returns the model container.
     */
    public ModelContainer getModelContainer() {
        return modelContainer;
    }
}
