/*
 * Draws the twelve edges of an axis-aligned box as a wireframe in one colour. The static method
 * gets the shared tessellator and its vertex buffer, then runs three batches: the bottom
 * rectangle, the top rectangle and the four upright edges. Each batch is begun, filled with
 * position-and-colour vertices and drawn before the next one starts.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public class BoundingBoxRenderer
        extends AbstractRenderer {

    /**
     * Every vertex gets the same red, green, blue and alpha values. For a box from (0,0,0) to
     * (1,2,1), it draws four edges at y=0, four at y=2 and four running from y=0 to y=2.
     */
    public static void drawBoundingBox(AxisAlignedBB aabb,
                                        int red,
                                        int green,
                                        int blue,
                                        int alpha) {
        Tessellator tessellator = Tessellator.getInstance();
        // All three batches refill this one buffer, which the tessellator owns.
        WorldRenderer worldrenderer = tessellator.getWorldRenderer();

        // Bottom face outline (mode 3 = GL_LINE_STRIP, closed by repeating the first vertex)
        worldrenderer.begin(GL11.GL_LINE_STRIP, VertexFormats.POSITION_COLOR);
        worldrenderer.addVertex(aabb.minX, aabb.minY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.maxX, aabb.minY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.maxX, aabb.minY, aabb.maxZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.minX, aabb.minY, aabb.maxZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.minX, aabb.minY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        // Sends the bottom loop now, so the buffer can be begun again for the top face.
        tessellator.draw();

        // Top face outline
        worldrenderer.begin(GL11.GL_LINE_STRIP, VertexFormats.POSITION_COLOR);
        worldrenderer.addVertex(aabb.minX, aabb.maxY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.maxX, aabb.maxY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.maxX, aabb.maxY, aabb.maxZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.minX, aabb.maxY, aabb.maxZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.minX, aabb.maxY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        tessellator.draw();

        // Vertical lines (mode 1 = GL_LINES)
        worldrenderer.begin(GL11.GL_LINES, VertexFormats.POSITION_COLOR);
        // Each pair of vertices here is one separate segment, so these eight vertices give four
        // corner edges, with nothing joining one corner to the next.
        worldrenderer.addVertex(aabb.minX, aabb.minY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.minX, aabb.maxY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.maxX, aabb.minY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.maxX, aabb.maxY, aabb.minZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.maxX, aabb.minY, aabb.maxZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.maxX, aabb.maxY, aabb.maxZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.minX, aabb.minY, aabb.maxZ).color(red, green, blue, alpha).endVertex();
        worldrenderer.addVertex(aabb.minX, aabb.maxY, aabb.maxZ).color(red, green, blue, alpha).endVertex();
        tessellator.draw();
    }

}
