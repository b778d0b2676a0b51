package cytarel;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/*
 * Stand-ins for the host game's packets that spawn a mob, remove entities and update a tile
 * entity, and for its list of mob kinds by network id.
 */

/** A mob the client is to add: its id, kind, position and look. */
class SpawnMobPacket implements PacketVisitor<Visitor> {
    int entityId;
    int type;
    double x;
    double y;
    double z;
    float yaw;

    SpawnMobPacket() {
    }

    SpawnMobPacket(Entity entity) {
        entityId = entity.getEntityId();
        type = EntityList.getId(entity);
        x = entity.posX;
        y = entity.posY;
        z = entity.posZ;
        yaw = entity.rotationYaw;
    }

    @Override
    public void read(PacketBuffer buf) {
        // Position goes as doubles and yaw as a float here, with no pitch, motion or watched data.
        // The game sends fixed-point ints and angle bytes.
        entityId = buf.readVarInt();
        type = buf.readUnsignedByte();
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
        yaw = buf.readFloat();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeVarInt(entityId);
        buf.writeByte(type);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(yaw);
    }

    @Override
    public void processPacket(Visitor handler) {
        handler.visit(this);
    }
}

/** The entities the client is to drop. */
class PacketDestroyEntities implements PacketVisitor<Visitor> {
    int[] entityIds;

    PacketDestroyEntities() {
    }

    PacketDestroyEntities(int... entityIds) {
        this.entityIds = entityIds;
    }

    @Override
    public void read(PacketBuffer buf) {
        entityIds = new int[buf.readVarInt()];
        for (int i = 0; i < entityIds.length; i++) {
            entityIds[i] = buf.readVarInt();
        }
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeVarInt(entityIds.length);
        Arrays.stream(entityIds).forEach(buf::writeVarInt);
    }

    @Override
    public void processPacket(Visitor handler) {
        handler.visit(this);
    }
}

/** A tile entity's data for the client: its position, what it is (5 the item holder) and its tag. */
class UpdateTileEntityPacket implements PacketVisitor<Visitor> {
    BlockPos pos;
    int metadata;
    DataTag nbt;

    UpdateTileEntityPacket() {
    }

    UpdateTileEntityPacket(BlockPos pos, int metadata, DataTag nbt) {
        this.pos = pos;
        this.metadata = metadata;
        this.nbt = nbt;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        pos = buf.readBlockPos();
        metadata = buf.readUnsignedByte();
        nbt = buf.readCompoundTag();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeBlockPos(pos);
        buf.writeByte(metadata);
        buf.writeCompoundTag(nbt);
    }

    @Override
    public void processPacket(Visitor handler) {
        handler.visit(this);
    }
}

/** The mob kinds by network id, each made in a world. */
class EntityList {
    private static final List<Class<? extends Entity>> KINDS = Arrays.asList(PlayerEntity.class, EntitySpider.class, EntityZombie.class,
        EntityGuardian.class, EntitySquid.class, EntityOcelot.class, IronGolemEntity.class, Merchant.class);
    private static final List<Integer> IDS = Arrays.asList(50, 52, 54, 68, 94, 98, 99, 120);

    static int getId(Entity entity) {
        return IDS.get(KINDS.indexOf(entity.getClass()));
    }

    static Entity create(int id, World2 world) {
        try {
            // An id that is not listed throws here, while the game gives null.
            return KINDS.get(IDS.indexOf(id)).getConstructor(World2.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No mob of id " + id, e);
        }
    }
}
