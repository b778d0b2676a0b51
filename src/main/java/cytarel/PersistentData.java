/*
 * Base for named data that subclasses read from and write to a DataTag, with a flag callers set
 * after changes.
 */
package cytarel;

public abstract class PersistentData {
	public final String name;
	/**
	 * Starts false; changed only through setDirty or markDirty.
	 */
	private boolean dirty;
	
	public PersistentData(String name) {
		this.name = name;
	}
	
	public abstract void readFromNBT(DataTag data);
	
	public abstract void writeToNBT(DataTag data);
	
	public void markDirty() {
		setDirty(true);
	}
	
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
	
	public boolean isDirty() {
		return dirty;
	}
}
