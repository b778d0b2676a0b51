/*
 * Node type that inherits all behavior from Store, parameterized on itself.
 */
package cytarel;

public class Node extends Store<Node> {
	
}
