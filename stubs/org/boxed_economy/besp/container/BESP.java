// Stand-in for the simulation platform, written for this model; not the platform itself.
// It runs the model in the console.
package org.boxed_economy.besp.container;

import java.util.ServiceLoader;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.World;

/**
 * Starts the container and runs the model named by -model.
 */
public class BESP {

    private static final Logger logger = Logger.getLogger(BESP.class.getName());

    /**
     * Loads the registered plugins, creates the world named by {@code -model CLASS},
     * initializes it and runs its clock until a step fires no transition.
     */
    public static void main(String[] args) {
        String modelName = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if ("-model".equals(args[i])) {
                modelName = args[i + 1];
            }
        }
        BESPContainer container = new BESPContainer();
        try {
            // Each registered plugin installs its types before the world is created.
            for (ServiceLoader.Provider<BESPPlugin> plugin : ServiceLoader.load(BESPPlugin.class)
                    .stream().toList()) {
                plugin.type().getMethod("initializePlugin", BESPContainer.class)
                    .invoke(null, container);
            }
            World world = (World) Class.forName(modelName).getDeclaredConstructor().newInstance();
            logger.info("Model: " + world.getName());
            world.initializeWorld();
            world.initializeAgents();
            while (world.step()) {
                // Runs until a step fires no transition.
            }
            for (Agent agent : world.getAgents()) {
                for (Goods goods : agent.getGoods()) {
                    logger.info(agent.getType() + " holds " + goods.getType() + " "
                        + goods.getQuantity());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start model " + modelName, e);
        }
    }
}
