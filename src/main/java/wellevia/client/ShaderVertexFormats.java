package wellevia.client;

import cytarel.VertexFormat;
import cytarel.VertexFormats;

/**
 * The vertex formats the shader layer draws with. An entity model's quad keeps the game's
 * position, texture and normal, which the pack's gbuffers programs read as gl_Vertex,
 * gl_MultiTexCoord0 and gl_Normal.
 */
public class ShaderVertexFormats
{
    public static final VertexFormat TEXTURED_FORMAT = VertexFormats.POSITION_TEX_NORMAL;
}
