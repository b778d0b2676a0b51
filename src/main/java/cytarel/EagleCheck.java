package cytarel;

/**
 * Detects The Exploit Known As "Eagle"
 */
@CheckInfo(name = "Eagle", id = "A", description = "Detects Eagle")
public final class EagleCheck extends Meter {
    private boolean solidDetected;
    private int eagleCount;

    public EagleCheck(PlayerData data) {
        super(data);
    }

    @Override
    public void visit(PacketVisitor<?> packet) {
        if (PacketUtil.isMovePacket(packet)) {
            PlayerPacket wrapper = (PlayerPacket) packet;
            if (wrapper.isPlayerMove) {
                // Block directly below the player
                Block block = BlockUtil.getBlockAt(data.getX(), data.getY() - 1.0, data.getZ());
                if (block != Blocks.AIR) {
                    this.solidDetected = true;
                    // Counts consecutive player moves over a solid block; any other move packet
                    // resets the streak to zero.
                    ++this.eagleCount;

                } else {
                    this.solidDetected = false;
                    this.eagleCount = 0;
                }
            } else {
                this.solidDetected = false;
                this.eagleCount = 0;
                
            }
        }
        if (packet instanceof EntityMetadataPacket) {
            EntityMetadataPacket wrapper = (EntityMetadataPacket) packet;
            // Only metadata about this player's own entity is checked.
            if (wrapper.getEntries() == null || wrapper.getEntityId() != data.getPlayer().getEntityId()) {
                return;
            }

            for (EntityDataManager.DataEntry object : wrapper.getEntries()) {
                if (object.getValue() instanceof Byte && ((Byte) object.getValue()).byteValue() == 2) {
                    // Within the first two such moves onto a solid block the player is sent back,
                    // but only above Y 10; after more moves on solid ground nothing happens. A
                    // sneak with air below, at an edge, is flagged. Each matching entry in one
                    // packet acts again.
                    if (this.solidDetected && this.eagleCount <= 2) {
                        if (data.getY() > 10.0) {
                            data.teleportBack();
                            this.solidDetected = false;
                            this.eagleCount = 0;
                        }
                    } else if (!this.solidDetected) {
                        accept();
                    }
                }
            }
            
        }
    }
}
