/*
 * Runs the base decoration for each chunk, then sometimes adds a stone circle feature, and spawns
 * a dragon when the chunk at the origin is decorated.
 */
package cytarel;

public class EndDragonDecorator extends BiomeDecorator {
    
    protected FeatureGenerator circleFeature = new WorldGenCircleFeature(Blocks.stoneBlock);
    
    @Override
    protected void decorate(Biome biomeGenBaseIn) {
        this.decorate();
        
        // One roll in five places a circle.
        if(this.random.nextInt(5) == 0) {

            // Each offset falls from 8 to 23, and the feature sits at the world height of that
            // column.
            int i = this.random.nextInt(16) + 8;
            int j = this.random.nextInt(16) + 8;

            this.circleFeature.generate(this.world, this.random, this.world.getHeight(this.chunkPos.add(i, 0, j)));
        }

        // The dragon only spawns while decorating the chunk at the origin
        if(this.chunkPos.getX() == 0 && this.chunkPos.getZ() == 0) {

            DragonEntity entitydragon = new DragonEntity(this.world);
            // The dragon starts at 0, 128, 0 with a random yaw and zero pitch.
            entitydragon.setLocationAndAngles(0.0D, 128.0D, 0.0D, this.random.nextFloat() * 360.0F, 0.0F);
            this.world.spawnEntityInWorld(entitydragon);    
        }
    }
}
