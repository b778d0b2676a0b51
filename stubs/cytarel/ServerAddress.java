package cytarel;

/**
 * Stands in for the host game's server address: "host", "host:port" or "[ipv6]:port", the port
 * 25565 when none or no number is given.
 */
public class ServerAddress {
    private final String ip;
    private final int port;

    private ServerAddress(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public static ServerAddress fromString(String address) {
        String host = address;
        String port = null;
        if (address.startsWith("[") && address.indexOf(']') > 0) {
            host = address.substring(1, address.indexOf(']'));
            String rest = address.substring(address.indexOf(']') + 1);
            port = rest.startsWith(":") ? rest.substring(1) : null;
        } else if (address.indexOf(':') >= 0 && address.indexOf(':') == address.lastIndexOf(':')) {
            host = address.substring(0, address.indexOf(':'));
            port = address.substring(address.indexOf(':') + 1);
        }
        // Unlike the game, no DNS service record is looked up for a missing port.
        int number = 25565;
        try {
            number = port == null ? number : Integer.parseInt(port.trim());
        } catch (NumberFormatException e) {
            // keeps the default port
        }
        return new ServerAddress(host, number);
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
