/*
 * Holds the results of compiling one render chunk: which render layers were used or started, its
 * tile entities, a visibility graph and a block state. The shared DUMMY instance stands in for an
 * uncompiled chunk.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.List;

public class CompiledRenderChunk
{
	/**
	 * DUMMY throws on any attempt to mark a layer, so it stays empty, and it reports no pair of
	 * faces as visible.
	 */
	public static final CompiledRenderChunk DUMMY = new CompiledRenderChunk()
	{
		@Override
		protected void setLayerUsed(BlockRenderLayer layer)
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public void setLayerStarted(BlockRenderLayer layer)
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public boolean isVisible(EnumFacing facing, EnumFacing facing2)
		{
			return false;
		}
	};

	/**
	 * Both flag arrays are indexed by layer ordinal and sized to the number of layers.
	 */
	private final boolean[] layerUsed = new boolean[BlockRenderLayer.values().length];
	private final boolean[] layerStarted = new boolean[BlockRenderLayer.values().length];
	/**
	 * Starts true and becomes false on the first setLayerUsed call; nothing here sets it back.
	 */
	private boolean empty = true;
	private final List<TileEntity> tileEntities = Lists.<TileEntity>newArrayList();
	private VisGraph visibility = new VisGraph();
	private BlockState state;

	public boolean isEmpty()
	{
		return this.empty;
	}

	protected void setLayerUsed(BlockRenderLayer layer)
	{
		this.empty = false;
		this.layerUsed[layer.ordinal()] = true;
	}

	/**
	 * Reads only the used flags, so a layer that was started but never marked used still counts as
	 * empty.
	 */
	public boolean isLayerEmpty(BlockRenderLayer layer)
	{
		return !this.layerUsed[layer.ordinal()];
	}

	public void setLayerStarted(BlockRenderLayer layer)
	{
		this.layerStarted[layer.ordinal()] = true;
	}

	public boolean isLayerStarted(BlockRenderLayer layer)
	{
		return this.layerStarted[layer.ordinal()];
	}

	public List<TileEntity> getTileEntities()
	{
		// Returns the live list, so changes made by callers affect this chunk.
		return this.tileEntities;
	}

	public void addTileEntity(TileEntity tileEntityIn)
	{
		this.tileEntities.add(tileEntityIn);
	}

	/**
	 * Delegates to the current graph, which is a fresh VisGraph until setVisibility replaces it.
	 */
	public boolean isVisible(EnumFacing facing, EnumFacing facing2)
	{
		return this.visibility.isVisible(facing, facing2);
	}

	public void setVisibility(VisGraph visibility)
	{
		this.visibility = visibility;
	}
	
	public BlockState getState()
	{
		return state;
	}
	
	public void setState(BlockState stateIn)
	{
		state = stateIn;
	}
}
