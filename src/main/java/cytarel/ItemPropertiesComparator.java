/*
 * Orders item properties by rank, highest first, then by name, then by category.
 */
package cytarel;

import java.util.Comparator;

public class ItemPropertiesComparator implements Comparator {
   @Override
   public int compare(Object o1, Object o2) {
      ItemProperties item1 = (ItemProperties)o1;
      ItemProperties item2 = (ItemProperties)o2;
      // Rank 5 against rank 3 gives 3 - 5 = -2, so rank 5 sorts first.
      return item1.rank != item2.rank ? item2.rank - item1.rank : (!java.util.Objects.equals(item1.name, item2.name) ? item1.name.compareTo(item2.name) : item1.category.compareTo(item2.category));
   }
}
