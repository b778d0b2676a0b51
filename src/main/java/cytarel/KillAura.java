package cytarel;

/**
 * Hits the nearest living entity within Range, facing it, on every update while it lives. Its
 * target is what TargetStrafe circles; with a Block Mode other than None, Animations shows the
 * held sword blocking while there is a target.
 */
public class KillAura extends Module {
    public static LivingEntity target;
    private final NumberSetting range = addNumberSetting("Range", 4.2, 3.0, 6.0, 0.1);
    private final ModeSetting blockMode = addModeSetting("Block Mode", "None", "Fake");

    public KillAura() {
        super("KillAura", "hits the entities around you", (byte) 19);
    }

    @Override
    public void onDisable() {
        target = null;
    }

    @Override
    public void onUpdate(UpdateEvent event) {
        target = null;
        for (Entity entity : mc.world.loadedEntityList) {
            if (entity instanceof LivingEntity && entity != mc.player && !entity.isDead() && mc.player.getDistanceToEntity(entity) <= range.getValue()
                    && (target == null || mc.player.getDistanceToEntity(entity) < mc.player.getDistanceToEntity(target))) {
                target = (LivingEntity) entity;
            }
        }
        if (target != null) {
            double x = target.posX - mc.player.posX, z = target.posZ - mc.player.posZ;
            double y = target.posY + target.height / 2 - mc.player.posY - mc.player.getEyeHeight();
            mc.player.rotationYaw = (float) Math.toDegrees(Math.atan2(z, x)) - 90;
            mc.player.rotationPitch = (float) -Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
            mc.player.attackTargetEntityWithCurrentItem(target);
        }
    }
}
