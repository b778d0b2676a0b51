/*
 * Builds one texture by painting each named image onto a single ARGB canvas, then uploads the
 * result under this texture's GL id. Entries are read in list order, and an IOException from any
 * layer is logged and stops the load before anything is uploaded.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LayeredTexture extends FilteredTexture {
	private static final Logger LOGGER = LogManager.getLogger();
	public final List<String> layers;

	public LayeredTexture(String... textureNames) {
		layers = Lists.newArrayList(textureNames);
	}

	@Override
	public void loadTexture(ResourceManager resourceManager) throws IOException {
		this.deleteGlTexture();
		BufferedImage bufferedImage = null;

		try {
			// Each layer is drawn on top of the previous ones; the first layer sets the size.
			for (String string : this.layers) {
				// Null entries in the layer list are skipped and do not set the canvas size.
				if (string != null) {
					InputStream inputStream = resourceManager.getResource(new ResourceLocation(string)).getInputStream();
					BufferedImage bufferedImage2 = TextureUtil.readBufferedImage(inputStream);
					if (bufferedImage == null) {
						bufferedImage = new BufferedImage(bufferedImage2.getWidth(), bufferedImage2.getHeight(),
								BufferedImage.TYPE_INT_ARGB);
					}

					// Each layer is drawn at the origin, so a larger layer is clipped to the
					// canvas and a smaller one covers only its top-left area.
					bufferedImage.getGraphics().drawImage(bufferedImage2, 0, 0, null);
				}
			}
		} catch (IOException ioException) {
			LOGGER.error("Couldn't load layered image", ioException);
			// Returning here leaves the texture deleted at the start of the method, with no image
			// uploaded.
			return;
		}

		TextureUtil.uploadImage(getGlTextureId(), bufferedImage);
	}
}
