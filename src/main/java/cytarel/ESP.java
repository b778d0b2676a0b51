package cytarel;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import org.lwjgl.BufferUtils;
import org.lwjgl.util.vector.Vector4f;

public class ESP extends Module {

    private final IntBuffer intBuffer = BufferUtils.createIntBuffer(16);

    private final FloatBuffer modelViewBuffer = BufferUtils.createFloatBuffer(16);
    private final FloatBuffer projectionBuffer = BufferUtils.createFloatBuffer(16);
    private final FloatBuffer vectorBuffer = BufferUtils.createFloatBuffer(4);
    private static final Map<EntityType, Vector4f> colors = new HashMap<>();

    protected ModeSetting modeSetting = this
            .addModeSetting("Mode",
            "Box", "2D");
    protected BooleanSetting nonObjectsSetting = this
            .addBooleanSetting("Non Objects",
            false);
    protected BooleanSetting livingBaseSetting = this
            .addBooleanSetting("LivingBase",
            false);
    protected BooleanSetting itemsSetting = this
            .addBooleanSetting("Items",
            true);
    protected BooleanSetting mobsSetting = this
            .addBooleanSetting("Mobs",
            false);
    protected BooleanSetting playersSetting = this
            .addBooleanSetting("Players",
            true);

    protected ESP(String name, String description, byte key) {
        super(name, description, key);
    }
}
