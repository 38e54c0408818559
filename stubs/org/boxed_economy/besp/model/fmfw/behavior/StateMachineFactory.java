// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the states and transitions of one behavior's state machine.
 */
public class StateMachineFactory {

    private final List<Transition> transitions = new ArrayList<Transition>();

    /**
     * Creates the initial state.
     */
    public State createInitialState() {
        return new State("initial");
    }

    /**
     * Creates a named state.
     */
    public CompositeState createCompositeState(String name) {
        return new CompositeState(name);
    }

    /**
     * Creates the terminal state.
     */
    public State createTerminalState() {
        return new State("terminal");
    }

    /**
     * Creates a transition of this state machine.
     */
    public Transition createTransition() {
        Transition transition = new Transition();
        transitions.add(transition);
        return transition;
    }

    /**
     * Returns the transition that leaves the state on the event, or null.
     */
    Transition findTransition(State state, Object event) {
        for (Transition transition : transitions) {
            if (transition.takes(state, event)) {
                return transition;
            }
        }
        return null;
    }
}
