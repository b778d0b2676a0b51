package cytarel;

public class ModuleFive {
}
