/*
 * Declares paired adding and removing of attribute modifiers on an AttributeMap, plus a readiness
 * check.
 */
package cytarel;

public interface AttributeEffectHandler{
	public void applyAttributeModifiers(AttributeMap par1AttributeMap);
	public void removeAttributeModifiers(AttributeMap par1AttributeMap);
	public boolean checkReady();
}
