/*
 * Holds three texture handles, base, normal and specular, as plain mutable fields set together by
 * the constructor.
 */
package wellevia.client;

public class ShaderTextures
{
    public int baseTex;
    public int normTex;
    public int specTex;

    public ShaderTextures(int baseTextureIn, int normalTextureIn, int specularTextureIn)
    {
        this.baseTex = baseTextureIn;
        this.normTex = normalTextureIn;
        this.specTex = specularTextureIn;
    }
}
