/*
 * Carries one block event (its position, block, numeric id and parameter) as values set once in
 * the constructor and only read afterwards.
 */
package cytarel;

public class TileEventData {
    
    private BlockPos pos;
    private Block blockType;
    private int eventId;
    private int eventParameter;

    public TileEventData(BlockPos pos, Block blockType, int eventId, int eventParameter) {
        this.pos = pos;
        this.eventId = eventId;
        this.eventParameter = eventParameter;
        this.blockType = blockType;
    }

    public BlockPos getPosition() {
        return this.pos;
    }

    public int getEventID() {
        return this.eventId;
    }

    public int getEventParameter() {
        return this.eventParameter;
    }

    public Block getBlock() {
        return this.blockType;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TileEventData)) {
            return false;
        } else {
            TileEventData tileEvent = (TileEventData)obj;
            // Positions compare with equals, but blocks compare by reference, so two events match
            // only when they name the very same Block instance with identical id and parameter.
            if (this.pos.equals(tileEvent.pos) && this.eventId == tileEvent.eventId && this.eventParameter == tileEvent.eventParameter && this.blockType == tileEvent.blockType) {
                return true;
            }
            return false;
        }
    }
     
    @Override
    public String toString() {
        // Formats as TE(pos),id,parameter,block, relying on each field's own toString.
        return "TE(" + this.pos + ")," + this.eventId + "," + this.eventParameter + "," + this.blockType;
    } 
    
}
