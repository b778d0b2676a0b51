/*
 * Loads one image resource into this texture's GL id, taking blur and clamp flags from the
 * resource's optional "texture" metadata. When shaders are enabled, the upload goes through the
 * shader texture path; otherwise it uses the plain upload.
 */
package cytarel;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResourceTexture extends FilteredTexture {
	private static final Logger LOGGER = LogManager.getLogger();
	protected final ResourceLocation resourceLocation;
	private static final String CLASS_ID = "CL_00001052";

	public ResourceTexture(ResourceLocation textureResourceLocation) {
		this.resourceLocation = textureResourceLocation;
	}

	@Override
	public void loadTexture(ResourceManager resourceManager) throws IOException {
		this.deleteGlTexture();
		InputStream inputStream = null;

		try {
			Resource iResource = resourceManager.getResource(this.resourceLocation);
			inputStream = iResource.getInputStream();
			BufferedImage bufferedImage = TextureUtil.readBufferedImage(inputStream);
			// Both flags stay false when there is no metadata, when the section is null, or when
			// reading it fails.
			boolean blur = false;
			boolean clamp = false;
			if (iResource.hasMetadata()) {
				try {
					TextureMetadataSection textureMetadataSection = (TextureMetadataSection) iResource
							.getMetadata("texture");
					if (textureMetadataSection != null) {
						blur = textureMetadataSection.getBlur();
						clamp = textureMetadataSection.getClamp();
					}
				} catch (RuntimeException runtimeException) {
					LOGGER.warn(
							"Failed reading metadata of: " + this.resourceLocation,
							runtimeException);
				}
			}

			if (Config.isShaders()) {
				// The shader path also receives the resource manager, the location and the
				// multi-texture id, which the plain upload does not use.
				wellevia.client.ShadersTex.uploadTexture(this.getGlTextureId(), bufferedImage, blur, clamp,
						resourceManager, this.resourceLocation, this.getMultiTexId());
			} else {
				TextureUtil.uploadImage(this.getGlTextureId(), bufferedImage, blur, clamp);
			}

		} finally {
			// The stream is null if getResource or getInputStream threw before the assignment;
			// otherwise it is closed whether the upload succeeded or not.
			if (inputStream != null) {
				inputStream.close();
			}

		}
	}
}
