package totoro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

/**
 * TotoroWorld
 */
public class TotoroWorld extends World {

    //
    // public
    //

    /**
     * Main method.
     */
    public static void main(String [] args) {
        // Starts the BESP container with this class named as the model.
        BESP.main(new String[] {
            "-model", TotoroWorld.class.getName()
        });
    }

    //
    //private
    //

    // static fields.
    private static final long serialVersionUID = 1L;
    private static final Logger logger
        = Logger.getLogger(TotoroWorld.class.getName());

    // member variables.
    private List kantas = new ArrayList();
    private List satsukis = new ArrayList();
    
    /**
     * Initialize World.
     */
    public void initializeWorld() {
        logger.info("Initialize World.");
        super.initializeWorld();

        // Choose clock
        setClock(new StepClock());
        
    }

    /**
     * Initialize Agents.
     */
    public void initializeAgents() {
        logger.info(" Initialize Agents.");
        // createAgents must come before addRelations, which reads the first entry of each agent
        // list and fails on an empty one.
        super.initializeAgents();
        createAgents();
        addRelations();
        initializeByHands();
    }

    //
    // private
    //

    /**
     * Initialize sample data by hands.
     */
    private void initializeByHands() {
    }
    
    /**
     * Create Agents.
     */
    private void createAgents() {
        logger.info("Create Agents.");
        createKantaAgent();
        createSatsukiAgent();
    }

    /**
     * Add Relations.
     */
    private void addRelations() {
        logger.info("Add Relations");
        addFriendsRelations();
    }

    /**
     * Create Kanta Agent.
     */
    private void createKantaAgent() {
        logger.info("Create Kanta Agent");
        Agent agentKanta 
	  = super.createAgent(NishiharaMegumiModel.AGENTTYPE_Kanta);
        agentKanta.addBehavior(NishiharaMegumiModel.BEHAVIORTYPE_KantaBehavior);
        Goods goodsGOODSTYPE_Ohagi = super.createGoods(NishiharaMegumiModel.GOODSTYPE_Ohagi, 5.0);
        agentKanta.addGoods(goodsGOODSTYPE_Ohagi);
        kantas.add(agentKanta);
    }

    /**
     * Create Satsuki Agent.
     */
    private void createSatsukiAgent() {
        logger.info("Create Satsuki Agent");
        Agent agentSatsuki 
	  = super.createAgent(NishiharaMegumiModel.AGENTTYPE_Satsuki);
        agentSatsuki.addBehavior(NishiharaMegumiModel.BEHAVIORTYPE_SatsukiBehavior);
        satsukis.add(agentSatsuki);
    }

    /**
     * Add Friends relations.
     */
    private void addFriendsRelations() {
        logger.info("add Friends relations");
        List sourceAgents = new ArrayList(satsukis);
        List targetAgents = new ArrayList(kantas);
        // get(0) throws IndexOutOfBoundsException if no agent of that type exists. Only the first
        // Satsuki and the first Kanta are linked.
        Agent sourceAgent = (Agent) sourceAgents.get(0);
        Agent targetAgent = (Agent) targetAgents.get(0);
        // This is a reference comparison. The two agents come from separate lists, so they differ
        // unless the same agent was added to both.
        if (sourceAgent != targetAgent) {
            // Both directions are added so each agent can address the other through Friends, as
            // SatsukiBehavior does when saying hello.
            sourceAgent.addRelation(NishiharaMegumiModel.RELATIONTYPE_Friends, targetAgent);
            targetAgent.addRelation(NishiharaMegumiModel.RELATIONTYPE_Friends, sourceAgent);
        }
    }
    

    //
    // override methods.
    //

    /**
     * Returns name.
     */
    public String getName() {
        return "TotoroWorld";
    }

    /**
     * Returns description.
     */
    public String getDescription() {
        return "";
    }

    //
    // Random number helpers.
    //

    /**
     * Generates a random number in the range from {@code minimum} to {@code max}.
     * 
     * @param generatorName the name of RandomNumberGenerator to refer 
     *            to generate a random number.
     * @param max the maximum. 
     * @param minimum the minimum.
     */
    private double generateRandomNumberByDouble(String generatorName, double max, double minimum) {
        RandomNumberGenerator generator
            = super.getRandomNumberGenerator(generatorName);
        double randomNumber = generator.generate();
        // Scales the generator value into the range. For example, minimum 2, max 10 and value 0.5
        // give 2 + 0.5 * 8 = 6.0. Note that max comes before minimum in the parameters.
        double result = minimum + randomNumber * (max - minimum);
        return result;
    }

    /**
     * Generates a random number in the range from {@code minimum} to {@code max}.
     * 
     * @param generatorName the name of RandomNumberGenerator to refer 
     *            to generate a random number.
     * @param max the maximum. 
     * @param minimum the minimum.
     */
    private int generateRandomNumberByInt(String generatorName, int max, int minimum) {
        RandomNumberGenerator generator
            = super.getRandomNumberGenerator(generatorName);
        double randomNumber = generator.generate();
        // The cast truncates toward zero. Minimum 2, max 10 and value 0.99 give 9.92, which is
        // returned as 9. A negative result such as -3.5 becomes -3.
        int result = (int)(minimum + randomNumber * (max - minimum));
        return result;
    }

    /**
     * Generates a random number in the range from {@code minimum} to {@code max}.
     * 
     * @param generatorName the name of RandomNumberGenerator to refer 
     *            to generate a random number.
     * @param max the maximum. 
     * @param minimum the minimum.
     */
    private long generateRandomNumberByLong(String generatorName, long max, long minimum) {
        RandomNumberGenerator generator
            = super.getRandomNumberGenerator(generatorName);
        double randomNumber = generator.generate();
        // Same truncating cast as the int version, over the long range.
        long result = (long)(minimum + randomNumber * (max - minimum));
        return result;
    }

    /**
     * Generates random numbers in the range from 0 to {@code max}.
     * 
     * @param generatorName the name of RandomNumberGenerator to refer 
     *            to generate a random number.
     * @param number the number you want to generate. 
     * @param max the maximum. 
     * @param notGenerateNumber random number not to generate.
     */
    private int[] generateElectedRandomNumbers(String generatorName, 
					       int number, int max, int notGenerateNumber) {
        // This check runs only when assertions are enabled. If number exceeds the distinct values
        // that can be drawn, the retry loop below never ends.
        assert (number < max);
        RandomNumberGenerator generator
            = super.getRandomNumberGenerator(generatorName);
        int[] electedNumbers = new int[number];
        // -1 marks unfilled slots so that a drawn 0 is not taken as an earlier pick, as it would
        // be with the default 0 fill.
        Arrays.fill(electedNumbers, -1);
        for (int i = 0; i < number; i++) {
            int generatedNumber;
            // A negative notGenerateNumber means no value is excluded.
            if (notGenerateNumber < 0) {
                generatedNumber = generator.generate(max);
            } else {
                // Drawing from one fewer value and shifting results at or above notGenerateNumber
                // up by one skips that value without a retry. For example, max 5 and
                // notGenerateNumber 2 map draws 0, 1, 2, 3 to 0, 1, 3, 4.
                generatedNumber = generator.generate((max - 1));
                if (generatedNumber >= notGenerateNumber) {
                    generatedNumber++;
                }
            }
            if (isElectedNumber(electedNumbers, generatedNumber)) {
                // A duplicate undoes the increment so the same slot is drawn again.
                i--;
                continue;
            } else {
                electedNumbers[i] = generatedNumber;
            }
        }
        return electedNumbers;
    }

    /**
     * Judge whether the given target is in the elected number array or not.
     */
    private boolean isElectedNumber(int[] electedNumbers, int target) {
        // Sorting works on a copy because the caller fills slots by index. Sorting its array in
        // place would move earlier picks and let later writes overwrite them.
        int[] copy = new int[electedNumbers.length];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = electedNumbers[i];
        }
        Arrays.sort(copy);
        // binarySearch needs the sorted copy and returns a non-negative index only when the target
        // is present.
        int result = Arrays.binarySearch(copy, target);
        if (result >= 0) {
            return true;
        } else {
            return false;
        }
    }

}
