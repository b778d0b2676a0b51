package wellevia.client;

import cytarel.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * The shader layer's state: the current pack, its programs, the program in use and whether the
 * shadow pass is drawing.
 */
public class Shaders
{
    public static final String packNameNone = "OFF";
    public static boolean isShadowPass;
    public static IShaderPack shaderPack = new ShaderPackNone();
    public static int activeProgram;
    private static final Map<String, Integer> programs = new HashMap<>();

    /** Closes the last pack and drops its programs, then takes the pack and its texts. */
    public static void setShaderPack(IShaderPack pack)
    {
        // Order matters. The old pack closes first, then its programs go, and only then does the
        // new pack take over.
        shaderPack.close();
        // The cached programs were built from the old pack's files; without clearing, getProgram
        // would keep returning them. A cached 0 is ignored by glDeleteProgram.
        for (int program : programs.values())
        {
            GL20.glDeleteProgram(program);
        }
        programs.clear();
        shaderPack = pack;
        // The texts follow the pack, so the new pack's lang file replaces the old one's.
        Localizer.load(pack);
    }

    /**
     * The program of that name: the pack's /shaders/NAME.vsh and NAME.fsh, built at the first
     * call; 0, the fixed pipeline, when the pack lacks one of them or they do not build.
     */
    public static int getProgram(String name)
    {
        // A failed build is cached as 0 too, so it is not retried until the pack changes.
        return programs.computeIfAbsent(name, Shaders::loadProgram);
    }

    public static void useProgram(int program)
    {
        // Tracked so the glint's begin and end can put the previous program back.
        activeProgram = program;
        GL20.glUseProgram(program);
    }

    private static int loadProgram(String name)
    {
        String vertex = readSource("/shaders/" + name + ".vsh");
        String fragment = readSource("/shaders/" + name + ".fsh");
        // Both stages are needed; a missing one gives 0 without creating any GL object.
        if (vertex == null || fragment == null)
        {
            return 0;
        }
        int program = GL20.glCreateProgram();
        int[] types = {GL20.GL_VERTEX_SHADER, GL20.GL_FRAGMENT_SHADER};
        String[] sources = {vertex, fragment};
        for (int i = 0; i < 2; i++)
        {
            int shader = GL20.glCreateShader(types[i]);
            GL20.glShaderSource(shader, sources[i]);
            GL20.glCompileShader(shader);
            GL20.glAttachShader(program, shader);
            // Deleting after attaching only flags the shader; GL frees it along with the program.
            // Compile errors are not checked here and show up as a failed link.
            GL20.glDeleteShader(shader);
        }
        // Attribute locations take effect only at link, so they are bound before glLinkProgram.
        GL20.glBindAttribLocation(program, attribState.ENTITY, "mc_Entity");
        GL20.glBindAttribLocation(program, attribState.MID_TEX_COORD, "mc_midTexCoord");
        GL20.glBindAttribLocation(program, attribState.TANGENT, "at_tangent");
        GL20.glLinkProgram(program);
        if (GL20.glGetProgrami(program, GL20.GL_LINK_STATUS) == GL11.GL_FALSE)
        {
            // The info log is cut to 4096 characters.
            Log.warn("Shader program " + name + " not built: " + GL20.glGetProgramInfoLog(program, 4096));
            GL20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /** The pack's source with the defines of ShaderDefines after its #version line, or null. */
    private static String readSource(String path)
    {
        // try-with-resources accepts a null stream, so the null check inside is enough.
        try (InputStream in = shaderPack.getInputStream(path))
        {
            if (in == null)
            {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read gives -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; )
            {
                bytes.write(buffer, 0, n);
            }
            String source = bytes.toString(StandardCharsets.UTF_8.name());
            StringBuilder defines = new StringBuilder();
            for (String define : new String[] {ShaderDefines.getOsName(), ShaderDefines.getGlVendor(), ShaderDefines.getGlRenderer()})
            {
                defines.append("#define ").append(define).append('\n');
            }
            for (String define : ShaderDefines.getPrefixedNames())
            {
                defines.append("#define ").append(define).append('\n');
            }
            // GLSL wants #version first, so the defines go right after its line. Example:
            // "#version 120\nvoid main..." gets them after the first newline. Only a #version at
            // the very start is seen.
            int at = source.startsWith("#version") ? source.indexOf('\n') + 1 : 0;
            return source.substring(0, at) + defines + source.substring(at);
        }
        catch (IOException e)
        {
            // Logged and given as null, so the program falls back to 0.
            Log.warn("Shader source " + path + " not read: " + e);
            return null;
        }
    }
}
