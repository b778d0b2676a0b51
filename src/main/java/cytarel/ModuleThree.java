package cytarel;

public class ModuleThree {
}
