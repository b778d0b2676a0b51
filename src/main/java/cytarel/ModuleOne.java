package cytarel;

public class ModuleOne {
}
