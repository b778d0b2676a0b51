/*
 * Carries one scoreboard score update or removal, serialized in a fixed order: player name,
 * action, objective name and, except for REMOVE, a varint score. The argument constructors fill
 * the fields for sending, while the no-argument constructor leaves them for readPacketData to set.
 * accept hands the packet to a Visitor, which reads the fields through the getters.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S3CPacketUpdateScore")
public class ScoreUpdatePacket implements PacketVisitor<Visitor> {
	
	public enum Action {
		CHANGE,
        REMOVE;
    }
    private String name = "";
    private String objectiveName = "";
    private int score;
    /**
     * Stays null on a no-argument instance until readPacketData sets it.
     */
    private Action action;

    public ScoreUpdatePacket() {
    }
    
    public ScoreUpdatePacket(Score scoreIn)
    {
        this.name = scoreIn.getPlayerName();
        this.objectiveName = scoreIn.getObjective().getName();
        this.score = scoreIn.getScorePoints();
        this.action = Action.CHANGE;
    }

    /**
     * Removal keyed only by name, with an empty objective name and a zero score.
     */
    public ScoreUpdatePacket(String nameIn) {
        this.name = nameIn;
        this.objectiveName = "";
        this.score = 0;
        this.action = Action.REMOVE;
    }

    /**
     * Removal of the name's score under one specific objective.
     */
    public ScoreUpdatePacket(String nameIn, ScoreObjective objectiveIn) {
        this.name = nameIn;
        this.objectiveName = objectiveIn.getName();
        this.score = 0;
        this.action = Action.REMOVE;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.name = buf.readString(40);
        this.action = buf.readEnum(Action.class);
        this.objectiveName = buf.readString(16);

        // The score is on the wire only for CHANGE, so on REMOVE it keeps its current value, 0 on
        // a fresh instance.
        if (this.action != Action.REMOVE) {
            this.score = buf.readVarInt();
        }
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeString(this.name);
        buf.writeEnum(this.action);
        buf.writeString(this.objectiveName);

        // Field order and this REMOVE condition must match readPacketData exactly, or the reader
        // would take the next bytes as the wrong fields.
        if (this.action != Action.REMOVE) {
            buf.writeVarInt(this.score);
        }
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    @Override
    public void accept(Visitor handler) {
        handler.visit(this);
    }

    public String getPlayerName() {
        return name;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public int getScore() {
        return score;
    }

    public Action getAction() {
        return action;
    }
}
