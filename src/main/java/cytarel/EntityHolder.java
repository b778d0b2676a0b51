package cytarel;

/**
 * Holds an entity.
 */
public class EntityHolder extends Holder<EntityHolder> {

	private Entity entity;

	/**
	 * Initializes a holder with an entity.
	 *
	 * @param entity The entity to hold.
	 */
	public EntityHolder(Entity entity) {
		// Stored as given; a null entity is accepted and getEntity returns it unchanged.
		this.entity = entity;
	}

	// region Entity

	/**
	 * Gets the entity associated with this holder.
	 *
	 * @return Returns the entity.
	 */
	public Entity getEntity() {
		return entity;
	}

	// endregion

}
