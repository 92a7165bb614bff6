/**
 * Holds only a username given at construction.
 */
public class User {
	String username;

	public User(String name) {
		username = name;
	}
}
