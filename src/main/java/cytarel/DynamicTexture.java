/*
 * Keeps a CPU-side int pixel array for one GL texture and uploads it on demand. With
 * Config.isShaders() set, allocation and uploads go through ShadersTex; otherwise TextureUtil
 * allocates storage and uploads.
 */
package cytarel;

import java.awt.image.BufferedImage;
import java.io.IOException;

public class DynamicTexture extends FilteredTexture {
   private final int[] pixels;
   private final int width;
   private final int height;
   private static final String CLASS_ID = "CL_00001048";
   /**
    * Set once ShadersTex has initialised this texture, so updateTexture runs that init at most
    * once.
    */
   private boolean uploaded;

   public DynamicTexture(int width, int height) {
      this.uploaded = false;
      this.width = width;
      this.height = height;
      this.pixels = new int[width * height * 3];
      if (Config.isShaders()) {
         wellevia.client.ShadersTex.initDynamicTexture(this.getGlTextureId(), width, height, this);
         this.uploaded = true;
      } else {
         TextureUtil.allocateTexture(this.getGlTextureId(), width, height);
      }

   }

   public DynamicTexture(BufferedImage textureImage) {
      this(textureImage.getWidth(), textureImage.getHeight());
      // Copies the image's ARGB rows into pixels, with scan width equal to image width, then
      // uploads them.
      textureImage.getRGB(0, 0, textureImage.getWidth(), textureImage.getHeight(), this.pixels, 0, textureImage.getWidth());
      this.updateTexture();
   }

   /**
    * Left empty: content comes from pixels, not from resources.
    */
   @Override
   public void loadTexture(ResourceManager resourceManager) throws IOException {
   }

   public void updateTexture() {
      if (Config.isShaders()) {
         if (!this.uploaded) {
            wellevia.client.ShadersTex.initDynamicTexture(this.getGlTextureId(), this.width, this.height, this);
            this.uploaded = true;
         }

         wellevia.client.ShadersTex.updateDynamicTexture(this.getGlTextureId(), this.pixels, this.width, this.height, this);
      } else {
         TextureUtil.uploadTexture(this.getGlTextureId(), this.pixels, this.width, this.height);
      }

   }

   /**
    * Returns the live array; write into it, then call updateTexture to upload.
    */
   public int[] getPixels() {
      return this.pixels;
   }
}
