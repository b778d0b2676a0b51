package cytarel;

import wellevia.client.ShadersTex;

public class SpinningIcon extends TextureAtlasSprite {
    private double rotation;
    private double rotationVelocity;
    private static final String CLASS_ID = "CL_00001070";

    public SpinningIcon(String iconName) {
        super(iconName);
    }

    @Override
    public void updateAnimation(){
        // Without frames the modulo by frames.size() below would divide by zero.
        if(frames.isEmpty()){
            return;
        }
        GameClient minecraft = GameClient.getInstance();
        // Target stays 0 without a world and player; an unpaused world makes it random in [0,1).
        double d0 = 0;
        if (minecraft.world != null && minecraft.player != null) {
            d0 = minecraft.world.getPartialTicks(1.0F);
            if(!minecraft.world.worldInfo.isPaused()){
                d0 = Math.random();
            }
        }

        // wrap the difference into [-0.5, 0.5)
        double d1;
        for (d1 = d0 - this.rotation; d1 < -0.5D; ++d1) {
            ;
        }

        while (d1 >= 0.5D) {
            --d1;
        }

        d1 = MathHelper.clamp(d1, -1.0D, 1.0D);
        // Velocity gains a tenth of the wrapped gap, then is damped by 0.8, so rotation settles
        // toward the target.
        this.rotationVelocity += d1 * 0.1D;
        this.rotationVelocity *= 0.8D;
        this.rotation += this.rotationVelocity;
        // Example: rotation 0.3 with 8 frames gives (int)(1.3*8)=10, and 10%8=2.
        int index = (int) ((this.rotation + 1) * this.frames.size()) % this.frames.size();

        // Rotation below -1 leaves a negative remainder, which adding frames.size() lifts back
        // into range.
        while (index < 0) {
            index = (index + this.frames.size()) % this.frames.size();
        }

        // Uploads to the atlas only when the frame changes.
        if (index != this.frameIndex) {
            this.frameIndex = index;
            if (Config.isShaders()) {
                ShadersTex.uploadTexSub(frames.get(frameIndex), sourceX, sourceY, sourceWidth, sourceHeight, false, false);
            } else {
                TextureUtil.uploadTextureMipmap(frames.get(frameIndex), sourceX, sourceY, sourceWidth, sourceHeight, false, false);
            }
        }
    }

}
