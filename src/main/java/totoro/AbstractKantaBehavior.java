/*
 * Defines Kanta's behavior as a single path through a state machine that initializeStateMachine
 * builds once. The path runs through four named composite states between an initial state and a
 * terminal state, joined by five transitions. Three anonymous actions forward to abstract hooks
 * that a subclass such as KantaBehavior fills in, and each action's toString gives the name of its
 * hook. Three of the transitions wait for a ChannelEvent, and askingWhatAction runs on two of
 * them.
 */
package totoro;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 * Abstract class for KantaBehavior
 */
public abstract class AbstractKantaBehavior extends AbstractBehavior {

    /**
     * Initialize the state machine.
     */
    protected void initializeStateMachine() {

        // Get the state machine factory.
        StateMachineFactory factory = getStateMachine();

        // Make states.
        State initialState       = factory.createInitialState();
        // Path through the machine: initial, WaitingForSatsuki, HavingFun, HatenaState,
        // WatingForReply, terminal.
        CompositeState state1    = factory.createCompositeState("WaitingForSatsuki");
        CompositeState state2    = factory.createCompositeState("HavingFun");
        CompositeState state3    = factory.createCompositeState("HatenaState");
        CompositeState state4    = factory.createCompositeState("WatingForReply");
        State terminalState      = factory.createTerminalState();

        // Make actions.
        Action action1 = new Action() {
            // The same action1 instance is attached to transition2 and transition5, so
            // askingWhatAction runs both when leaving HavingFun and when leaving HatenaState.
            public void doAction(){
                askingWhatAction();
            }
            public String toString(){
                return "askingWhatAction";
            }
        };
        Action action2 = new Action() {
            public void doAction(){
                makingFunAction();
            }
            public String toString(){
                return "makingFunAction";
            }
        };
        Action action3 = new Action() {
            public void doAction(){
                givingOhagiAction();
            }
            public String toString(){
                return "givingOhagiAction";
            }
        };

        // Make transitions.
        Transition transition1 = factory.createTransition();
        Transition transition2 = factory.createTransition();
        Transition transition3 = factory.createTransition();
        Transition transition4 = factory.createTransition();
        Transition transition5 = factory.createTransition();


        // Set up the state machine.
        setInitialState(initialState);
        addState(state1);
        addState(state2);
        addState(state3);
        addState(state4);
        addTerminalState(terminalState);

        // transition2 leaves HatenaState only when a ChannelEvent arrives, and answers it with
        // askingWhatAction before entering WatingForReply.
        transition2.setEvent(ChannelEvent.class);
        transition2.addAction(action1);

        // A ChannelEvent received while in WaitingForSatsuki is answered with makingFunAction.
        transition3.setEvent(ChannelEvent.class);
        transition3.addAction(action2);

        // No event is set on this transition, unlike the three ChannelEvent transitions; this last
        // step from WatingForReply to the terminal state carries givingOhagiAction.
        transition4.addAction(action3);

        transition5.setEvent(ChannelEvent.class);
        transition5.addAction(action1);

        // transition1 has neither an event nor an action; it only moves the machine from the
        // initial state into WaitingForSatsuki.
        transition1.setSourceState(initialState);
        transition1.setTargetState(state1);

        // The transitions are numbered out of path order, so the sequence actually walked is
        // transition1, transition3, transition5, transition2, transition4.
        transition2.setSourceState(state3);
        transition2.setTargetState(state4);

        transition3.setSourceState(state1);
        transition3.setTargetState(state2);

        transition4.setSourceState(state4);
        transition4.setTargetState(terminalState);

        transition5.setSourceState(state2);
        transition5.setTargetState(state3);
    }

    /**
     * Asking what.
     */
    protected abstract void askingWhatAction();

    /**
     * Making fun.
     */
    protected abstract void makingFunAction();

    /**
     * Giving Ohagi.
     */
    protected abstract void givingOhagiAction();
}
