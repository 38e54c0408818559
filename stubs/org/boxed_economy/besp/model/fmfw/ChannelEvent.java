// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.List;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * One channel from one behavior to another: the messages and goods sent while the sender
 * handled one event.
 */
public class ChannelEvent {

    private final AbstractBehavior sender;
    private final AbstractBehavior receiver;
    private final List<MessageInformation> informations = new ArrayList<MessageInformation>();
    private final List<Goods> goods = new ArrayList<Goods>();

    /**
     * Creates an empty channel from sender to receiver.
     */
    public ChannelEvent(AbstractBehavior sender, AbstractBehavior receiver) {
        this.sender = sender;
        this.receiver = receiver;
    }

    /**
     * Returns the sending behavior.
     */
    public AbstractBehavior getSender() {
        return sender;
    }

    /**
     * Returns the receiving behavior.
     */
    public AbstractBehavior getReceiver() {
        return receiver;
    }

    /**
     * Returns the messages, in the order they were sent.
     */
    public List<MessageInformation> getInformations() {
        return informations;
    }

    /**
     * Returns the goods, in the order they were sent.
     */
    public List<Goods> getGoods() {
        return goods;
    }
}
