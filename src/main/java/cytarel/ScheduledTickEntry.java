/*
 * Pairs a block with a position as a tick entry. Equality and hashing use only position and block,
 * while ordering uses scheduled time, then priority, then creation order, so entries can be kept
 * in sorted collections.
 */
package cytarel;

public class ScheduledTickEntry implements Comparable
{
	/** Source of the ids given to new tick entries. */
	private static long insertionCounter = 0L;
	private final Block block;
	public final BlockPos position;
	/** The time the tick is scheduled to occur at. */
	public long scheduledTime;
	public int priority;
	/** The id of the tick entry. */
	private long insertionOrder;

	public ScheduledTickEntry(BlockPos blockPosition, Block block)
	{
		// Each entry takes the next value of the shared counter, so later entries get larger ids
		// that break ordering ties.
		this.insertionOrder = ScheduledTickEntry.insertionCounter++;
		this.position = blockPosition;
		this.block = block;
	}

	public boolean equals(Object object)
	{
		if (!(object instanceof ScheduledTickEntry))
			return false;
		else
		{
			ScheduledTickEntry scheduledtickentry = (ScheduledTickEntry)object;
			// Scheduled time and priority are ignored here, so two entries with the same position
			// and block are equal even when scheduled differently.
			return this.position.equals(scheduledtickentry.position) && Block.areBlocksEqual(this.block, scheduledtickentry.block);
		}
	}

	public int hashCode()
	{
		return this.position.hashCode();
	}

	/**
	 * Sets the scheduled time for this tick entry
	 */
	public ScheduledTickEntry setScheduledTime(long time)
	{
		this.scheduledTime = time;
		return this;
	}

	public void setPriority(int priorityIn)
	{
		this.priority = priorityIn;
	}

	public int compareEntries(ScheduledTickEntry prev)
	{
		// Earlier time sorts first, then lower priority, then older entry; for example, equal
		// times with priorities 2 and -1 return 3, so the second entry sorts first.
		return this.scheduledTime < prev.scheduledTime ? -1 : (this.scheduledTime > prev.scheduledTime ? 1 : (this.priority != prev.priority ? this.priority - prev.priority : (this.insertionOrder < prev.insertionOrder ? -1 : (this.insertionOrder > prev.insertionOrder ? 1 : 0))));
	}

	public String toString()
	{
		return String.valueOf(Block.getBlockName(this.block)) + ": " + this.position + ", " + this.scheduledTime + ", " + this.priority + ", " + this.insertionOrder;
	}

	public Block getBlock()
	{
		return this.block;
	}

	@Override
	public int compareTo(Object o) {
		// A non-entry argument makes the cast throw ClassCastException.
		return this.compareEntries((ScheduledTickEntry)o);
	}
}
