/*
 * Combines TextureHandle and Refreshable into one type, adding no members.
 */
package cytarel;

public interface ManagedTexture extends cytarel.TextureHandle, Refreshable {
}
