/*
 * Keeps a GL texture name, allocated on first use, together with its filter flags. setBlurMipmap
 * saves the current flags before applying new ones, so restoreLastBlurMipmap undoes exactly one
 * change. deleteGlTexture resets the id so the next getGlTextureId allocates again.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public abstract class FilteredTexture implements TextureHandle {
    /**
     * -1 means no texture name has been allocated yet.
     */
    protected int glTextureId = -1;
    protected boolean blur;
    protected boolean mipmap;
    protected boolean previousBlur;
    protected boolean previousMipmap;
    private static final String OBFID = "CL_00001047";
    public wellevia.client.ShaderTextures multiTex;
    
    public void setBlurMipmapDirect(final boolean blurIn, final boolean mipmapIn) {
        this.blur = blurIn;
        this.mipmap = mipmapIn;
        int j;
        short k;
        if (blurIn) {
            // Only the minifying filter takes a mipmap mode; for example, blur true with mipmap
            // false gives GL_LINEAR for both filters.
            j = (mipmapIn ? GL11.GL_LINEAR_MIPMAP_LINEAR : GL11.GL_LINEAR);
            k = GL11.GL_LINEAR;
        }
        else {
            j = (mipmapIn ? GL11.GL_NEAREST_MIPMAP_LINEAR : GL11.GL_NEAREST);
            k = GL11.GL_NEAREST;
        }
        // The texture is bound first because glTexParameteri changes whichever 2D texture is
        // currently bound.
        GlState.bindTexture(this.getGlTextureId());
        // GL_TEXTURE_2D: GL_TEXTURE_MIN_FILTER and GL_TEXTURE_MAG_FILTER
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, j);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, k);
    }
    
    @Override
    public void setBlurMipmap(final boolean blurIn, final boolean mipmapIn) {
        // Only one level is saved, so two nested calls lose the first saved state.
        this.previousBlur = this.blur;
        this.previousMipmap = this.mipmap;
        this.setBlurMipmapDirect(blurIn, mipmapIn);
    }
    
    @Override
    public void restoreLastBlurMipmap() {
        this.setBlurMipmapDirect(this.previousBlur, this.previousMipmap);
    }
    
    @Override
    public int getGlTextureId() {
        if (this.glTextureId == -1) {
            this.glTextureId = TextureUtil.getTextureId();
        }
        return this.glTextureId;
    }
    
    public void deleteGlTexture() {
        // This runs before the id check, even when no name was allocated.
        wellevia.client.ShadersTex.deleteTextures(this, this.glTextureId);
        if (this.glTextureId != -1) {
            TextureUtil.deleteTexture(this.glTextureId);
            this.glTextureId = -1;
        }
    }
    
    @Override
    public wellevia.client.ShaderTextures getMultiTexId() {
        return wellevia.client.ShadersTex.getMultiTexId(this);
    }
}
