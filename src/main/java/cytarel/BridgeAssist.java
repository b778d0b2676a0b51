package cytarel;

public class BridgeAssist extends Module {

    private ElapsedTimer sneakTimer = new ElapsedTimer();
    /**
     * Static so the static getProgress and canBridge can read it.
     */
    private static boolean sneaking;
    private static float progress;

    /**
     * This function initializes your module
     * There is no need to do anything special here. Just call the super constructor with the name and description
     */
    public BridgeAssist(){
        super("BridgeAssist", "do you actually need this?");
    }

    @Override
    public void onEvent(Event event) {

        updateProgress();
        // Take over the player's sneak state only after it has differed for 500 ms
        if(sneaking != mc.player.isSneaking()) {
            if(sneakTimer.hasElapsed(500)) {
                setSneaking(mc.player.isSneaking());
            }
        }else{
            // Resetting while the states agree makes the 500 ms count from when they first differ.
            sneakTimer.reset();
        }
    }

    public void setSneaking(boolean playerSneakingIn){
        sneaking = playerSneakingIn == sneaking ? playerSneakingIn ? true : !sneaking : playerSneakingIn;
    }

    public void updateProgress(){
        float rotationYaw = Math.abs(MathHelper.wrapDegrees(mc.player.rotationYaw));
        float rotationPitch = MathHelper.wrapDegrees(mc.player.rotationPitch);
        // Folding yaw to 0..180 gives a distance to the nearer diagonal of at most 45, e.g. yaw
        // -100 becomes 100 and deltaYaw is min(35, 55) = 35.
        float deltaYaw = Math.min(Math.abs(rotationYaw - 135.0F), Math.abs(rotationYaw - 45.0F));
        // At yaw 135 and pitch 77.5 progress is 1; deltaYaw 45 alone drops it to 0.5.
        float deltaPitch = Math.abs(rotationPitch - 77.5F);

        // Closer to a diagonal yaw and a 77.5 degree pitch gives a higher progress
        float targetProgress = MathHelper.clamp(((2.0F - deltaYaw / 45.0F - deltaPitch / 12.5F) / 2.0F), 0, 1);

        if(!canBridge()){
            targetProgress = 0.0F;
        }

        progress = targetProgress;
    }

    public static float getProgress(){
        return progress;
    }

    // Only while sneaking and looking steeply down
    public static boolean canBridge(){
        if(sneaking && MathHelper.wrapDegrees(mc.player.rotationPitch)>65){
            return true;
        }
        return false;
    }
}
