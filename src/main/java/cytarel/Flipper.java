/*
 * Keeps a list of auctions current: enabling arms an immediate load, and each later tick reloads
 * once the delay timer passes 60000, replacing the list with freshly decoded entries and then
 * dropping expired ones.
 */
package cytarel;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class Flipper extends Module {

	private boolean refresh;
	private ElapsedTimer delay = new ElapsedTimer();
	List<Auction> auctions = Lists.newArrayList();
	
	public Flipper() {
		super("Flipper", "");
	}

	@Override
	public void onEnable() {
		delay.reset();
		refresh = true;
	}

	@Override
	public void onTick() { 
		
		
		// If the fetch fails, pruning and the timer reset still run, so the next try waits a full
		// interval.
		if(this.delay.hasElapsed(60000L) || this.refresh) {
			try {
				this.loadAuctions(WorldUtils.getAuctions());
			} catch (InterruptedException | ExecutionException e) {
				e.printStackTrace();
			}
			this.auctions.removeIf(auction -> { if(auction.isExpired()) return true; return false;});
			this.delay.reset();
			this.refresh = false;
		}
	}
	
	public void loadAuctions(JsonArray array) {
		JsonDecoder parser = new JsonDecoder();
		Auction[] decodedObj = parser.decode(array.toString(), Auction[].class);
		this.auctions = Lists.newArrayList(decodedObj);
	}
}
