/*
 * Holds a login's email, username, password and mask; after construction only the mask and
 * password can change.
 */
package cytarel;

public final class Account {

	/**
	 * The empty default is always replaced by the constructor argument, so the mask may still end
	 * up null.
	 */
	private String mask = "";
	private final String username;
	private String password, email;
	
	public Account(String email, String username, String password, String mask) {
		this.email = email;
		this.username = username;
		this.password = password;
		this.mask = mask;
	}
	
	public String getMask() {
		return mask;
	}
	
	public String getPassword() {
		return password;
	}
	
	public String getUsername() {
		return username;
	}
	
	public String getEmail() {
		return email;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
}
