/*
 * Draws the armor a living entity wears as a layer over its body model. doRenderLayer visits armor
 * slots 4 down to 1, and renderArmorSlot picks the leggings or body model, copies the main model's
 * pose into it, lets the subclass choose visible parts, binds a texture and renders, then may add
 * an enchantment glint pass. Texture paths come from the armor material name and layer number and
 * are kept in one static cache shared by every instance. When the texture hook exists, dye,
 * overlay and glint are handled in one branch; otherwise a per-material table decides whether a
 * dyed pass with an overlay is needed.
 */
package cytarel;

import com.google.common.collect.Maps;

import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * Subclasses must assign modelLeggings and modelArmor in initArmor and show or hide parts per slot
 * in setModelSlotVisible; T is the model type that visibility call receives.
 */
public abstract class ArmorLayer<T extends ModelBase> implements LayerRenderer2<EntityLivingBase> {
	protected static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation(
		"textures/misc/enchanted_item_glint.png");
	protected ModelBase modelLeggings;
	protected ModelBase modelArmor;
	private final RenderLiving renderer;
	/**
	 * Tint multipliers applied to every armor pass; all start at 1 so texture colors pass through
	 * unchanged, while the glint sets its own colors.
	 */
	private float colorAlpha = 1.0F;
	private float colorRed = 1.0F;
	private float colorGreen = 1.0F;
	private float colorBlue = 1.0F;
	private boolean glintDisabled;
	/**
	 * Keyed by the full texture path string; raw-typed, so lookups are cast, and it gains one
	 * entry per distinct path.
	 */
	private static final Map resourceCache = Maps.newHashMap();
	private static final String classId = "CL_00002428";

	/**
	 * initArmor runs inside this constructor, so field initializers of a subclass have not run yet
	 * when it is called.
	 */
	public ArmorLayer(RenderLiving rendererIn) {
		renderer = rendererIn;
		initArmor();
	}

	@Override
	public void doRenderLayer(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Slots are 1-based here; getArmorItem maps them to the entity's 0-based armor indexes.
		renderArmorSlot(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw,
				headPitch, scale, 4);
		renderArmorSlot(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw,
				headPitch, scale, 3);
		renderArmorSlot(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw,
				headPitch, scale, 2);
		renderArmorSlot(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw,
				headPitch, scale, 1);
	}

	@Override
	public boolean shouldCombineTextures() {
		return false;
	}

	private void renderArmorSlot(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount,
			float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, int armorSlot) {
		ItemStack itemstack = getArmorItem(entitylivingbaseIn, armorSlot);
		// A null stack or a non-armor item in the slot draws nothing, glint included.
		if ((itemstack != null) && (itemstack.getItem() instanceof ArmorItem)) {
			ArmorItem itemarmor = (ArmorItem) itemstack.getItem();
			ModelBase modelbase = getArmorModel(armorSlot);
			// Copying the main model's attributes and animations first makes the armor follow the
			// body's pose; the hook may then swap in another model.
			modelbase.setModelAttributes(renderer.getMainModel());
			modelbase.setLivingAnimations(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
			if (Reflector.armorModelHook.exists()) {
				modelbase = getArmorModelHook(entitylivingbaseIn, itemstack, armorSlot, modelbase);
			}
			setModelSlotVisible((T) modelbase, armorSlot);
			boolean flag = isLegSlot(armorSlot);
			// A custom texture is tried first; the standard texture is bound only if custom items
			// are off or no custom texture was bound. Layer 2 is used for the leg slot, layer 1
			// otherwise.
			if ((!Config.isCustomItems())
					|| (!CustomItems.bindCustomArmorTexture(itemstack, flag ? 2 : 1, null))) {
				if (Reflector.armorTextureHook.exists()) {
					renderer.bindTexture(getArmorResource(entitylivingbaseIn, itemstack, flag ? 2 : 1, null));
				} else {
					renderer.bindTexture(getArmorResource(itemarmor, flag));
				}
			}
			// With the texture hook present the dyed layer, overlay and glint are handled here
			if (Reflector.armorTextureHook.exists()) {
				int color = itemarmor.getColor(itemstack);
				// -1 means undyed. For 0xA06540 the channels become 160/255≈0.627, 101/255≈0.396
				// and 64/255≈0.251, each scaled by the matching tint.
				if (color != -1) {
					float red = (color >> 16 & 0xFF) / 255.0F;
					float green = (color >> 8 & 0xFF) / 255.0F;
					float blue = (color & 0xFF) / 255.0F;
					GlStateManager.color(colorRed * red, colorGreen * green, colorBlue * blue,
							colorAlpha);
					modelbase.render(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
							headPitch,
							scale);
					if ((!Config.isCustomItems())
							|| (!CustomItems.bindCustomArmorTexture(itemstack, flag ? 2 : 1, "overlay"))) {
						renderer.bindTexture(getArmorResource(entitylivingbaseIn, itemstack, flag ? 2 : 1, "overlay"));
					}
				}
				// With a dye this second, untinted pass draws the overlay texture bound above;
				// without one it is the only pass.
				GlStateManager.color(colorRed,
						colorGreen, colorBlue, colorAlpha);
				modelbase.render(entitylivingbaseIn, limbSwing, limbSwingAmount,
						ageInTicks,
						netHeadYaw, headPitch, scale);
				if ((!glintDisabled)
						&& (itemstack.hasEffect())
						&& ((!Config.isCustomItems())
								|| (!CustomItems.renderCustomArmorEffect(entitylivingbaseIn, itemstack, modelbase,
										limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch,
										scale)))) {
					renderEnchantedGlint(entitylivingbaseIn, modelbase, limbSwing, limbSwingAmount, partialTicks,
							ageInTicks,
							netHeadYaw, headPitch, scale);
				}
				// Returning here skips the material switch and the second glint check below.
				return;
			}
			// Materials the table does not map read 0, fall to default and draw no armor body,
			// though the glint check still runs.
			switch (SwitchArmorMaterial.MATERIAL_LOOKUP[itemarmor.getArmorMaterial().ordinal()]) {
			case 1: {
				int color = itemarmor.getColor(itemstack);
				float red = (color >> 16 & 0xFF) / 255.0F;
				float green = (color >> 8 & 0xFF) / 255.0F;
				float blue = (color & 0xFF) / 255.0F;
				GlStateManager.color(colorRed * red, colorGreen * green, colorBlue * blue,
						colorAlpha);
				modelbase.render(entitylivingbaseIn, limbSwing, limbSwingAmount,
						ageInTicks,
						netHeadYaw, headPitch, scale);
				// If a custom overlay texture binds, it is drawn and the break skips the standard
				// overlay.
				if ((Config.isCustomItems())
						&& (CustomItems.bindCustomArmorTexture(itemstack, flag ? 2 : 1, "overlay"))) {
					GlStateManager.color(colorRed, colorGreen, colorBlue, colorAlpha);
					modelbase.render(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
							headPitch,
							scale);
					break;
				}
				renderer.bindTexture(
						getArmorResource(itemarmor,
								flag, "overlay"));
				GlStateManager.color(colorRed, colorGreen, colorBlue,
						colorAlpha);
				modelbase.render(entitylivingbaseIn, limbSwing, limbSwingAmount,
						ageInTicks,
						netHeadYaw, headPitch, scale);
				break;
			}

			// Undyed materials need a single pass with the base tint.
			case 2:
			case 3:
			case 4:
			case 5:
				GlStateManager.color(colorRed, colorGreen, colorBlue,
						colorAlpha);
				modelbase.render(entitylivingbaseIn, limbSwing, limbSwingAmount,
						ageInTicks,
						netHeadYaw, headPitch, scale);
				break;
			default:
				break;
			}
			if ((!glintDisabled)
					&& (itemstack.hasEffect())
					&& ((!Config.isCustomItems())
							|| (!CustomItems.renderCustomArmorEffect(entitylivingbaseIn, itemstack, modelbase,
									limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch,
									scale)))) {
				renderEnchantedGlint(entitylivingbaseIn, modelbase, limbSwing, limbSwingAmount, partialTicks,
						ageInTicks,
						netHeadYaw, headPitch, scale);
			}
		}
	}

	public ItemStack getArmorItem(EntityLivingBase entitylivingbaseIn, int armorSlot) {
		// Shifts the 1-based slot down by one, so slot 4 reads armor index 3.
		return entitylivingbaseIn.getCurrentArmor(armorSlot - 1);
	}

	public ModelBase getArmorModel(int armorSlot) {
		return isLegSlot(armorSlot) ? modelLeggings : modelArmor;
	}

	// slot 2 holds the leggings
	private boolean isLegSlot(int armorSlot) {
		if (armorSlot == 2) {
			return true;
		}
		return false;
	}

	/**
	 * No glint is drawn during the shader shadow pass or when custom items are enabled but report
	 * glint as unused.
	 */
	private void renderEnchantedGlint(EntityLivingBase entitylivingbaseIn, ModelBase modelbaseIn, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch,
			float scale) {
		if (((!Config.isCustomItems())
				|| (CustomItems.isUseGlint()))
				&& ((!Config.isShaders())
						|| (!wellevia.client.Shaders.isShadowPass))) {
			// Adding the partial tick keeps the scroll smooth between whole ticks.
			float f = entitylivingbaseIn.ticksExisted + partialTicks;
			renderer.bindTexture(RES_ITEM_GLINT);
			if (Config.isShaders()) {
				wellevia.client.ShadersRender.renderEnchantedGlintBegin();
			}
			GlStateManager.enableBlend();
			// Depth test EQUAL with writes off limits the glint to pixels the armor already drew
			// and leaves the depth buffer unchanged.
			GlStateManager.depthFunc(GL11.GL_EQUAL);
			GlStateManager.depthMask(false);
			float f1 = 0.5F;
			GlStateManager.color(f1, f1, f1, 1.0F);
			// Two layers: rotated +30 and -30 degrees and scrolled at 0.001*20=0.02 and
			// 0.004*20=0.08 units per tick, so at f=100 the offsets are 2.0 and 8.0.
			for (int i = 0; i < 2; i++) {
				GlStateManager.disableLighting();
				GlStateManager.blendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
				float f2 = 0.76F;
				// Sets color 0.38, 0.19, 0.608 each pass, replacing the grey set just before the
				// loop.
				GlStateManager.color(0.5F * f2, 0.25F * f2, 0.8F * f2, 1.0F);
				GlStateManager.matrixMode(GL11.GL_TEXTURE);
				GlStateManager.loadIdentity();
				float f3 = 0.33333334F;
				GlStateManager.scale(f3, f3, f3);
				GlStateManager.rotate(30.0F - i * 60.0F, 0.0F, 0.0F, 1.0F);
				GlStateManager.translate(0.0F, f * (0.001F + i * 0.003F) * 20.0F, 0.0F);
				GlStateManager.matrixMode(GL11.GL_MODELVIEW);
				modelbaseIn.render(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
						headPitch,
						scale);
			}
			// Resets the texture matrix and the depth, lighting and blend state changed above, so
			// later rendering is not offset or blended.
			GlStateManager.matrixMode(GL11.GL_TEXTURE);
			GlStateManager.loadIdentity();
			GlStateManager.matrixMode(GL11.GL_MODELVIEW);
			GlStateManager.enableLighting();
			GlStateManager.depthMask(true);
			GlStateManager.depthFunc(GL11.GL_LEQUAL);
			GlStateManager.disableBlend();
			if (Config.isShaders()) {
				wellevia.client.ShadersRender.renderEnchantedGlintEnd();
			}
			return;
		}
	}

	private ResourceLocation getArmorResource(ArmorItem p_177181_1_, boolean p_177181_2_) {
		return getArmorResource(p_177181_1_, p_177181_2_, null);
	}

	private ResourceLocation getArmorResource(ArmorItem p_177178_1_, boolean p_177178_2_, String p_177178_3_) {
		// Material name n with leg layer and type "overlay" gives
		// "textures/models/armor/n_layer_2_overlay.png"; a null type adds no suffix.
		String s = String.format("textures/models/armor/%s_layer_%d%s.png",
				new Object[] { p_177178_1_.getArmorMaterial().getName(),
						Integer.valueOf(p_177178_2_ ? 2 : 1),
					p_177178_3_ == null ? "" : String.format("_%s", new Object[] { p_177178_3_ }) });
		ResourceLocation resourcelocation = (ResourceLocation) resourceCache.get(s);
		if (resourcelocation == null) {
			resourcelocation = new ResourceLocation(s);
			resourceCache.put(s, resourcelocation);
		}
		return resourcelocation;
	}

	protected abstract void initArmor();

	protected abstract void setModelSlotVisible(T model, int armorSlot);

	/**
	 * Returns the model unchanged; subclasses may override to supply another model.
	 */
	protected ModelBase getArmorModelHook(EntityLivingBase p_getArmorModelHook_1_, ItemStack p_getArmorModelHook_2_,
		int p_getArmorModelHook_3_, ModelBase model) {
		return model;
	}

	public ResourceLocation getArmorResource(Entity entity, ItemStack stack, int slot, String type) {
		ArmorItem itemarmor = (ArmorItem) stack.getItem();
		String s = "minecraft";
		String s1 = itemarmor.getArmorMaterial().getName();
		// A name such as "mod:steel" is split into domain "mod" and name "steel"; without a colon
		// the domain stays "minecraft".
		int i = s1.indexOf(':');
		if (i != -1) {
			s = s1.substring(0, i);
			s1 = s1.substring(i + 1);
		}
		// Callers pass the layer number as slot, so only 2 selects layer 2.
		String s2 = String.format("%s:textures/models/armor/%s_layer_%d%s.png",
				new Object[] { s, s1, Integer.valueOf(slot == 2 ? 2 : 1),
				type == null ? "" : String.format("_%s", new Object[] { type }) });
		// The hook may rewrite the path, and the rewritten string is the cache key.
		s2 = Reflector.callString(
				Reflector.armorTextureHook,
					entity, stack, s2, Integer.valueOf(slot),
				type);
		ResourceLocation resourcelocation = (ResourceLocation) resourceCache.get(s2);
		if (resourcelocation == null) {
			resourcelocation = new ResourceLocation(s2);
			resourceCache.put(s2, resourcelocation);
		}
		return resourcelocation;
	}

	static final class SwitchArmorMaterial {
		/**
		 * Sized to every material so any ordinal is a valid index; unset entries stay 0.
		 */
		static final int[] MATERIAL_LOOKUP = new int[ArmorItem.ArmorMaterial.values().length];
		private static final String materialClassId = "CL_00002427";

		static {
			// Each assignment has its own try, so a missing constant leaves only its own entry at
			// 0.
			try {
				MATERIAL_LOOKUP[ArmorItem.ArmorMaterial.LEATHER.ordinal()] = 1;
			} catch (NoSuchFieldError e) {}
			try {
				MATERIAL_LOOKUP[ArmorItem.ArmorMaterial.CHAIN.ordinal()] = 2;
			} catch (NoSuchFieldError e) {}
			try {
				MATERIAL_LOOKUP[ArmorItem.ArmorMaterial.IRON.ordinal()] = 3;
			} catch (NoSuchFieldError e) {}
			try {
				MATERIAL_LOOKUP[ArmorItem.ArmorMaterial.GOLD.ordinal()] = 4;
			} catch (NoSuchFieldError e) {}
			try {
				MATERIAL_LOOKUP[ArmorItem.ArmorMaterial.DIAMOND.ordinal()] = 5;
			} catch (NoSuchFieldError e) {}
		}
	}
}
