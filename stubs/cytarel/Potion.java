package cytarel;

import java.util.UUID;

/**
 * Stands in for the host game's potion registry and potion: each potion has an id (its place in
 * potionTypes), a name, whether it is bad, a colour and the attribute it changes with its
 * modifier; the registry holds the project's effects where the project has them. A potion
 * applies its modifier when its effect starts (the amount scaled by the level in
 * getAttributeModifierAmount) and removes it when the effect ends. An instant potion (isReady)
 * acts once when it is given.
 */
public class Potion {
    public static final Potion[] potionTypes = new Potion[32];
    public static final Potion MOVEMENT_SPEED = new Potion(1, new ResourceLocation("speed"), false, 0x7CAFC6)
        .setAttribute(AttributeMap.MOVEMENT_SPEED, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2, 2);
    public static final Potion moveSlowdown = new SlownessEffect(2, new ResourceLocation("slowness"), true, 0x5A6C81)
        .setAttribute(AttributeMap.MOVEMENT_SPEED, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, 2);
    public static final Potion damageBoost = new SlownessEffect(5, new ResourceLocation("strength"), false, 0x932423)
        .setAttribute(AttributeMap.ATTACK_DAMAGE, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 2.5, 0);
    public static final Potion heal = new ReadyEffect(6, new ResourceLocation("instant_health"), false, 0xF82423);
    public static final Potion harm = new ReadyEffect(7, new ResourceLocation("instant_damage"), true, 0x430A09);
    public static final Potion jump = new Potion(8, new ResourceLocation("jump_boost"), false, 0x22FF4C);
    public static final Potion POISON = new Potion(19, new ResourceLocation("poison"), true, 0x4E9331);
    public static final Potion healthBoost = new HealthBoostEffect(21, new ResourceLocation("health_boost"), false, 0xF87D23)
        .setAttribute(AttributeMap.MAX_HEALTH, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0, 0);
    public static final Potion absorption = new WeaknessEffect(22, new ResourceLocation("absorption"), false, 0x2552A5);

    public final int id;
    private final ResourceLocation location;
    private final boolean badEffect;
    private final int color;
    /** The attribute the potion changes, or null. */
    public String attributeName;
    private AttributeModifier modifier;

    public Potion(int id, ResourceLocation location, boolean badEffect, int color) {
        this.id = id;
        this.location = location;
        this.badEffect = badEffect;
        this.color = color;
        potionTypes[id] = this;
    }

    public Potion setAttribute(String attributeName, String uuid, double amount, int operation) {
        this.attributeName = attributeName;
        modifier = new AttributeModifier(UUID.fromString(uuid), location.getResourcePath(), amount, operation);
        return this;
    }

    public String getName() {
        return "potion." + location.getResourcePath();
    }

    public boolean isBadEffect() {
        return badEffect;
    }

    public int getLiquidColor() {
        return color;
    }

    /** Applies the potion's modifier, in place of one from an earlier level. */
    public void applyEffect(EntityLivingBase entity, AttributeMap attributes, int amplifier) {
        if (attributeName != null) {
            AttributeMap.Instance instance = attributes.getAttributeInstance(attributeName);
            instance.removeModifier(modifier);
            instance.applyModifier(new AttributeModifier(modifier.getID(), modifier.getName(), getAttributeModifierAmount(amplifier, modifier), modifier.getOperation()));
        }
    }

    public void removeEffect(EntityLivingBase entity, AttributeMap attributes, int amplifier) {
        if (attributeName != null) {
            attributes.getAttributeInstance(attributeName).removeModifier(modifier);
        }
    }

    public double getAttributeModifierAmount(int amplifier, AttributeModifier modifier) {
        return modifier.getAmount() * (amplifier + 1);
    }

    /** Instant: acts once when given, and is not kept. */
    public boolean isReady() {
        return false;
    }

    /** Whether the effect acts on this tick: poison every 25 ticks, halved per level. */
    public boolean canApply(int duration, int amplifier) {
        int interval = this == POISON ? 25 >> amplifier : 0;
        return interval > 0 && duration % interval == 0;
    }

    /** Poison hurts down to one health; instant health heals, instant damage hurts. */
    public void performEffect(EntityLivingBase entity, int amplifier) {
        if (this == POISON && entity.getHealth() > 1.0F) {
            entity.attackEntityFrom(DamageSource.magic, 1.0F);
        } else if (this == heal) {
            entity.heal(4 << amplifier);
        } else if (this == harm) {
            entity.attackEntityFrom(DamageSource.magic, 6 << amplifier);
        }
    }

    /** The time left as minutes and seconds. */
    public static String getDurationString(PotionEffect effect) {
        int seconds = effect.getDuration() / 20;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
