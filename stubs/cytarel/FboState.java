/*
 * Passes each framebuffer and renderbuffer call straight to its GL 3.0 function, with GL 3.0's
 * constant values, so nothing here keeps state between calls.
 */
package cytarel;

import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GLContext;

/**
 * Stands in for the host game's framebuffer-object calls (GL 3.0).
 */
public class FboState {
    public static final int FRAMEBUFFER = GL30.GL_FRAMEBUFFER;
    public static final int RENDERBUFFER = GL30.GL_RENDERBUFFER;
    public static final int COLOR_ATTACHMENT0 = GL30.GL_COLOR_ATTACHMENT0;
    public static final int DEPTH_ATTACHMENT = GL30.GL_DEPTH_ATTACHMENT;
    public static final int FRAMEBUFFER_COMPLETE = GL30.GL_FRAMEBUFFER_COMPLETE;
    public static final int INCOMPLETE_ATTACHMENT = GL30.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT;
    public static final int MISSING_ATTACHMENT = GL30.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT;
    public static final int DRAW_BUFFER = GL30.GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER;
    public static final int READ_BUFFER = GL30.GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER;

    /**
     * Only OpenGL 3.0 counts as support here, unlike the game, which also accepts the ARB or EXT
     * framebuffer extension and then uses its calls.
     */
    public static boolean isSupported() {
        return GLContext.getCapabilities().OpenGL30;
    }

    public static int getFramebufferId() {
        return GL30.glGenFramebuffers();
    }

    public static int getRenderbufferId() {
        return GL30.glGenRenderbuffers();
    }

    public static void bindFramebuffer(int target, int framebuffer) {
        GL30.glBindFramebuffer(target, framebuffer);
    }

    public static void bindRenderbuffer(int target, int renderbuffer) {
        GL30.glBindRenderbuffer(target, renderbuffer);
    }

    public static void deleteFramebuffer(int framebuffer) {
        GL30.glDeleteFramebuffers(framebuffer);
    }

    public static void deleteRenderbuffer(int renderbuffer) {
        GL30.glDeleteRenderbuffers(renderbuffer);
    }

    public static void framebufferTexture2D(int target, int attachment, int textureTarget, int texture, int level) {
        GL30.glFramebufferTexture2D(target, attachment, textureTarget, texture, level);
    }

    public static void renderbufferStorage(int target, int format, int width, int height) {
        GL30.glRenderbufferStorage(target, format, width, height);
    }

    public static void framebufferRenderbuffer(int target, int attachment, int renderbufferTarget, int renderbuffer) {
        GL30.glFramebufferRenderbuffer(target, attachment, renderbufferTarget, renderbuffer);
    }

    public static int checkFramebufferStatus(int target) {
        return GL30.glCheckFramebufferStatus(target);
    }
}
