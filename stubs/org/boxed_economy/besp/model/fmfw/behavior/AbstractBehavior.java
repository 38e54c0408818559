// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.RelationType;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * A behavior of an agent, run by its state machine.
 */
public abstract class AbstractBehavior {

    private static final Logger logger = Logger.getLogger(AbstractBehavior.class.getName());

    private final StateMachineFactory stateMachine = new StateMachineFactory();
    private final List<State> terminalStates = new ArrayList<State>();
    // What is sent while one event is handled, one channel for each receiver.
    private final Map<AbstractBehavior, ChannelEvent> channels
        = new LinkedHashMap<AbstractBehavior, ChannelEvent>();
    private State initialState;
    private State currentState;
    private Agent agent;
    private BehaviorType type;
    private ChannelEvent handledEvent;

    /**
     * Builds the state machine.
     */
    protected abstract void initializeStateMachine();

    /**
     * Called once the state machine is built.
     */
    protected abstract void initialize();

    /**
     * Called on entering a terminal state.
     */
    protected abstract void terminate();

    /**
     * Returns the factory of this behavior's state machine.
     */
    protected StateMachineFactory getStateMachine() {
        return stateMachine;
    }

    /**
     * Sets the initial state.
     */
    protected void setInitialState(State state) {
        initialState = state;
    }

    /**
     * Adds a state; the transitions that leave it are found through the factory.
     */
    protected void addState(State state) {
    }

    /**
     * Adds a terminal state, whose entry calls terminate().
     */
    protected void addTerminalState(State state) {
        terminalStates.add(state);
    }

    /**
     * Returns the agent.
     */
    public Agent getAgent() {
        return agent;
    }

    /**
     * Sends the information to the behaviors of the given type of every agent related to this
     * one through the relation type.
     */
    protected void sendInformation(RelationType relationType, BehaviorType behaviorType,
            MessageInformation information) {
        for (Agent related : agent.getRelatedAgents(relationType)) {
            for (AbstractBehavior behavior : related.getBehaviors()) {
                if (behavior.type == behaviorType) {
                    channelTo(behavior).getInformations().add(information);
                }
            }
        }
    }

    /**
     * Answers the sender of the ChannelEvent being handled with the information.
     */
    protected void sendInformation(MessageInformation information) {
        channelTo(handledEvent.getSender()).getInformations().add(information);
    }

    /**
     * Answers the sender of the ChannelEvent being handled with the goods.
     */
    protected void sendGoods(Goods goods) {
        channelTo(handledEvent.getSender()).getGoods().add(goods);
    }

    /**
     * Returns the goods in the ChannelEvent being handled, or null when there are none.
     */
    protected Goods getReceivedGoods() {
        if (handledEvent == null || handledEvent.getGoods().isEmpty()) {
            return null;
        }
        return handledEvent.getGoods().get(0);
    }

    /**
     * Binds the behavior to its agent, builds and initializes it and enters the initial state.
     */
    public void start(Agent agent, BehaviorType type) {
        this.agent = agent;
        this.type = type;
        initializeStateMachine();
        initialize();
        currentState = initialState;
        handle(null);
    }

    /**
     * Fires the current state's transition for the event, then the transitions with no event
     * that follow, and sends what they sent. A null event fires only those with no event.
     * Returns whether a transition fired.
     */
    public boolean handle(Object event) {
        Transition transition = stateMachine.findTransition(currentState, event);
        if (transition == null) {
            return false;
        }
        handledEvent = event instanceof ChannelEvent ? (ChannelEvent) event : null;
        while (transition != null) {
            logger.info(agent.getType() + ": " + currentState + " -> "
                + transition.getTargetState() + " " + transition.getActions());
            for (Action action : transition.getActions()) {
                action.doAction();
            }
            currentState = transition.getTargetState();
            if (terminalStates.contains(currentState)) {
                terminate();
            }
            transition = stateMachine.findTransition(currentState, null);
        }
        handledEvent = null;
        for (ChannelEvent channel : channels.values()) {
            agent.getWorld().send(channel);
        }
        channels.clear();
        return true;
    }

    /**
     * Returns the channel to the receiver for what is sent while this event is handled.
     */
    private ChannelEvent channelTo(AbstractBehavior receiver) {
        return channels.computeIfAbsent(receiver, r -> new ChannelEvent(this, r));
    }
}
