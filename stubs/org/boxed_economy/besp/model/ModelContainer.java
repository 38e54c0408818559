// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model;

import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * Installs the types of a model.
 */
public class ModelContainer {

    /**
     * Installs an agent type.
     */
    public AgentType installAgentType(String name) {
        return new AgentType(name);
    }

    /**
     * Installs a behavior type, named by its behavior's fully qualified class name.
     */
    public BehaviorType installBehaviorType(String name) {
        return new BehaviorType(name);
    }

    /**
     * Installs a relation type.
     */
    public RelationType installRelationType(String name) {
        return new RelationType(name);
    }

    /**
     * Installs a goods type.
     */
    public GoodsType installGoodsType(String name) {
        return new GoodsType(name);
    }
}
