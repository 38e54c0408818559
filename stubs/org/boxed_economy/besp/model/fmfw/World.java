// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;
import org.boxed_economy.components.stepclock.StepClock;

/**
 * The world of a model: its agents, its clock and the channels on their way.
 */
public abstract class World implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(World.class.getName());

    private final List<Agent> agents = new ArrayList<Agent>();
    private final Map<String, RandomNumberGenerator> generators
        = new HashMap<String, RandomNumberGenerator>();
    private final Deque<ChannelEvent> channels = new ArrayDeque<ChannelEvent>();
    private StepClock clock;

    /**
     * Initializes the world; models extend it.
     */
    public void initializeWorld() {
    }

    /**
     * Initializes the agents; models extend it.
     */
    public void initializeAgents() {
    }

    /**
     * Returns the name.
     */
    public abstract String getName();

    /**
     * Returns the description.
     */
    public abstract String getDescription();

    /**
     * Sets the clock that runs the world.
     */
    protected void setClock(StepClock clock) {
        this.clock = clock;
    }

    /**
     * Creates an agent of the given type.
     */
    protected Agent createAgent(AgentType type) {
        Agent agent = new Agent(type, this);
        agents.add(agent);
        return agent;
    }

    /**
     * Creates goods of the given type and quantity.
     */
    protected Goods createGoods(GoodsType type, double quantity) {
        return new Goods(type, quantity);
    }

    /**
     * Returns the random number generator of the given name, created on first use.
     */
    protected RandomNumberGenerator getRandomNumberGenerator(String name) {
        return generators.computeIfAbsent(name, n -> new RandomNumberGenerator());
    }

    /**
     * Returns the agents.
     */
    public List<Agent> getAgents() {
        return agents;
    }

    /**
     * Queues a channel for delivery.
     */
    public void send(ChannelEvent channel) {
        channels.add(channel);
    }

    /**
     * Runs one step: a TimeEvent to every behavior, then the channels in the order they were
     * sent until none is left. Returns whether any transition fired.
     */
    public boolean step() {
        int step = clock.step();
        boolean fired = false;
        for (Agent agent : agents) {
            for (AbstractBehavior behavior : agent.getBehaviors()) {
                fired |= behavior.handle(new TimeEvent());
            }
        }
        while (!channels.isEmpty()) {
            ChannelEvent channel = channels.poll();
            logger.info("step " + step + ": " + channel.getSender().getAgent().getType()
                + " -> " + channel.getReceiver().getAgent().getType());
            for (MessageInformation information : channel.getInformations()) {
                logger.info("  message: " + information);
            }
            for (Goods goods : channel.getGoods()) {
                logger.info("  goods: " + goods.getType() + " " + goods.getQuantity());
            }
            fired |= channel.getReceiver().handle(channel);
        }
        return fired;
    }
}
