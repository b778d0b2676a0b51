/*
 * Creates one static instance of each of five modules when this class is first loaded.
 */
package cytarel;

public class ModuleRegistry {

    public static ModuleOne moduleOne = new ModuleOne();
    public static ModuleTwo moduleTwo = new ModuleTwo();
    public static ModuleThree moduleThree = new ModuleThree();
    public static ModuleFour moduleFour = new ModuleFour();
    public static ModuleFive moduleFive = new ModuleFive();
}
