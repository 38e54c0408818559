// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw.informations;

/**
 * A text message sent between behaviors.
 */
public class MessageInformation {

    private final String message;

    /**
     * Creates the message.
     */
    public MessageInformation(String message) {
        this.message = message;
    }

    /**
     * Returns the message.
     */
    public String toString() {
        return message;
    }
}
