/*
 * Implements Satsuki's four hooks. The greeting goes to KantaBehavior across the Friends relation,
 * while the two reactions use the single-argument sendInformation. receivingOhagiAction moves the
 * received goods into the agent's stock.
 */
package totoro;

import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class SatsukiBehavior extends AbstractSatsukiBehavior{

    /**
     * The initialize method.
     */
    
    protected void initialize() {
        // nothing to do.
    }

    protected void terminate() {
      // nothing to do.
    }

    protected void sayingHelloAction() {
    	MessageInformation message
        = new MessageInformation("なぁに？？");
        sendInformation(NishiharaMegumiModel.RELATIONTYPE_Friends, NishiharaMegumiModel.BEHAVIORTYPE_KantaBehavior, message);
    }

    protected void receivingOhagiAction() {
    	// The goods returned by getReceivedGoods are added to this agent as they are; Kanta's
    	// givingOhagiAction removes 5.0 Ohagi and sends them.
    	Goods Ohagi = getReceivedGoods();
        getAgent().addGoods(Ohagi); 
    }
    
    protected void gettingMadAction() {
    	MessageInformation message
    	= new MessageInformation("Σ(゜]゜；)");
        sendInformation(message);
    }

    protected void hatenaAction() {
    	MessageInformation message
    	= new MessageInformation("？？？？");
        sendInformation(message);
    }

}
