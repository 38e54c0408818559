// Stand-in for the simulation platform, written for this model; not the platform itself.
package org.boxed_economy.besp.model.fmfw;

/**
 * A quantity of one goods type.
 */
public class Goods {

    private final GoodsType type;
    private double quantity;

    /**
     * Creates the goods.
     */
    Goods(GoodsType type, double quantity) {
        this.type = type;
        this.quantity = quantity;
    }

    /**
     * Returns the type.
     */
    public GoodsType getType() {
        return type;
    }

    /**
     * Returns the quantity.
     */
    public double getQuantity() {
        return quantity;
    }

    /**
     * Changes the quantity by the given amount.
     */
    void addQuantity(double amount) {
        quantity += amount;
    }
}
