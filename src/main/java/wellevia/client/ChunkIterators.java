/*
 * Chooses which render chunks to visit: for a configured distance inside the render radius, it
 * walks a line through the viewer's chunk, aimed by the celestial angle and a configured pitch;
 * otherwise it returns every frustum chunk.
 */
package wellevia.client;

import cytarel.BlockPos;
import cytarel.Entity;
import cytarel.MathHelper;
import cytarel.RenderChunk;
import cytarel.ViewFrustum;
import cytarel.World2;

import java.util.Arrays;
import java.util.Iterator;

public class ChunkIterators {
   public static Iterator<RenderChunk> getRenderChunkIterator(World2 world, double partialTicks, Entity viewEntity, int renderDistanceChunks, ViewFrustum viewFrustum) {
      float distance = Settings.getDistance();
      // With 8 render chunks, only distances above zero and below 112 blocks take this path.
      if (distance > 0.0F && distance < (renderDistanceChunks - 1) * 16) {
         // Distance in chunks, rounded down plus one: 40 blocks gives floor(2.5) + 1 = 3.
         int chunkDistance = MathHelper.floor(distance / 16.0F) + 1;
         float angle = world.getCelestialAngle((float) partialTicks);
         float pitchRadians = Settings.pitch * 0.017453292F;
         // Angles between 90 and 270 degrees are turned by half a circle
         if (angle > 1.5707964F && angle < 4.712389F) {
            angle += 3.1415927F;
         }

         float dirX = -MathHelper.sin(angle);
         float dirY = MathHelper.cos(angle) * MathHelper.cos(pitchRadians);
         float dirZ = -MathHelper.cos(angle) * MathHelper.sin(pitchRadians);
         // Shifting right by 4 floors block coordinates to chunk coordinates, so block -1 lands in
         // chunk -1.
         BlockPos entityChunk = new BlockPos(MathHelper.floor(viewEntity.posX) >> 4, MathHelper.floor(viewEntity.posY) >> 4, MathHelper.floor(viewEntity.posZ) >> 4);
         // The line starts chunkDistance chunks behind the viewer and ends renderDistanceChunks
         // ahead.
         BlockPos start = entityChunk.add(-dirX * chunkDistance, -dirY * chunkDistance, -dirZ * chunkDistance);
         BlockPos end = entityChunk.add(dirX * renderDistanceChunks, dirY * renderDistanceChunks, dirZ * renderDistanceChunks);
         return new RenderChunkIterator(viewFrustum, start, end, chunkDistance, chunkDistance);
      } else {
         return Arrays.asList(viewFrustum.renderChunks).iterator();
      }
   }
}
