package cytarel;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class Flipper extends Module {

	private boolean refresh;
	private Delay delay;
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
	public void onUpdate(TickEvent event) { 
		
		
		// Reloads at most once per 60000 ms (one minute), or at once after onEnable sets refresh.
		if(this.delay.isPassed(60000L) || this.refresh) {
			try {
				this.loadAuctions(WorldUtils.getAuctions());
			} catch (InterruptedException | ExecutionException e) {
				e.printStackTrace();
			}
			this.auctions.removeIf(auction -> { if(auction.isExpired()) return true; return false;});
			this.delay.reset();
			this.refresh = false;
		}
		
		if(auctions.isEmpty());
	}
	
	public void loadAuctions(JsonArray array) {
		JsonDecoder parser = new JsonDecoder();
		Flipper decodedObj = (Flipper) parser.decode(array.toString(), Flipper.class);
		// Replaces the list outright; no earlier entries are kept.
		this.auctions = decodedObj.auctions;
	}
}
