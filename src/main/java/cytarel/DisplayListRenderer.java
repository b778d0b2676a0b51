/*
 * Caches geometry in one OpenGL display list and redraws it shifted by how far the view entity has
 * moved since the list was compiled. Each frame a caller passes settings to prepareToRender, asks
 * needsUpdate, and if it returns true records drawing between beginList and endList, which
 * snapshot the lod and camera position that later draws are measured against.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public class DisplayListRenderer {
	private GameClient gameClient; 
	private boolean compiled = false;
	private boolean cachedFast = false;
	int cachedLod;
	float cachedScale;
	private int displayList = -1;
	private int compiledLod = 0;
	private double cameraX = 0.0F;
	private double cameraY = 0.0F;
	private double cameraZ = 0.0F;

	/**
	 * Creates the renderer and allocates its display list.
	 * 
	 * @param gameEngine game engine
	 */
	public DisplayListRenderer(GameClient gameEngine) {
		gameClient = gameEngine;
		displayList = BufferFactory.generateDisplayLists(1);
	}

	public void prepareToRender(boolean fast, int lod, float scale){
		// Changing fast mode forces a recompile.
		if (cachedFast != fast) {
			compiled = false;
		}

		cachedFast = fast;
		cachedLod = lod;
		cachedScale = scale;
	}

	public boolean needsUpdate() {
		if (!compiled) {
			return true;
		} else if (cachedLod >= compiledLod + 20) {
			return true;
		} else {
			Entity entity = gameClient.getRenderViewEntity();
			// Rebuild when the viewer has crossed the height threshold since the list was compiled
			boolean compiledBelow = cameraY + entity.getEyeHeight() < 128.0 + gameClient.gameSettings.renderDistance * 128.0F;
			boolean currentBelow = entity.prevPosY + entity.getEyeHeight() < 128.0 + gameClient.gameSettings.renderDistance * 128.0F;
			// True only when the two tests differ, so crossing the height line in either direction
			// rebuilds.
			return currentBelow ^ compiledBelow;
		}
	}

	public void beginList() {
		GL11.glNewList(displayList, GL11.GL_COMPILE);
	}

	public void endList() {
		GL11.glEndList();
		// This snapshot is the baseline for needsUpdate and for the offsets in renderGeometry.
		compiledLod = cachedLod;
		cameraX = gameClient.getRenderViewEntity().prevPosX;
		cameraY = gameClient.getRenderViewEntity().prevPosY;
		cameraZ = gameClient.getRenderViewEntity().prevPosZ;
		compiled = true;
		
		GlStateManager.resetColor();
	}

	public void renderGeometry() {
		Entity entity = gameClient.getRenderViewEntity();
		
		// cachedScale acts as the fraction between previous and current position.
		double interpX = entity.prevPosX + (entity.posX - entity.prevPosX) * cachedScale;
		double interpY = entity.prevPosY + (entity.posY - entity.prevPosY) * cachedScale;
		double interpZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * cachedScale;
		
		double tickDelta = cachedLod - compiledLod + cachedScale;
		// X also drifts 0.03 per unit of tickDelta, e.g. lod 5 past the compiled value at scale
		// 0.5 adds 0.165.
		float offsetX = (float)(interpX - cameraX + tickDelta * 0.03);
		float offsetY = (float)(interpY - cameraY);
		float offsetZ = (float)(interpZ - cameraZ);
		
		GlStateManager.pushMatrix();

		if (cachedFast) {
			// Fast mode shrinks horizontal offsets twelvefold but keeps the vertical offset whole.
			GlStateManager.translate(-offsetX / 12.0F, -offsetY, -offsetZ / 12.0F);
		} else {
			GlStateManager.translate(-offsetX, -offsetY, -offsetZ);
		}

		GlStateManager.callList(displayList);
		
		GlStateManager.popMatrix();
		GlStateManager.resetColor();
	}

	public void invalidate() {
		compiled = false;
	}
}
