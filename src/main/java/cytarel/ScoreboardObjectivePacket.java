package cytarel;

import java.io.IOException;

@ClassName(name = "S3BPacketScoreboardObjective")
public class ScoreboardObjectivePacket implements PacketVisitor<NetHandlerPlayClient> {
	
	private String objectiveName;
	private String displayName;
	
	private ObjectiveCriteria.RenderType renderType;
	
	private int mode;

	public ScoreboardObjectivePacket() {}
	
    public ScoreboardObjectivePacket(World objective, int mode) {
        this.objectiveName = objective.getObjectiveName();
        this.displayName = objective.getDisplayName();
        this.renderType = objective.getCriteria().getRenderType();
        this.mode = mode;
    }
	
	@Override
    public void read(PacketBuffer buf) throws IOException {
        this.objectiveName = buf.readStringFromBuffer(16);
        // Mode is sent as a single byte.
        this.mode = buf.readByte();

        // only modes 0 and 2 carry the display name and render type
        if (this.mode == 0 || this.mode == 2) {
            this.displayName = buf.readStringFromBuffer(32);
            this.renderType = ObjectiveCriteria.RenderType.byName(buf.readStringFromBuffer(16));
        }
    }

	@Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeStringToBuffer(objectiveName);
        buf.writeByte(mode);

        // The mode test and field order must match read; modes 0 and 2 need renderType set, or
        // getName fails.
        if (mode == 0 || mode == 2) {
            buf.writeStringToBuffer(displayName);
            buf.writeStringToBuffer(renderType.getName());
        }
    }
	
	@Override
	public void process(NetHandlerPlayClient visitor) {
		visitor.handleScoreboardObjective(this);
	}
	
	public String getObjectiveName() {
		return objectiveName;
	}
	
	/**
	 * On a packet filled by read, this stays null unless mode is 0 or 2.
	 */
	public String getDisplayName() {
		return displayName;
	}

	public int getMode() {
		return mode;
	}
	
	/**
	 * Same as the display name: null after read for modes other than 0 and 2.
	 */
	public ObjectiveCriteria.RenderType getRenderType() {
		return renderType;
	}
}
