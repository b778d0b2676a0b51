package cytarel;

/**
 * Stands in for the host game's dragon of the end. Its hit boxes are parts (a head and a body);
 * a hit on the head counts in full, on the body a quarter and one.
 */
public class DragonEntity extends LivingEntity implements MultiPartEntity, Targetable {
    final EntityPart head = new EntityPart(this, "head", 6.0F, 6.0F);
    final EntityPart body = new EntityPart(this, "body", 8.0F, 8.0F);

    public DragonEntity(World2 world) {
        super(world);
    }

    public World2 getWorld() {
        return world;
    }

    public boolean attackFrom(EntityPart part, DamageSource source, float amount) {
        return attackEntityFrom(source, part == head ? amount : amount / 4.0F + 1.0F);
    }
}
