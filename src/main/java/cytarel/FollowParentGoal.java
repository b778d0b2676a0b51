/*
 * Makes a young animal (negative growing age) follow the nearest adult of its own class. canStart
 * searches a box expanded 8 horizontally and 4 vertically and stores the target, shouldContinue
 * keeps going while that target lives and stays 3 to 16 blocks away, and tick re-paths on a
 * cooldown. reset clears the target.
 */
package cytarel;

import java.util.List;

public class FollowParentGoal extends MutexHolder
{
  Animal animal;
  double speed;
  Animal target;

  private int cooldown;

  public FollowParentGoal(Animal animal, double speed) {
    this.animal = animal;
    this.speed = speed;
  }

  @Override
  public boolean
  canStart() {
    if (animal.getGrowingAge()
      >= 0) {
      return false;
    }

    List<Animal> list = animal.world.getEntitiesWithin(animal.getClass(),
      animal.getBoundingBox()
      .expand(8.0,
      4.0, 8.0));

    Animal nearest = null;
    double nearestDist = Double.MAX_VALUE;
    // If the animal itself is in the list, its own negative age keeps it out.
    for (final Animal candidate : list) {
      if (candidate.getGrowingAge()
        >= 0) {
        double dist = animal.getDistanceSq(candidate);
        // Using <= means that on equal distances the later candidate in the list wins.
        if (dist <= nearestDist) {
          nearestDist = dist;
          nearest = candidate;
        }
      }
    }

    if (nearest == null) {
      return false;
    }
    // Squared distance: already within 3 blocks
    if (nearestDist < 9.0) {
      return false;
    }

    this.target = nearest;
    return true;
  }

  @Override
  public boolean
  shouldContinue() {
    if (animal.getGrowingAge()
      >= 0) {
      return false;
    }

    if (!target.isAlive()) {
      return false;
    }

    // Squared distance between 3 and 16 blocks
    double distance = animal.getDistanceSq(target);
    if (distance >= 9.0 && distance <= 256.0) {
      return true;
    }

    return false;
  }

  @Override
  public void start() {
    // Zeroing makes the first tick's decrement reach -1, so pathing starts on that very tick.
    cooldown = 0;
  }

  @Override
  public void reset() {
    target = null;
  }

  @Override
  public void tick() {
    // Re-path towards the target every 10 ticks
    if (--cooldown <= 0) {
      cooldown = 10;
      animal.getNavigator()
      .tryMoveToEntity(target,
      speed);
    }
  }
}
