/*
 * Base for tickable sounds whose isActive reports a flag that starts false and that subclasses
 * set.
 */
package cytarel;

public abstract class MovingSound extends BeamBase implements TickableSound {
	protected boolean active = false;
	
	protected MovingSound(ResourceLocation location) {
		super(location);
	}
	
	@Override public boolean isActive() {
		return this.active;
	}
}
