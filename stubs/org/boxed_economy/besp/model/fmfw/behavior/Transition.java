// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition from a source state to a target state, taken on an event of its class, or at
 * once when it has none. Its actions run in order.
 */
public class Transition {

    private Class<?> event;
    private final List<Action> actions = new ArrayList<Action>();
    private State sourceState;
    private State targetState;

    /**
     * Sets the class of the event that fires this transition.
     */
    public void setEvent(Class<?> event) {
        this.event = event;
    }

    /**
     * Adds an action.
     */
    public void addAction(Action action) {
        actions.add(action);
    }

    /**
     * Sets the source state.
     */
    public void setSourceState(State sourceState) {
        this.sourceState = sourceState;
    }

    /**
     * Sets the target state.
     */
    public void setTargetState(State targetState) {
        this.targetState = targetState;
    }

    /**
     * Returns whether this transition leaves the state on the event; a null event stands for
     * the moment the state is entered.
     */
    boolean takes(State state, Object happened) {
        if (sourceState != state) {
            return false;
        }
        return happened == null ? event == null : event != null && event.isInstance(happened);
    }

    /**
     * Returns the actions.
     */
    List<Action> getActions() {
        return actions;
    }

    /**
     * Returns the target state.
     */
    State getTargetState() {
        return targetState;
    }
}
