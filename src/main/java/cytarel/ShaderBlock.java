package cytarel;

import wellevia.client.ShadersTex;

public class ShaderBlock extends BaseItem {
    public double rotation;
    public double rotationVelocity;
    public static String textureName;
    private static final String classId = "CL_00001071";


    public ShaderBlock(String iconName) {
        super(iconName);
        textureName = iconName;
    }

    @Override
    public void updateTick()
    {
        GameClient minecraft = GameClient.getInstance();

        if (minecraft.getWorld != null && minecraft.getPlayer != null)
        {
            this.spawnRipple(minecraft.getWorld, minecraft.getPlayer.posX, minecraft.getPlayer.posY, minecraft.getPlayer.posZ, false, false);
        }
        else
        {
            this.spawnRipple(null, 0.0D, 0.0D, 0.0D, true, false);
        }
    }

    public void spawnRipple(final World2 worldIn, double p_94241_2_, double p_94241_4_, double p_94241_6_, boolean p_94241_8_, boolean p_94241_9_)
    {
        // An empty pattern list makes the whole update a no-op, and it also keeps the later modulo
        // by size from dividing by zero.
        if (!ripplePatterns.isEmpty())
        {
            double d0 = 0.0D;

            if (worldIn != null && !p_94241_8_)
            {
                BlockPos blockpos = worldIn.getSpawnPoint();
                double d1 = blockpos.getX() - p_94241_2_;
                double d2 = blockpos.getZ() - p_94241_4_;
                // Java's % keeps the sign, so the angle ends up in (-360, 360), not [0, 360).
                p_94241_6_ = p_94241_6_ % 360.0D;
                d0 = -((p_94241_6_ - 90.0D) * Math.PI / 180.0D - Math.atan2(d2, d1));

                // While gameRules is non-empty the target becomes a fresh random angle on every
                // tick.
                if (!worldIn.gameRules.isEmpty())
                {
                    d0 = Math.random() * Math.PI * 2.0D;
                }
            }

            double d3;

            if (!p_94241_9_)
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

                // Clamping to ±1 limits the pull per tick, and the 0.8 damping lets the rotation
                // settle instead of oscillating.
                d3 = MathUtil.clamp(d3, -1.0D, 1.0D);
                this.rotationVelocity += d3 * 0.1D;
                this.rotationVelocity *= 0.8D;
                this.rotation += this.rotationVelocity;
            }
            else
            {
                // Snaps straight to the target with no smoothing.
                this.rotation = d0;
            }

            int i;

            // map the rotation onto a non-negative pattern index
            for (i = (int)((this.rotation / (Math.PI * 2D) + 1.0D) * (double)ripplePatterns.size()) % ripplePatterns.size(); i < 0; i = (i + ripplePatterns.size()) % ripplePatterns.size())
            {
                ;
            }

            // Textures are uploaded only when the index changes.
            if (i != currentIndex)
            {
                currentIndex = i;
                if(ShaderConfig.isShaders()){
                    ShadersTex.uploadTexSub((int[][]) ripplePatterns.get(currentIndex), rippleX, rippleY, rippleZ, rippleSize, false, false);
                }
                else{
                    ShaderRenderer.renderRipple((int[][]) ripplePatterns.get(currentIndex), rippleX, rippleY, rippleZ, rippleSize, false, false);
                }
            }
        }
    }




}
