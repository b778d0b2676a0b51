/*
 * Abstract base holding one hidden flag, false until setHidden changes it.
 */
package cytarel;

public abstract class Hideable
{
	private boolean hidden;
	
	public void setHidden(boolean hidden) { this.hidden = hidden; }
	public boolean isHidden()             { return this.hidden;   }
}
