/*
 * Static helpers that reach optional code through Reflector, each checking that the reflected
 * member exists or is present before using it. When it is absent, callers get a no-op, false,
 * null, or the game object's own answer. Resource lookup reads a provider field, calls its byte
 * getter, and wraps the result in a stream.
 */
package cytarel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

// Hooks that forward to optional code through Reflector when it is available.
public class ClientHooks {

    public static void trackBrokenTexture(ResourceLocation id, String reason) {
        if (Reflector.clientHandlerTrackBrokenTexture.exists()) {
            // The handler instance is fetched on every call rather than cached.
            Object clientHandler = Reflector.callStatic(Reflector.clientHandlerInstance);
            Reflector.call(clientHandler, Reflector.clientHandlerTrackBrokenTexture, id, reason);
        }
    }

    public static void trackMissingTexture(ResourceLocation id) {
        if (Reflector.clientHandlerTrackMissingTexture.exists()) {
            Object clientHandler = Reflector.callStatic(Reflector.clientHandlerInstance);
            Reflector.call(clientHandler, Reflector.clientHandlerTrackMissingTexture, id);
        }
    }

    public static void putLaunchBlackboard(String key, Object value) {
        // If the blackboard field reads as null, the value is dropped without notice; otherwise it
        // goes into the raw map unchecked.
        Map config = (Map) Reflector.getFieldValue(Reflector.launchBlackboard);
        if(config != null) {
            config.put(key, value);
        }
    }

    public static boolean renderFirstPersonHand(RenderGlobal renderGlobal, float partialTicks, int renderPass) {
        // When the reflected method is missing, false is returned and nothing is called.
        if (!Reflector.renderFirstPersonHand.exists()) return false;

        return Reflector.callStaticBoolean(Reflector.renderFirstPersonHand, renderGlobal, partialTicks, renderPass);
    }

    public static InputStream getOptiFineResourceStream(String resource) {
        if (!Reflector.optiFineResourceProvider.isPresent()) return null;

        Object filterer = Reflector.getFieldValue(Reflector.optiFineResourceProvider);
        if (filterer == null) return null;

        // Only one leading slash is stripped, so "/a/b.png" is looked up as "a/b.png".
        if (resource.startsWith("/")) {
            resource = resource.substring(1);
        }

        byte[] data = (byte[]) Reflector.call(
                filterer,
                Reflector.optiFineResourceGetBytes,
                resource
        );

        // A null byte array gives a null stream rather than an empty one, matching the other
        // not-found exits.
        if (data == null) return null;

        return new ByteArrayInputStream(data);
    }

    // Falls back to the block's own answer when the reflected method is missing
    public static boolean blockHasTileEntity(BlockState state) {
        Block block = state.getBlock();
        return !Reflector.blockHasTileEntity.exists()
                ? block.hasTileEntity()
                : Reflector.callBoolean(block, Reflector.blockHasTileEntity, state);
    }

    // Falls back to the stack's own answer when the reflected method is missing
    public static boolean isItemDamaged(ItemStack item) {
        return !Reflector.itemIsDamaged.exists()
                ? item.isDamaged()
                : Reflector.callBoolean(item.getItem(), Reflector.itemIsDamaged, item);
    }

    // Any colour other than plain white means the armor has an overlay
    public static boolean armorHasOverlay(ArmorItem armorItem, ItemStack stack) {
        int color = armorItem.getColor(stack);

        // Only the exact value 0xFFFFFF counts as white: 0xFF0000 gives true, and so does
        // 0xFFFFFFFF, since its alpha bits differ.
        if (color != 0xFFFFFF) {
            return true;
        }

        return false;
    }

}
