/*
 * Marker for targetable entities, exposing Guava predicates for filtering entities.
 */
package cytarel;

import com.google.common.base.Predicate;

public interface Targetable extends Identifiable {

  public static final Predicate<Entity> IS_TARGETABLE = new Predicate<Entity>() {

    @Override
    public boolean apply(Entity entity) {
      return entity instanceof Targetable;
    }
  };

  /**
   * Matches only Targetable entities whose isSelectable is false; null fails instanceof, so it
   * yields false.
   */
  public static final Predicate<Entity> IS_ELIGIBLE_TARGET = new Predicate<Entity>() {

    @Override
    public boolean apply(Entity entity) {

      if (entity instanceof Targetable && !entity.isSelectable()) {

        return true;
      }

      return false;
    }
  };

}
