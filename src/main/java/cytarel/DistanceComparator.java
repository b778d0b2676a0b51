/*
 * Sorts Integer indices into the distances array from farthest to nearest; the raw compare casts
 * both arguments to Integer and delegates to compareDistances.
 */
package cytarel;

import com.google.common.primitives.Floats;

import java.util.Comparator;

class DistanceComparator implements Comparator
{
    final float[] distances;
    final WorldRenderer worldRenderer;

    DistanceComparator(final WorldRenderer worldRenderer, final float[] distances)
    {
        this.worldRenderer = worldRenderer;
        this.distances = distances;
    }

    public int compareDistances(Integer p_compareDistances_1_, Integer p_compareDistances_2_)
    {
    	// The arguments are swapped to reverse the order: with distances {1.0, 5.0}, comparing 0
    	// with 1 gives Floats.compare(5.0, 1.0) > 0, so index 1 sorts first.
    	return Floats.compare(this.distances[p_compareDistances_2_.intValue()], this.distances[p_compareDistances_1_.intValue()]);
    }

	@Override
	public int compare(Object p_compare_1_, Object p_compare_2_)
	{
		return this.compareDistances((Integer)p_compare_1_, (Integer)p_compare_2_);
	}
}
