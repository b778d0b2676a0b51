package cytarel;

public class ModuleFour {
}
