/*
 * Defines Satsuki's behavior as a state machine that initializeStateMachine builds once. It has
 * three named composite states between an initial state and a terminal state, joined by four
 * transitions, and each transition carries exactly one action. Each anonymous action forwards to
 * an abstract hook that SatsukiBehavior implements. Only the first step waits for a TimeEvent;
 * each later step waits for a ChannelEvent, so after the greeting the machine advances only on
 * ChannelEvents.
 */
package totoro;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 * Abstract class for SatsukiBehavior
 */
public abstract class AbstractSatsukiBehavior extends AbstractBehavior {

    /**
     * Initialize the state machine.
     */
    protected void initializeStateMachine() {

        // Get the state machine factory.
        StateMachineFactory factory = getStateMachine();

        // Make states.
        State initialState       = factory.createInitialState();
        // Path through the machine: initial, WaitingForReply, BeingMad, RecirvingOhagi, terminal.
        CompositeState state1    = factory.createCompositeState("WaitingForReply");
        CompositeState state2    = factory.createCompositeState("BeingMad");
        // The third state is held in the variable reception rather than state3; transition1 enters
        // it and transition3 leaves it.
        CompositeState reception = factory.createCompositeState("RecirvingOhagi");
        State terminalState      = factory.createTerminalState();

        // Make actions.
        Action action1 = new Action() {
            public void doAction(){
                sayingHelloAction();
            }
            public String toString(){
                return "sayingHelloAction";
            }
        };
        Action action2 = new Action() {
            public void doAction(){
                receivingOhagiAction();
            }
            public String toString(){
                return "receivingOhagiAction";
            }
        };
        Action action3 = new Action() {
            public void doAction(){
                gettingMadAction();
            }
            public String toString(){
                return "gettingMadAction";
            }
        };
        Action action4 = new Action() {
            public void doAction(){
                hatenaAction();
            }
            public String toString(){
                return "hatenaAction";
            }
        };

        
        // Make transitions.
        Transition transition1 = factory.createTransition();
        Transition transition2 = factory.createTransition();
        Transition transition3 = factory.createTransition();
        Transition transition4 = factory.createTransition();

        // Set up the state machine.
        setInitialState(initialState);
        addState(state1);
        addState(state2);
        addState(reception);
        addTerminalState(terminalState);

        // transition1 runs hatenaAction on a ChannelEvent while moving from BeingMad to reception.
        transition1.setEvent(ChannelEvent.class);
        transition1.addAction(action4);

        // This is the only TimeEvent transition. It leaves the initial state and fires
        // sayingHelloAction, which opens the exchange by addressing KantaBehavior over the Friends
        // relation.
        transition2.setEvent(TimeEvent.class);
        transition2.addAction(action1);

        transition3.setEvent(ChannelEvent.class);
        transition3.addAction(action2);
        
        // A ChannelEvent received in WaitingForReply triggers gettingMadAction and the move to
        // BeingMad.
        transition4.setEvent(ChannelEvent.class);
        transition4.addAction(action3);

        // Sources and targets are wired only after events and actions are set. Because the
        // transitions are numbered out of path order, the sequence actually walked is transition2,
        // transition4, transition1, transition3.
        transition1.setSourceState(state2);
        transition1.setTargetState(reception);

        transition2.setSourceState(initialState);
        transition2.setTargetState(state1);
        
        // Entering the terminal state runs receivingOhagiAction, which reads getReceivedGoods.
        // KantaBehavior sends the Ohagi only on its own final transition.
        transition3.setSourceState(reception);
        transition3.setTargetState(terminalState);

        transition4.setSourceState(state1);
        transition4.setTargetState(state2);

    }

    /**
     * Saying hello.
     */
    protected abstract void sayingHelloAction();

    /**
     * Receiving Ohagi.
     */
    protected abstract void receivingOhagiAction();

    /**
     * Getting mad.
     */
    protected abstract void gettingMadAction();

    /**
     * Wondering what.
     */
    protected abstract void hatenaAction();

}
