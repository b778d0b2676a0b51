package cytarel;

public class ModuleTwo {
}
