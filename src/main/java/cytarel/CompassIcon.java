/*
 * Animates a needle sprite by choosing one of its frames from a smoothed angle on each tick.
 * updateAnimation passes the player's position and yaw to updateNeedle, or sets ignoreWorld when
 * there is no world or player, which leaves the target angle at zero. updateNeedle turns the
 * direction to the world spawn point into a target angle. It eases rotation toward that angle
 * through a damped rotationVelocity that persists between calls, or jumps straight to it when snap
 * is set.
 */
package cytarel;

import wellevia.client.ShadersTex;

public class CompassIcon extends TextureAtlasSprite {
    public double rotation;
    public double rotationVelocity;
    /**
     * Static, so each constructor overwrites it and it holds the most recently constructed name
     * for all instances.
     */
    public static String textureName;
    private static final String classId = "CL_00001071";


    public CompassIcon(String iconName) {
        super(iconName);
        textureName = iconName;
    }

    @Override
    public void updateAnimation()
    {
        GameClient minecraft = GameClient.getInstance();

        if (minecraft.world != null && minecraft.player != null)
        {
            // x, z and the yaw in degrees, as updateNeedle reads them
            this.updateNeedle(minecraft.world, minecraft.player.posX, minecraft.player.posZ, minecraft.player.rotationYaw, false, false);
        }
        else
        {
            this.updateNeedle(null, 0.0D, 0.0D, 0.0D, true, false);
        }
    }

    public void updateNeedle(final World2 worldIn, double x, double z, double yaw, boolean ignoreWorld, boolean snap)
    {
        // With no frames there is nothing to show, and skipping also avoids the modulo by zero in
        // the frame index loop.
        if (!frames.isEmpty())
        {
            double d0 = 0.0D;

            if (worldIn != null && !ignoreWorld)
            {
                BlockPos blockpos = worldIn.getSpawnPoint();
                double d1 = blockpos.getX() - x;
                double d2 = blockpos.getZ() - z;
                yaw = yaw % 360.0D;
                // Example: yaw 90 with the spawn straight along +x gives atan2 of 0 and a target
                // of 0.
                d0 = -((yaw - 90.0D) * Math.PI / 180.0D - Math.atan2(d2, d1));

                // In a world without sky (no surface) the target becomes a fresh random angle on
                // every tick.
                if (!worldIn.provider.hasSkyLight())
                {
                    d0 = Math.random() * Math.PI * 2.0D;
                }
            }

            double d3;

            if (!snap)
            {
                // wrap the angle difference into [-PI, PI)
                for (d3 = d0 - this.rotation; d3 < -Math.PI; d3 += (Math.PI * 2D))
                {
                    ;
                }

                for (; d3 >= Math.PI; d3 -= (Math.PI * 2D))
                {
                    ;
                }

                // The clamp caps the push per tick; multiplying by 0.8 damps velocity so overshoot
                // dies out.
                d3 = MathHelper.clamp(d3, -1.0D, 1.0D);
                this.rotationVelocity += d3 * 0.1D;
                this.rotationVelocity *= 0.8D;
                this.rotation += this.rotationVelocity;
            }
            else
            {
                this.rotation = d0;
            }

            // Example with 32 frames: rotation 0 gives (0+1)*32 % 32 = 0, and rotation -PI gives
            // 0.5*32 = 16.
            int i;

            // map the rotation onto a non-negative pattern index
            for (i = (int)((this.rotation / (Math.PI * 2D) + 1.0D) * frames.size()) % frames.size(); i < 0; i = (i + frames.size()) % frames.size())
            {
                ;
            }

            // Uploading only on a change of index avoids a texture upload on ticks where the frame
            // stays the same.
            if (i != frameIndex)
            {
                frameIndex = i;
                if(Config.isShaders()){
                    ShadersTex.uploadTexSub(frames.get(frameIndex), sourceX, sourceY, sourceWidth, sourceHeight, false, false);
                }
                else{
                    TextureUtil.uploadTextureMipmap(frames.get(frameIndex), sourceX, sourceY, sourceWidth, sourceHeight, false, false);
                }
            }
        }
    }




}
