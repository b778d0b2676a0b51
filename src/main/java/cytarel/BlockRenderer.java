/*
 * Draws blocks by the integer render type each block reports: type 3 goes through baked models and
 * the model cache, type 1 through the liquid path of the color cache, and type 2 through the
 * preview renderer when only a brightness is given. Model lookup resolves the block's actual state
 * from the world, may swap a wrapper model for a position-seeded variant when the
 * renderBlockModels setting is on, and lets reflected smart models supply a model for the extended
 * state. Shader begin and end hooks bracket in-world drawing when shaders are enabled. A resource
 * reload only reloads the color cache.
 */
package cytarel;

import wellevia.client.ShadersRender;

public class BlockRenderer implements ResourceReloadListener
{
    /**
     * Maps block states to baked models; within this class it is assigned only by the constructor.
     */
    private BlockModelShapes blockModelShapes;
    private final GameSettings gameSettings;
    private final ModelCache modelManager = new ModelCache();
    private final PreviewRenderer previewRenderer = new PreviewRenderer();
    private final BlockColorCache blockColorCache = new BlockColorCache();
    private static final String CLASS_ID = "CL_00002520";

    public BlockRenderer(BlockModelShapes blockModelShapesIn, GameSettings gameSettingsIn)
    {
        this.blockModelShapes = blockModelShapesIn;
        this.gameSettings = gameSettingsIn;
    }

    public BlockModelShapes getBlockModelShapes()
    {
        return this.blockModelShapes;
    }
    
    /**
     * Draws the damage overlay only for render type 3 blocks, rebuilding each model as a
     * TintedModel with the given sprite and drawing it into the RenderEnv block-model buffer
     * rather than a caller's buffer; other render types draw nothing.
     */
    public void renderBlockDamage(BlockState state, BlockPos pos, TextureAtlasSprite texture, WorldAccess blockAccess) {
    	Block block = state.getBlock();
        int i = block.getRenderType();

        if (i == 3)
        {
            // The actual state is resolved here without a try block, so unlike
            // getModelFromBlockState an exception from the block reaches the caller.
            state = block.getActualState(state, blockAccess, pos);
            BakedModel model = this.blockModelShapes.getModelForState(state);

            if (Reflector.SmartBlockModel.isInstance(model))
            {
                // Reflected models are rendered once per layer the block accepts
                BlockState extState = (BlockState)Reflector.call(block, Reflector.ForgeBlock_getExtendedState, new Object[] {state, blockAccess, pos});

                for (BlockRenderLayer layer : BlockRenderLayer.values())
                {
                    if (Reflector.callBoolean(block, Reflector.ForgeBlock_canRenderInLayer, new Object[] {layer}))
                    {
                        // The layer is set before the model is fetched, so the lookup on the next
                        // line runs with that layer active.
                        Reflector.callVoid(Reflector.ForgeHooksClient_setRenderLayer, new Object[] {layer});
                        BakedModel wrapped = (BakedModel)Reflector.call(model, Reflector.ForgeModel_getModel, new Object[] {extState});
                        BakedModel tintedModel = new SimpleModel.TintedModel(wrapped, texture).bake();
                        this.modelManager.renderModel(blockAccess, tintedModel, state, pos, RenderEnv.getInstance().getBlockModel());
                    }
                }
            }
            else
            {
                BakedModel tintedModel = new SimpleModel.TintedModel(model, texture).bake();
                this.modelManager.renderModel(blockAccess, tintedModel, state, pos, RenderEnv.getInstance().getBlockModel());
            }
        }
    }
    
    
    /**
     * Render a block in the world using the supplied block renderer.  Return true if rendered, false otherwise
     */
    public boolean renderBlock(BlockState state, BlockPos pos, WorldAccess blockAccess, WorldRenderer worldRendererIn)
    {
        try
        {
            // Only render types 1 and 3 draw anything; -1, 2 and any other value return false.
            int i = state.getBlock().getRenderType();

            if (i == -1)
            {
                return false;
            }
            else
            {
                switch (i)
                {
                    case 1:
                        if (Config.isShaders())
                        {
                            // Start and end calls pair around the draw; if the draw throws, the
                            // end call is skipped and control goes to the crash report below.
                            ShadersRender.renderBlockStart(state, pos, blockAccess, worldRendererIn);
                        }

                        boolean b = this.blockColorCache.renderLiquid(blockAccess, state, pos, worldRendererIn);

                        if (Config.isShaders())
                        {
                            ShadersRender.renderBlockEnd(worldRendererIn);
                        }

                        return b;
                    case 2:
                        return false;
                    case 3:
                        BakedModel bakedModel = this.getModelFromBlockState(state, blockAccess, pos);
                        boolean flag;

                        if (Config.isShaders())
                        {
                            ShadersRender.renderBlockStart(state, pos, blockAccess, worldRendererIn);
                        }

                        flag = this.modelManager.renderModel(blockAccess, bakedModel, state, pos, worldRendererIn);

                        if (Config.isShaders())
                        {
                            ShadersRender.renderBlockEnd(worldRendererIn);
                        }

                        return flag;
                    default:
                        return false;
                }
            }
        }
        catch (Throwable throwable)
        {
            // Any Throwable is wrapped in a crash report with the position, block and metadata and
            // rethrown as ReportedException, so a failure never shows up as a false return.
            CrashReport crashreport = CrashReport.makeCrashReport(throwable, "Tesselating block in world");
            CrashReportCategory crashreportcategory = crashreport.makeCategory("Block being tesselated");
            CrashReportCategory.addBlockInfo(crashreportcategory, pos, state.getBlock(), state.getBlock().getMetaFromState(state));
            throw new ReportedException(crashreport);
        }
    }

    public ModelCache getModelManager()
    {
        return this.modelManager;
    }

    /**
     * Uses the same wrapper-variant choice as getModelFromBlockState but resolves no actual state
     * and skips the smart-model step; with a null position the wrapper itself is returned.
     */
    private BakedModel getModel(BlockState state, BlockPos pos)
    {
        BakedModel bakedModel = this.blockModelShapes.getModelForState(state);

        if (pos != null && this.gameSettings.renderBlockModels && bakedModel instanceof BakedModelWrapper)
        {
            // The seed is computed from the position alone, so which variant is picked depends
            // only on where the block is.
            bakedModel = ((BakedModelWrapper)bakedModel).getWrapped(MathHelper.getPositionSeed(pos));
        }

        return bakedModel;
    }

    public BakedModel getModelFromBlockState(BlockState state, WorldAccess worldIn, BlockPos pos)
    {
        Block block = state.getBlock();

        if (worldIn.getWorldType() != WorldType.DEBUG)
        {
            // Failures while resolving the actual state are ignored, so the stored state's model
            // is used instead; only the debug world type shows the stored state as it is.
            try
            {
                state = block.getActualState(state, worldIn, pos);
            }
            catch (Exception exception1)
            {
                ;
            }
        }

        BakedModel ibakedmodel = this.blockModelShapes.getModelForState(state);

        if (pos != null && this.gameSettings.renderBlockModels && ibakedmodel instanceof BakedModelWrapper)
        {
            ibakedmodel = ((BakedModelWrapper)ibakedmodel).getWrapped(MathHelper.getPositionSeed(pos));
        }

        // Smart models are asked for a model matching the block's extended state, which replaces
        // the one chosen above.
        if (Reflector.SmartBlockModel.isInstance(ibakedmodel))
        {
            BlockState extendedState = (BlockState)Reflector.call(block, Reflector.ForgeBlock_getExtendedState, new Object[] {state, worldIn, pos});
            ibakedmodel = (BakedModel)Reflector.call(ibakedmodel, Reflector.ForgeModel_getModel, new Object[] {extendedState});
        }

        return ibakedmodel;
    }

    /**
     * Draws a block outside the world at a fixed brightness: type 2 goes to the preview renderer
     * and type 3 to the model cache, with a null position so no positional variant is chosen.
     */
    public void renderBlockBrightness(BlockState state, float brightness)
    {
        int i = state.getBlock().getRenderType();

        if (i != -1)
        {
            switch (i)
            {
                case 2:
                    this.previewRenderer.renderBlockPreview(state.getBlock(), brightness);
                    break;
                case 3:
                    BakedModel bakedModel = this.getModel(state, null);
                    this.modelManager.renderModelBrightness(bakedModel, state, brightness, true);
            }
        }
    }

    /**
     * Returns true only for render type 2; a null block, type 3 and every other value give false.
     */
    public boolean isRenderable(Block block, int meta)
    {
        if (block == null)
        {
            return false;
        }
        else
        {
            int i = block.getRenderType();
            return i == 3 ? false : i == 2;
        }
    }

    @Override
    public void onResourceManagerReload(ResourceManager resourceManager)
    {
        this.blockColorCache.reload();
    }
}
