/*
 * Draws a block as an item, with one grey level for all three colour channels, turned 90 degrees
 * about the vertical axis.
 */
package cytarel;

public class PreviewRenderer {

	public void renderBlockPreview(Block block, float color) {

		GlStateManager.color(color, color, color, 1.0F);
		GlStateManager.rotate(90.0F, 0.0F, 1.0F, 0.0F);

		ItemStackRenderer.instance.renderItem(new ItemStack(block));

	}
}
