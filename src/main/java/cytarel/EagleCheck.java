package cytarel;

/**
 * Detects The Exploit Known As "Eagle"
 */
@CheckInfo(name = "Eagle", id = "A", description = "Detects Eagle")
public final class EagleCheck extends Check {
    private boolean solidDetected;
    private int eagleCount;

    public EagleCheck(CheckData data) {
        super(data);
    }

    @Override
    public void onPacket(Packet<?> packet) {
        if (PacketUtil.isMovePacket(packet)) {
            PacketEntity wrapper = (PacketEntity) packet;
            if (wrapper.isPlayerMove) {
                // Block directly below the player
                Block block = BlockUtil.getBlockAt(playerData.getX(), playerData.getY() - 1.0, playerData.getZ());
                if (block instanceof SolidBlock) {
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
            if (wrapper.getMetadata() == null || wrapper.getEntityId() != playerData.getPlayer().getEntityId()) {
                return;
            }

            for (Metadata.Entry object : wrapper.getMetadata()) {
                if (object.getValue() instanceof Byte && ((Byte) object.getValue()).byteValue() == 2) {
                    // Within the first two such moves the player is sent back instead of flagged,
                    // but only above Y 10; otherwise nothing happens. Each matching entry in one
                    // packet acts again.
                    if (this.solidDetected && this.eagleCount <= 2) {
                        if (getY() > 10.0) {
                            teleportBack();
                            this.solidDetected = false;
                            this.eagleCount = 0;
                        }
                    } else {
                        flag(5.0);
                    }
                }
            }
            
        }
    }
}
