// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

/**
 * An agent: its behaviors, its goods and its relations to other agents.
 */
public class Agent {

    private final AgentType type;
    private final World world;
    private final List<AbstractBehavior> behaviors = new ArrayList<AbstractBehavior>();
    private final List<Goods> goods = new ArrayList<Goods>();
    private final Map<RelationType, List<Agent>> relations = new HashMap<RelationType, List<Agent>>();

    /**
     * Creates an agent of the given type in the world.
     */
    Agent(AgentType type, World world) {
        this.type = type;
        this.world = world;
    }

    /**
     * Creates the behavior class named by the type, binds it to this agent and starts it.
     */
    public void addBehavior(BehaviorType behaviorType) {
        AbstractBehavior behavior;
        try {
            behavior = (AbstractBehavior) Class.forName(behaviorType.getName())
                .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No behavior class " + behaviorType, e);
        }
        behaviors.add(behavior);
        behavior.start(this, behaviorType);
    }

    /**
     * Adds goods to the stock of their type.
     */
    public void addGoods(Goods added) {
        for (Goods held : goods) {
            if (held.getType() == added.getType()) {
                held.addQuantity(added.getQuantity());
                return;
            }
        }
        goods.add(added);
    }

    /**
     * Takes a quantity out of the stock of a type and returns it as goods.
     */
    public Goods removeGoods(GoodsType goodsType, double quantity) {
        addGoods(new Goods(goodsType, -quantity));
        return new Goods(goodsType, quantity);
    }

    /**
     * Relates this agent to the target through the relation type.
     */
    public void addRelation(RelationType relationType, Agent target) {
        relations.computeIfAbsent(relationType, t -> new ArrayList<Agent>()).add(target);
    }

    /**
     * Returns the agents this agent is related to through the relation type.
     */
    public List<Agent> getRelatedAgents(RelationType relationType) {
        return relations.getOrDefault(relationType, new ArrayList<Agent>());
    }

    /**
     * Returns the type.
     */
    public AgentType getType() {
        return type;
    }

    /**
     * Returns the world the agent lives in.
     */
    public World getWorld() {
        return world;
    }

    /**
     * Returns the behaviors.
     */
    public List<AbstractBehavior> getBehaviors() {
        return behaviors;
    }

    /**
     * Returns the goods held.
     */
    public List<Goods> getGoods() {
        return goods;
    }
}
