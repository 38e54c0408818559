// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.container;

/**
 * Marks a model's plugin. Plugins are registered as Java services, and BESP calls each
 * registered class's static initializePlugin(BESPContainer).
 */
public interface BESPPlugin {
}
