package cytarel;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class TargetStrafe extends Module {
  
   private ModeSetting mode =
       
       addModeSetting("Mode", "Direction", "Motion");
   
   private NumberSetting angle =

       addNumberSetting("Angle", 21, 3, 45, 3);
   
   private NumberSetting range =

       addNumberSetting("Range", 4, 1, 6, 0.1);
   
   private BooleanSetting spaceDown = 
       
       addBooleanSetting("Space Down", false);
        
   private BooleanSetting alwaysRender = 
        
        addBooleanSetting("Always Render", false);
        
   private NumberSetting motionXZ = 

        addNumberSetting("MotionXZ", 0.28, 0.01, 0.6, 0.01);
   
   private boolean strafeRight;
   
   public static boolean strafing;
   
   private float distance;

   @Override
   public void onEnable() {

      motionXZ.hidden = !mode.getValue()
          .equalsIgnoreCase("Motion");
   }

   @Override
   public String getSuffix() {
      return mode.getValue();
   }

   public TargetStrafe() {
      super("TargetStrafe", "", (byte) 0);
   }

   public static boolean setStrafing(boolean strafingIn) {
      return strafing = strafingIn;
   }

   @Override
   public void onDisable() {
      PlayerMovement.strafeYaw = null;
   }

   @Override 
   public void onUpdate(UpdateEvent event) {
      if (!getModule(KillAura.class).isEnabled()) {
         return;
      }

      LivingEntity target = KillAura.target;
   
      if (target == null) {
         PlayerMovement.strafeYaw = null;
         return;
      }
   
      String selected;
      switch ((selected = mode.getValue()).hashCode()) {
         case -1984451626:
            if (!selected.equals("Motion")) {
               break;
            }

            PlayerMovement.strafe();
                
            break;

         case 1041377119:
            if (!selected.equals("Direction")) {
               break;
            }
            float yaw = getYawTo(target);
            distance = PlayerMovement.getDistanceTo(target);
   
            if (isVoid(target) || mc.player.collidedHorizontally) {
               strafeRight = !strafeRight; 
            }
            
            if (PlayerMovement.isDown(mc.gameSettings.keyBindLeft)) {
               strafeRight = false;
            }
            
            if (PlayerMovement.isDown(mc.gameSettings.keyBindRight)) {
               strafeRight = true;
            }
            
            if (setStrafing(!spaceDown.getValue()
                  || spaceDown.getValue()
                  && (PlayerMovement.isDown(mc.gameSettings.keyBindJump)
                  || getModule(Speed.class).isEnabled()))) {
               // Outside the range: head straight for the target, otherwise circle it
               if (distance > range.getValue()) {
                  PlayerMovement.strafeYaw = yaw;
                  break;
               }
               if (strafeRight) {
                  PlayerMovement.strafeYaw = (float) (yaw + 78.0F + (distance - range.getValue()) * 2.0);
                  break;
               }
               PlayerMovement.strafeYaw = (float) (yaw - 78.0F - (distance - range.getValue()) * 2.0);
            }
            break;

         default:
            break;

      }
   }

   @Override 
   public void onRender(Render3DEvent event) {
      LivingEntity target = KillAura.target;
      
      if (target == null)
         return;
   
      if (!target.isDead() && PlayerMovement.getDistanceTo(target) < range.getValue() + 3 && (alwaysRender.getValue() || strafing)) {
         drawCircle(target, 1.2f, -1, 0.8f);
         drawCircle(target, 1.5f, Color.BLACK.getRGB(), 0.01f);
      }
   }

   private void drawCircle(LivingEntity entity, float lineWidth, int color, float alpha) {
      double x = entity.lastTickPosX +
              (entity.posX -
                      entity.lastTickPosX) *
              mc.timer.renderPartialTicks -
                      mc.getRenderManager().viewerPosX; 
      double y = entity.lastTickPosY +
              (entity.posY -
                      entity.lastTickPosY) *
              mc.timer.renderPartialTicks -
                      mc.getRenderManager().viewerPosY; 
      double z = entity.lastTickPosZ +
              (entity.posZ -
                      entity.lastTickPosZ) * 
              mc.timer.renderPartialTicks -
                      mc.getRenderManager().viewerPosZ; 
          
       GL11.glPushMatrix();
       RenderUtils.glColor(color, alpha);
       GL11.glDisable(GL11.GL_TEXTURE_2D); 
       GL11.glDisable(GL11.GL_DEPTH_TEST); 
       GL11.glDepthMask(false);
       GL11.glLineWidth(lineWidth);
       GL11.glEnable(GL11.GL_BLEND);
       GL11.glEnable(GL11.GL_LINE_SMOOTH);
       Tessellator tl = Tessellator.getInstance();
       WorldRenderer wr = tl.getWorldRenderer();
       wr.begin(GL11.GL_LINE_STRIP);
          double pi2 = 6.283185307179586D;

          for (int i = 0; i <= 90; i++) {
             wr.pos(x + range.getValue() * Math.cos(i * pi2 / angle.getValue()), y, z + range.getValue() * Math.sin(i * pi2 / angle.getValue())).endVertex();
          }

          tl.draw();
       GL11.glDisable(GL11.GL_BLEND); 
       GL11.glDisable(GL11.GL_LINE_SMOOTH);
       GL11.glDepthMask(true);
       GL11.glEnable(GL11.GL_DEPTH_TEST);
       GL11.glEnable(GL11.GL_TEXTURE_2D); 
       GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); 
       GL11.glPopMatrix();
    }

    // Scans the column two blocks ahead of the player (in the entity's facing) down to y 0 for a drop into the void
    private boolean isVoid(LivingEntity entity) {
       if(entity != null) {
          double yaw = Math.toRadians(MathHelper.wrapDegrees(entity.rotationYaw));
          double xValue = -Math.sin(yaw) * 2;
          double zValue = Math.cos(yaw) * 2;
          for(int i = 0; i <= 256; i++) {
             BlockPos b = new BlockPos(mc.player.posX + xValue,
                   mc.player.posY - i,
                   mc.player.posZ + zValue);
             if (!(mc.world.getBlockState(b).getBlock() instanceof BlockAir)) { 
                return false;
             }
             if (b.getY() == 0) {
                return true;
             }
          }
       }
       if (!mc.player.inWater
             && !mc.player.inLava
             && mc.player.moveForward != 0.0F
             && mc.player.motionY != 0.0
             && !mc.player.capabilities.flying
             && !mc.player.isOnLadder()
             && !mc.player.isSneaking()
             && !mc.player.isPotionActive(Potion.jump.id)) {
          return true;
       }
      return false;
    }   
    
    // Yaw towards the target's extrapolated next position
    private float getYawTo(LivingEntity entity){
      
      if(entity != null){
         
         double x = entity.posX -
                  (entity.lastTickPosX - entity.posX) -
                  mc.player.posX;
          double z = entity.posZ - 
                 (entity.lastTickPosZ - entity.posZ) -
                 mc.player.posZ;
          
          return (float)(Math.toDegrees(Math.atan2(z, x)) - 90);
      }
      return 0;
       
    }
}
