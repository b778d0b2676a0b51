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

    private ModeSetting modeSetting = settings()
            .setting("Mode",
            "Box", "2D");
    private BooleanSetting nonObjectsSetting = settings()
            .setting("Non Objects",
            false);
    private BooleanSetting livingBaseSetting = settings()
            .setting("LivingBase",
            false);
    private BooleanSetting itemsSetting = settings()
            .setting("Items",
            true);
    private BooleanSetting mobsSetting = settings()
            .setting("Mobs",
            false);
    private BooleanSetting playersSetting = settings()
            .setting("Players",
            true);
}
