/*
 * Carries a scoreboard objective's name and a mode byte, plus its display name and render type
 * only in modes 0 and 2. The read and write methods mirror each other field for field, and process
 * hands the decoded packet to the client handler.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S3BPacketScoreboardObjective")
public class ScoreboardObjectivePacket implements PacketVisitor<NetHandlerPlayClient> {
	
	private String objectiveName;
	private String displayName;
	
	private ObjectiveCriteria.RenderType renderType;
	
	/**
	 * For modes other than 0 and 2, read leaves displayName and renderType null.
	 */
	private int mode;

	public ScoreboardObjectivePacket() {}
	
    public ScoreboardObjectivePacket(ScoreObjective objective, int mode) {
        this.objectiveName = objective.getName();
        this.displayName = objective.getDisplayName();
        this.renderType = objective.getCriteria().getRenderType();
        this.mode = mode;
    }
	
	@Override
    public void read(PacketBuffer buf) throws IOException {
        // Reading caps the name at 16 characters and the display name at 32.
        this.objectiveName = buf.readString(16);
        this.mode = buf.readByte();

        // only modes 0 and 2 carry the display name and render type
        if (this.mode == 0 || this.mode == 2) {
            this.displayName = buf.readString(32);
            this.renderType = ObjectiveCriteria.RenderType.byName(buf.readString(16));
        }
    }

	@Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeString(objectiveName);
        buf.writeByte(mode);

        // This condition must match the one in read, or the receiver would misparse the rest of
        // the stream.
        if (mode == 0 || mode == 2) {
            buf.writeString(displayName);
            // The render type is sent by name and turned back into a constant by byName on read.
            buf.writeString(renderType.getName());
        }
    }
	
	@Override
	public void process(NetHandlerPlayClient visitor) {
		visitor.visit(this);
	}
	
	public String getObjectiveName() {
		return objectiveName;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public int getMode() {
		return mode;
	}
	
	public ObjectiveCriteria.RenderType getRenderType() {
		return renderType;
	}
}
