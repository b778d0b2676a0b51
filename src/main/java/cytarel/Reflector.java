package cytarel;

import java.util.Arrays;

/**
 * The optional code that the client calls when it is there: a mod loader's client handler and
 * render hooks, a launcher's blackboard and a resource provider. Each class, method and field is
 * resolved once, when this class loads (an absent one is logged then). A call through an absent
 * method, or one that fails, gives null (false for a boolean) and is logged.
 */
public class Reflector {
    /**
     * Static fields are set in declaration order, so each ReflectorClass must come before the
     * members made from it.
     */
    private static final ReflectorClass FMLClientHandler = new ReflectorClass("net.minecraftforge.fml.client.FMLClientHandler");
    public static final ReflectorMethod clientHandlerInstance = FMLClientHandler.makeMethod("instance");
    public static final ReflectorMethod clientHandlerTrackBrokenTexture = FMLClientHandler.makeMethod("trackBrokenTexture");
    public static final ReflectorMethod clientHandlerTrackMissingTexture = FMLClientHandler.makeMethod("trackMissingTexture");
    public static final ReflectorField launchBlackboard = new ReflectorClass("net.minecraft.launchwrapper.Launch").makeField("blackboard");
    private static final ReflectorClass ForgeHooksClient = new ReflectorClass("net.minecraftforge.client.ForgeHooksClient");
    public static final ReflectorMethod renderFirstPersonHand = ForgeHooksClient.makeMethod("renderFirstPersonHand");
    public static final ReflectorMethod armorModelHook = ForgeHooksClient.makeMethod("getArmorModel");
    public static final ReflectorMethod armorTextureHook = ForgeHooksClient.makeMethod("getArmorTexture");
    public static final ReflectorMethod ForgeHooksClient_setRenderLayer = ForgeHooksClient.makeMethod("setRenderLayer");
    public static final ReflectorClass SmartBlockModel = new ReflectorClass("net.minecraftforge.client.model.ISmartBlockModel");
    public static final ReflectorMethod ForgeModel_getModel = SmartBlockModel.makeMethod("handleBlockState");
    /**
     * Made from a class at hand, yet its methods can still be absent.
     */
    private static final ReflectorClass ForgeBlock = new ReflectorClass(Block.class);
    public static final ReflectorMethod ForgeBlock_getExtendedState = ForgeBlock.makeMethod("getExtendedState");
    public static final ReflectorMethod ForgeBlock_canRenderInLayer = ForgeBlock.makeMethod("canRenderInLayer");
    /**
     * Parameter types must match exactly; a subtype or boxed type does not.
     */
    public static final ReflectorMethod blockHasTileEntity = ForgeBlock.makeMethod("hasTileEntity", new Class[] {BlockState.class});
    public static final ReflectorMethod itemIsDamaged = new ReflectorClass(Item.class).makeMethod("isDamaged", new Class[] {ItemStack.class});
    private static final ReflectorClass ResourceProvider = new ReflectorClass("optifine.OptiFineResourceProvider");
    public static final ReflectorField optiFineResourceProvider = ResourceProvider.makeField("instance");
    public static final ReflectorMethod optiFineResourceGetBytes = ResourceProvider.makeMethod("getResourceBytes", new Class[] {String.class});

    public static boolean matchParameterTypes(Class[] wanted, Class[] found) {
        // Same length and same classes in order; two null arrays count as equal.
        return Arrays.equals(wanted, found);
    }

    public static Object call(Object obj, ReflectorMethod refMethod, Object... params) {
        // An absent method returns null without a log line here.
        if (!refMethod.exists()) {
            return null;
        }
        try {
            // A throwing target is also caught, so callers cannot tell a failure from a real null
            // result.
            return refMethod.getTargetMethod().invoke(obj, params);
        } catch (Throwable throwable) {
            Log.warn("(Reflector) Call failed: " + refMethod.getTargetMethod() + ": " + throwable);
            return null;
        }
    }

    public static boolean callBoolean(Object obj, ReflectorMethod refMethod, Object... params) {
        // A null or non-Boolean result gives false.
        return Boolean.TRUE.equals(call(obj, refMethod, params));
    }

    public static Object callStatic(ReflectorMethod refMethod, Object... params) {
        return call(null, refMethod, params);
    }

    public static boolean callStaticBoolean(ReflectorMethod refMethod, Object... params) {
        return callBoolean(null, refMethod, params);
    }

    public static String callString(ReflectorMethod refMethod, Object... params) {
        // The cast is outside the try, so a non-String result throws ClassCastException to the
        // caller.
        return (String) call(null, refMethod, params);
    }

    public static void callVoid(ReflectorMethod refMethod, Object... params) {
        call(null, refMethod, params);
    }

    /** The value of a static field, or null when it is absent or cannot be read. */
    public static Object getFieldValue(ReflectorField refField) {
        try {
            // get(null) reads only static fields; an instance field throws, is caught and gives
            // null.
            return refField.isPresent() ? refField.getTargetField().get(null) : null;
        } catch (Throwable throwable) {
            Log.warn("(Reflector) Field not readable: " + refField.getTargetField() + ": " + throwable);
            return null;
        }
    }
}
