package cytarel;

import java.util.List;

public class VillageSiege {
  private World2 world;
  private boolean hasSpawned;
  // -1 before the first day, 0 during the day, 1 while spawning, 2 when nothing more spawns tonight
  private int state = -1;
  private int cooldown;
  private int timer;
  private VillageWorld village;
  private int spawnX;
  private int spawnY;
  private int spawnZ;

  public VillageSiege(World2 worldIn) {
    world = worldIn;
  }

  public void tick() {
    if(world.isDaytime()) {
      state = 0;
    } else if(state != 2) {
      if(state == 0) {
        float f = world.getSunBrightness(0.0f);
        // Brightness sits in this narrow band only around dusk, so the night's roll happens once;
        // about 1 night in 10 gets a spawn.
        if(!(f < 0.5) && !(f > 0.501)) {
          state = world.random.nextInt(10) == 0 ? 1 : 2;
          hasSpawned = false;
          if(state == 2) {
            return;
          }
        } else {
          return;
        }
      }
      // State -1 does nothing until the first daytime tick sets it to 0.
      if(state != -1) {
        if(!hasSpawned) {
          // With no qualifying village this is retried every tick all night.
          if(!trySpawnNearPlayers()) {
            return;
          }
          hasSpawned = true;
        }
        if(timer > 0) {
          --timer;
        } else {
          // One attempt every 3 ticks; a failed spawnZombie still uses up one of the 20.
          timer = 2;
          if(cooldown > 0) {
            spawnZombie();
            --cooldown;
          } else {
            state = 2;
          }
        }
      }
    }
  }

  private boolean trySpawnNearPlayers() {
    List<EntityPlayer> list = world.playerEntities;
    for(EntityPlayer entityplayer : list) {
      if(!entityplayer.isSpectator()) {
        village = world.getVillageCollection().getNearestVillage(new BlockPos(entityplayer), 1);
        if(village != null && village.getPopulation() >= 10 && village.getRadius() >= 20 && village.getDoorCount() >= 20) {
          BlockPos blockpos = village.getCenter();
          float f = village.getVillageRadius();
          boolean flag = false;
          // pick a point on the village edge that does not lie inside another village
          for(int i = 0; i < 10; ++i) {
            float f1 = world.random.nextFloat() * ((float) Math.PI) * 2.0f;
            // At 0.9 of the radius, e.g. radius 40 puts the point 36 blocks from the center.
            spawnX = blockpos.getX() + (int) (MathHelper.cos(f1) * f * 0.9);
            spawnY = blockpos.getY();
            spawnZ = blockpos.getZ() + (int) (MathHelper.sin(f1) * f * 0.9);
            flag = false;
            for(VillageWorld village : world.getVillageCollection().getVillageList()) {
              if(village != this.village && village.isInside(new BlockPos(spawnX, spawnY, spawnZ))) {
                flag = true;
                break;
              }
            }
            if(!flag) break;
          }
          // All 10 points fell inside another village, so wait for a later tick.
          if(flag) return false;
          // This only checks that a spot exists; each zombie later draws its own spot near this
          // point.
          Vec3 vec3 = findSpawnPos(new BlockPos(spawnX, spawnY, spawnZ));
          if(vec3 != null) {
            timer = 0;
            cooldown = 20;
            return true;
          }
        }
      }
    }
    return false;
  }

  private boolean spawnZombie() {
    Vec3 vec3 = findSpawnPos(new BlockPos(spawnX, spawnY, spawnZ));
    if(vec3 == null) {
      return false;
    } else {
      EntityZombie entityzombie;
      try {
        entityzombie = new EntityZombie(world);
        entityzombie.onInitialSpawn(world.getDifficultyForLocation(new BlockPos(entityzombie)), null);
        entityzombie.setVillager(false);
      } catch(Exception exception) {
        exception.printStackTrace();
        return false;
      }
      entityzombie.setLocationAndAngles(vec3.x, vec3.y, vec3.z, world.random.nextFloat() * 360.0f, 0.0f);
      world.spawnEntity(entityzombie);
      // The village is the one kept by the last successful search.
      BlockPos blockpos = village.getCenter();
      entityzombie.setHomePosAndDistance(blockpos, village.getVillageRadius());
      return true;
    }
  }

  private Vec3 findSpawnPos(BlockPos pos) {
    for(int i = 0; i < 10; ++i) {
      // Offsets span -8..7 on x and z, and -3..2 on y.
      BlockPos blockpos = pos.add(world.random.nextInt(16) - 8, world.random.nextInt(6) - 3, world.random.nextInt(16) - 8);
      if(village.isInside(blockpos) && SpawnPlacements.canSpawn(LivingEntity.EntityLocation.ON_GROUND, world, blockpos)) {
        return new Vec3(blockpos.getX(), blockpos.getY(), blockpos.getZ());
      }
    }
    return null;
  }
}
