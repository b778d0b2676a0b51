/*
 * Enumerates three creature categories: UNDEFINED, UNDEAD and ARTHROPOD.
 */
package cytarel;

public enum CreatureType
{
	UNDEFINED,
	UNDEAD,
	ARTHROPOD;
}
