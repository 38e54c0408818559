package totoro;

import org.boxed_economy.besp.container.BESPContainer;
import org.boxed_economy.besp.container.BESPPlugin;
import org.boxed_economy.besp.model.ModelContainer;
import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * Plugin that installs the types of the Totoro model.
 */
public class NishiharaMegumiModel implements BESPPlugin {

	/**
	 * Satsuki type.
	 */
	public static  AgentType AGENTTYPE_Satsuki;
	/**
	 * Kanta type.
	 */
	public static  AgentType AGENTTYPE_Kanta;
	/**
	 * Kanta behavior type.
	 */
	public static  BehaviorType BEHAVIORTYPE_KantaBehavior;
	/**
	 * Satsuki behavior type.
	 */
	public static  BehaviorType BEHAVIORTYPE_SatsukiBehavior;
	/**
	 * Friends type.
	 */
	public static  RelationType RELATIONTYPE_Friends;
	/**
	 * Ohagi type.
	 */
	public static  GoodsType GOODSTYPE_Ohagi;
	/**
	 * Initializes the plugin.
	 */
	public static void initializePlugin(BESPContainer container) {
		// installTypes must run first. The static type fields stay null until it runs, and
		// TotoroWorld, KantaBehavior and SatsukiBehavior read them to create agents, link
		// relations, move goods and address messages.
		installTypes(container);
		buildStructure(container);
		setPriority(container);
	}

	/*
	 * Installs the types into the container.
	 */
	private static void installTypes(BESPContainer container) {

		// Get the ModelContainer.
		ModelContainer modelContainer = container.getModelContainer();

		// Install the necessary types.
		AGENTTYPE_Kanta = modelContainer.installAgentType("totoro.Kanta");
		AGENTTYPE_Satsuki = modelContainer.installAgentType("totoro.Satsuki");
		// The behavior type names are spelled like the fully qualified class names KantaBehavior
		// and SatsukiBehavior in this package.
		BEHAVIORTYPE_KantaBehavior = 
		    			modelContainer.installBehaviorType("totoro.KantaBehavior");
		BEHAVIORTYPE_SatsukiBehavior =
						modelContainer.installBehaviorType("totoro.SatsukiBehavior");
		RELATIONTYPE_Friends = modelContainer.installRelationType("totoro.Friends");
		// Both the 5.0 stock created in TotoroWorld and the transfer in KantaBehavior use this one
		// goods type.
		GOODSTYPE_Ohagi = 	modelContainer.installGoodsType("totoro.Ohagi");

	}

	/*
	 * Builds the runtime structures.
	 */
	private static void buildStructure(BESPContainer container) {

		// Get the ModelContainer.
		ModelContainer modelContainer = container.getModelContainer();

	}

	/**
	 * Sets the priority of behaviors.
	 */
	private static void setPriority(BESPContainer container) {

		// Get the ModelContainer.
		ModelContainer modelContainer = container.getModelContainer();

	}

}
