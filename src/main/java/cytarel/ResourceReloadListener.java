/*
 * Callback that receives the resource manager each time resources reload.
 */
package cytarel;

public interface ResourceReloadListener
{
    void onResourceManagerReload(ResourceManager resourceManager);
}
