/*
 * Holds a fixed host and port pair, built by parsing an address string with ServerAddress and
 * keeping its IP and port.
 */
package cytarel;

public class HostAddress {
	
	private final String host;
	private final int port;
	
	protected HostAddress(String host, int port) {
		this.host = host;
		this.port = port;
	}
	
	public String getHost() {
		return this.host;
	}
	
	public int getPort() {
		return this.port;
	}
	
	public static HostAddress parse(String address) {
		ServerAddress serveraddress = ServerAddress.fromString(address);
		return new HostAddress(serveraddress.getIp(), serveraddress.getPort());
	}
}
