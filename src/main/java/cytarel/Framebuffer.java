/*
 * Wraps an OpenGL framebuffer with a color texture and an optional combined depth-stencil
 * renderbuffer, so a scene can be drawn off-screen and then drawn to the screen as a textured
 * quad. The constructor calls resize, which frees any earlier objects, builds new ones through
 * createFramebuffer, checks completeness and rebinds the default framebuffer, all between a
 * GlState push and pop. When FboState reports no support, most methods only record sizes or do
 * nothing. renderFramebuffer sets up an orthographic view and hands drawing to drawOverlay. An id
 * of -1 means no object is allocated.
 */
package cytarel;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class Framebuffer {
	/**
	 * The default clear color is white with zero alpha; resize runs last because the clear it
	 * triggers reads useDepth and clearColor.
	 */
	public Framebuffer(int width, int height, boolean useDepth)
	{
		this.useDepth = useDepth;
		framebufferId = -1;
		textureId = -1;
		depthBufferId = -1;
		clearColor = new float[4];
		clearColor[0] = 1.0F;
		clearColor[1] = 1.0F;
		clearColor[2] = 1.0F;
		clearColor[3] = 0.0F;
		resize(width, height);
	}

	/**
	 * Without support only the sizes are kept; otherwise the old objects go first (id >= 0), and a
	 * status other than complete throws from checkFramebufferStatus.
	 */
	public void resize(int width, int height)
	{
		if (!FboState.isSupported())
		{
			framebufferWidth = width;
			framebufferHeight = height;
		} else {
			GlState.pushState();
	        if (framebufferId >= 0)
	        {
	        	deleteFramebuffer();
	        }
			createFramebuffer(width, height);
			checkFramebufferStatus();
			FboState.bindFramebuffer(FboState.FRAMEBUFFER, 0);
			GlState.popState();
		}
	}

	/**
	 * Frees the depth renderbuffer, then the texture, then the framebuffer, setting each id back
	 * to -1 so a repeated call skips what is already freed.
	 */
	public void deleteFramebuffer()
	{
		if (FboState.isSupported())
		{
			unbindFramebufferTexture();
			unbindFramebuffer();
			if (depthBufferId > -1)
			{
				FboState.deleteRenderbuffer(depthBufferId);
				depthBufferId = -1;
			}
			if (textureId > -1)
			{
				TextureUtil.deleteTexture(textureId);
				textureId = -1;
			}
			if (framebufferId > -1)
			{
				FboState.bindFramebuffer(FboState.FRAMEBUFFER, 0);
				FboState.deleteFramebuffer(framebufferId);
				framebufferId = -1;
			}
		}
	}

	/**
	 * Texture and framebuffer sizes are set equal, so drawOverlay's u and v both come out as 1.0.
	 */
	public void createFramebuffer(int width, int height)
	{
		framebufferWidth = width;
		framebufferHeight = height;
		textureWidth = width;
		textureHeight = height;
	    if (!FboState.isSupported())
		{
	    	clear();
	    } else {
			framebufferId = FboState.getFramebufferId();
			textureId = TextureUtil.getTextureId();
			if (useDepth)
			{
				depthBufferId = FboState.getRenderbufferId();
			}
			// setFilter binds textureId itself and unbinds afterwards, so the texture is bound
			// again below for the upload.
			setFilter(GL11.GL_NEAREST);
			GlState.bindTexture(textureId);
		    // A null buffer only allocates RGBA8 storage of the given size, with no pixel data.
		    GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, textureWidth, textureHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer)null);
			FboState.bindFramebuffer(FboState.FRAMEBUFFER, framebufferId);
			FboState.framebufferTexture2D(FboState.FRAMEBUFFER, FboState.COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, textureId, 0);
			if (useDepth)
			{
				FboState.bindRenderbuffer(FboState.RENDERBUFFER, depthBufferId);
				// 34041 = GL_DEPTH_STENCIL
				FboState.renderbufferStorage(FboState.RENDERBUFFER, GL30.GL_DEPTH_STENCIL, textureWidth, textureHeight);
				// 36128 = GL_STENCIL_ATTACHMENT
				FboState.framebufferRenderbuffer(FboState.FRAMEBUFFER, GL30.GL_STENCIL_ATTACHMENT, FboState.RENDERBUFFER, depthBufferId);
				// The single depth-stencil renderbuffer serves as both the stencil and the depth
				// attachment.
				FboState.framebufferRenderbuffer(FboState.FRAMEBUFFER, FboState.DEPTH_ATTACHMENT, FboState.RENDERBUFFER, depthBufferId);
			}
			// Fills the new attachments with the clear color and depth, and leaves framebuffer 0
			// bound.
			clear();
			unbindFramebufferTexture();
		}
	}

	/**
	 * The same filter applies to minification and magnification, and both wrap axes clamp.
	 */
	public void setFilter(int filter)
	{
		if (FboState.isSupported())
		{
			this.filter = filter;
			GlState.bindTexture(textureId);
		    GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
		    GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
		    GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
		    GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
			GlState.bindTexture(0);
		}
	}

	/**
	 * Queries whichever framebuffer is bound to the FRAMEBUFFER target, returns if complete, and
	 * otherwise throws with the matching status name or the raw number.
	 */
	public void checkFramebufferStatus()
	{
		int status = FboState.checkFramebufferStatus(FboState.FRAMEBUFFER);
		if (status == FboState.FRAMEBUFFER_COMPLETE)
		{
			return;
		}
		if (status == FboState.INCOMPLETE_ATTACHMENT)
		{
			throw new RuntimeException("GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT");
		}
		if (status == FboState.MISSING_ATTACHMENT)
		{
			throw new RuntimeException("GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT");
		}
		if (status == FboState.DRAW_BUFFER)
		{
			throw new RuntimeException("GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER");
		}
		if (status == FboState.READ_BUFFER)
		{
			throw new RuntimeException("GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER");
		} else
		{
			throw new RuntimeException((new StringBuilder()).append("glCheckFramebufferStatus returned unknown status:").append(status).toString());
		}
	}

	public void bindFramebufferTexture()
	{
		if (FboState.isSupported())
		{
			GlState.bindTexture(textureId);
		}
	}

	public void unbindFramebufferTexture()
	{
		if (FboState.isSupported())
		{
			GlState.bindTexture(0);
		}
	}

	public void bindFramebuffer(boolean setViewport)
	{
		if (FboState.isSupported())
		{
			FboState.bindFramebuffer(FboState.FRAMEBUFFER, framebufferId);
			if (setViewport)
			{
				// Makes drawing cover exactly the attachment's pixels.
				GlState.viewport(0, 0, framebufferWidth, framebufferHeight);
			}
		}
	}

	public void unbindFramebuffer()
	{
		if (FboState.isSupported())
		{
			FboState.bindFramebuffer(FboState.FRAMEBUFFER, 0);
		}
	}

	public void setClearColor(float red, float green, float blue, float alpha)
	{
		clearColor[0] = red;
		clearColor[1] = green;
		clearColor[2] = blue;
		clearColor[3] = alpha;
	}

	public void render(int width, int height)
	{
		renderFramebuffer(width, height, true);
	}

	/**
	 * The color mask leaves destination alpha untouched; the ortho maps x 0..width and y height..0
	 * with depth 1000..3000, and the -2000 translation puts the z=0 quad inside that range. Only
	 * the depth and color masks are restored afterwards.
	 */
	public void renderFramebuffer(int width, int height, boolean disableBlend)
	{
		if (FboState.isSupported())
		{
			GlState.colorMask(true, true, true, false);
			GlState.disableDepth();
			GlState.depthMask(false);
			GlState.matrixMode(GL11.GL_PROJECTION);
			GlState.loadIdentity();
			GlState.ortho(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
			GlState.matrixMode(GL11.GL_MODELVIEW);
			GlState.loadIdentity();
			GlState.translate(0.0F, 0.0F, -2000.0F);
			GlState.viewport(0, 0, width, height);
			GlState.enableTexture2D();
			GlState.disableLighting();
			GlState.disableAlpha();
			if (disableBlend)
			{
				GlState.disableBlend();
				GlState.enableColorMaterial();
			}
			GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
			bindFramebufferTexture();
			drawOverlay(width, height, 1.0F);
			unbindFramebufferTexture();
			GlState.depthMask(true);
			GlState.colorMask(true, true, true, true);
		}
	}

	/**
	 * Binds with the viewport set, clears color and, when useDepth, depth to 1.0, then leaves
	 * framebuffer 0 bound.
	 */
	public void clear()
	{
		bindFramebuffer(true);
		GlState.clearColorBuffer(clearColor[0], clearColor[1], clearColor[2], clearColor[3]);
		// color buffer bit, plus the depth buffer bit when a depth buffer is attached
		int mask = GL11.GL_COLOR_BUFFER_BIT;
		if (useDepth)
		{
			GlState.setDepthValue(1.0D);
			mask |= GL11.GL_DEPTH_BUFFER_BIT;
		}
		GL11.glClearStencil(0);
		GlState.clearBits(mask);
		unbindFramebuffer();
	}

	public void drawOverlay(int width, int height, float weight)
	{
		// Weight scales vertex alpha: 1.0 gives 255, 0.5 gives 127 after truncation.
		int alpha = (int)(255 * weight);
		float right = width;
		float bottom = height;
		float u = (float)framebufferWidth / (float)textureWidth;
		float v = (float)framebufferHeight / (float)textureHeight;
		Tessellator tessellator = Tessellator.getInstance();
		WorldRenderer wr = tessellator.getWorldRenderer();
		wr.begin(GL11.GL_QUADS, VertexFormats.positionTexColor);
		// The bottom screen vertices take texture v=0, matching GL's lower-left texture origin, so
		// the image is not flipped.
		wr.pos(0.0D, bottom, 0.0D).tex(0.0D, 0.0D).color(255, 255, 255, alpha).endVertex();
		wr.pos(right, bottom, 0.0D).tex(u, 0.0D).color(255, 255, 255, alpha).endVertex();
		wr.pos(right, 0.0D, 0.0D).tex(u, v).color(255, 255, 255, alpha).endVertex();
		wr.pos(0.0D, 0.0D, 0.0D).tex(0.0D, v).color(255, 255, 255, alpha).endVertex();
		tessellator.draw();
	}

	/**
	 * Texture and framebuffer sizes differ only if set apart from createFramebuffer; their ratio
	 * gives the texture coordinates in drawOverlay.
	 */
	public int textureWidth;
	public int textureHeight;
	public int framebufferWidth;
	public int framebufferHeight;
	/**
	 * Decides whether a renderbuffer is made and whether clear resets depth.
	 */
	public boolean useDepth;
	public int framebufferId;
	public int textureId;
	public int depthBufferId;
	/**
	 * RGBA values read by clear.
	 */
	public float clearColor[];
	public int filter;
	public int reserved;
}
