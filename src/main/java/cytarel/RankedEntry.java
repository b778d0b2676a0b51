/*
 * Wraps a WorldSummary, forwards its getters, and lets sorting through the raw Comparable
 * interface order entries by timestamp; rank comes from the summary's info.
 */
package cytarel;

public class RankedEntry implements Comparable
{
	private WorldSummary entry;
	
	public RankedEntry(WorldSummary entry)
	{
		this.entry = entry;
	}
	
	public int getRank() { return this.entry.getInfo().getRank();}
	public String getName() { return this.entry.getName(); }
	public boolean isValid() { return this.entry.isValid(); }
	public boolean isEnabled() { return this.entry.isEnabled(); }
	public boolean isHidden() { return this.entry.isHidden(); }
	public String getDescription() { return this.entry.getDescription(); }
	public long getTimestamp() { return this.entry.getTimestamp(); }
	
	/**
	 * Overload for a WorldSummary argument that defers to the summary's own ordering.
	 */
	public int compareTo(WorldSummary other)
	{
		return this.entry.compareTo(other);
	}
	
	public long getSize() { return this.entry.getSize(); }
	
	// Newest first; equal timestamps fall back to the name
	public int compareTo(RankedEntry other)
	{
		// Example: timestamps 5 versus 9 return 1, placing the older entry later.
		return getTimestamp() < other.getTimestamp() ? 1 : getTimestamp() > other.getTimestamp() ? -1 : getName().compareTo(other.getName());
	}
  @Override
  public int compareTo(Object o)
  {
    // Casts blindly, so a non-RankedEntry argument throws ClassCastException.
    return this.compareTo((RankedEntry)o);
  }

}
