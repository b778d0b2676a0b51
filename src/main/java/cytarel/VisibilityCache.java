/*
 * Memoizes line-of-sight checks from one owning entity: canSee answers from two lists of earlier
 * results and only computes and records a result for an entity not yet seen, inside a "canSee"
 * profiler section; clearCache empties both lists.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.List;

public class VisibilityCache {
    EntityLivingBase entity;
    List<Entity> visibleEntities = Lists.<Entity>newArrayList();
    List<Entity> invisibleEntities = Lists.<Entity>newArrayList();

    public VisibilityCache(EntityLivingBase entityIn)
    {
        this.entity = entityIn;
    }

    /**
     * Nothing else removes entries, so without this call an entity keeps its first answer even
     * after it moves.
     */
    public void clearCache()
    {
        this.visibleEntities.clear();
        this.invisibleEntities.clear();
    }

    public boolean canSee(Entity entityIn)
    {
        // The list lookups use equals and scan linearly, so each check costs time proportional to
        // the number of entities already cached.
        if (this.visibleEntities.contains(entityIn))
        {
            return true;
        }
        else if (this.invisibleEntities.contains(entityIn))
        {
            return false;
        }
        else
        {
            this.entity.world.profiler.startSection("canSee");
            boolean flag = this.entity.canEntityBeSeen(entityIn);
            this.entity.world.profiler.endSection();

            if (flag)
            {
                this.visibleEntities.add(entityIn);
            }
            else
            {
                this.invisibleEntities.add(entityIn);
            }

            return flag;
        }
    }
}
