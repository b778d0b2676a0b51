/*
 * Declares a screen with no members, passing itself as Screen's type argument.
 */
package cytarel;

public class MainMenuScreen extends Screen<MainMenuScreen> {}
