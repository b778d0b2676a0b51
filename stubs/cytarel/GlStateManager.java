/*
 * Forwards each call straight to one GL call and keeps no state, so a repeated call always reaches
 * the driver. enableBlend also sets the blend function to source alpha and one minus source alpha,
 * while setBlendEnabled(true) only enables blending and keeps whatever function is current.
 */
package cytarel;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * Stands in for the host game's GL state wrapper; each call goes straight to GL11.
 */
public class GlStateManager {
    public static void pushMatrix() {
        GL11.glPushMatrix();
    }

    public static void popMatrix() {
        GL11.glPopMatrix();
    }

    public static void translate(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void scale(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    public static void enableBlend() {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    public static void disableBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void enableTexture2D() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void disableTexture2D() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void color(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    public static void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    public static void blendFunc(int source, int destination) {
        GL11.glBlendFunc(source, destination);
    }

    public static void setBlendEnabled(boolean enabled) {
        if (enabled) {
            GL11.glEnable(GL11.GL_BLEND);
        } else {
            disableBlend();
        }
    }

    public static void enableAlpha() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    public static void disableAlpha() {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
    }

    public static void disableLighting() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    public static void enableColorMaterial() {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
    }

    public static void enableDepth() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void disableDepth() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void depthMask(boolean write) {
        GL11.glDepthMask(write);
    }

    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        GL11.glColorMask(red, green, blue, alpha);
    }

    public static void bindTexture(int texture) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    public static void resetColor() {
        color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** Leaves the shader program, back to the fixed pipeline. */
    public static void resetShader() {
        GL20.glUseProgram(0);
    }

    public static void callList(int list) {
        GL11.glCallList(list);
    }

    public static void matrixMode(int mode) {
        GL11.glMatrixMode(mode);
    }

    public static void loadIdentity() {
        GL11.glLoadIdentity();
    }

    public static void ortho(double left, double right, double bottom, double top, double near, double far) {
        GL11.glOrtho(left, right, bottom, top, near, far);
    }

    public static void viewport(int x, int y, int width, int height) {
        GL11.glViewport(x, y, width, height);
    }

    public static void getFloat(int name, FloatBuffer values) {
        GL11.glGetFloat(name, values);
    }

    /** Saves every GL attribute on the attribute stack; popState restores them. */
    public static void pushState() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
    }

    public static void popState() {
        GL11.glPopAttrib();
    }

    public static void clearColorBuffer(float red, float green, float blue, float alpha) {
        GL11.glClearColor(red, green, blue, alpha);
    }

    public static void setDepthValue(double depth) {
        GL11.glClearDepth(depth);
    }

    public static void clearBits(int mask) {
        GL11.glClear(mask);
    }

    public static void enableLighting() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    public static void depthFunc(int function) {
        GL11.glDepthFunc(function);
    }

    public static void enableCull() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void disableCull() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }
}
