package cytarel;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import org.lwjgl.util.vector.Vector4f;

public class ESP extends Module {

    private final IntBuffer intBuffer = BufferHelper.createIntBuffer(16);

    private final FloatBuffer modelViewBuffer = BufferHelper.createFloatBuffer(16);
    private final FloatBuffer projectionBuffer = BufferHelper.createFloatBuffer(16);
    private final FloatBuffer vectorBuffer = BufferHelper.createFloatBuffer(4);
    private static final Map<EntityType, Vector4f> colors = new HashMap<>();

    private ModeSetting modeSetting = this
            .addModeSetting("Mode",
            "Box", "2D");
    private BooleanSetting nonObjectsSetting = this
            .addBooleanSetting("Non Objects",
            false);
    private BooleanSetting livingBaseSetting = this
            .addBooleanSetting("LivingBase",
            false);
    private BooleanSetting itemsSetting = this
            .addBooleanSetting("Items",
            true);
    private BooleanSetting mobsSetting = this
            .addBooleanSetting("Mobs",
            false);
    private BooleanSetting playersSetting = this
            .addBooleanSetting("Players",
            true);
}
