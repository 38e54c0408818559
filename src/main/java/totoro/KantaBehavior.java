package totoro;

import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class KantaBehavior extends AbstractKantaBehavior {

    /**
     * The initialize method.
     */
    protected void initialize() {
    	// nothing to do.
    }

    /**
     * The terminate method.
     */
    protected void terminate() {
      // nothing to do.
    }
    
     /**
     * Asking what action.
     */
    protected void askingWhatAction() {
        // Two transitions run this action, on leaving HavingFun and on leaving HatenaState, so
        // this message goes out twice.
        MessageInformation	message
	        = new MessageInformation("ん。");
        sendInformation(message);
    }

    /**
     * Making fun action.
     */
    protected void makingFunAction() {
        MessageInformation	message
            = new MessageInformation("おまえんち、おっ化け屋敷ぃ！！");
        sendInformation(message);
    }

    /**
     * Giving Ohagi Action.
     */
    protected void givingOhagiAction() {
    	 // 5.0 matches the Ohagi stock TotoroWorld gives Kanta, so this hands over the whole
    	 // amount and leaves none.
    	 Goods Ohagi = getAgent().removeGoods(NishiharaMegumiModel.GOODSTYPE_Ohagi, 5.0);
         sendGoods(Ohagi);
    }
        
}
