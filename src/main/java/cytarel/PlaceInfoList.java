/*
 * Subclass of Store parameterised with itself, adding no members.
 */
package cytarel;

public class PlaceInfoList extends Store<PlaceInfoList>
{

}
