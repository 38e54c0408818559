// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

/**
 * The event that each behavior gets at each step of the clock.
 */
public class TimeEvent {
}
