/*
 * Lets implementors scan the module manager's module list in order, returning the first match or
 * null; one lookup matches by class, the other matches by case-insensitive name and then fetches a
 * named setting from that module.
 */
package cytarel;

import java.util.Iterator;

public interface ModuleLookup
{
    static final GameClient minecraft = GameClient.getInstance();
    static final ModuleManager moduleManager = ModuleManager.INSTANCE;

    default Module getModule(Class<?> targetModule)
    {
        Iterator iterator = ModuleManager.INSTANCE.getModules().iterator();

        Module module;
        // Stops at the first module whose class is targetModule itself or a supertype of it.
        do
        {
            if(!iterator.hasNext())
            {
                return null;
            }

            module = (Module)iterator.next();
        } while(!module.getClass().isAssignableFrom(targetModule));

        return module;
    }

    default <T extends Setting> T getSetting(String targetModule, String targetSetting)
    {
        Iterator iterator = ModuleManager.INSTANCE.getModules().iterator();

        Module module;
        do
        {
            if(!iterator.hasNext())
            {
                return null;
            }

            module = (Module)iterator.next();
        } while(!module.getName().equalsIgnoreCase(targetModule));

        return module.getSetting(targetSetting);
    }

}
