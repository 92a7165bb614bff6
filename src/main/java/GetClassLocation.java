/*
 * Lazily creates one instance, whose constructor asks this class's loader for the URL of its own
 * .class file and stores it statically. getLocation forces that lookup first and returns null when
 * no loader exists.
 */
import java.net.URL;

public final class GetClassLocation {
	private static GetClassLocation classLocation = null;
	private static URL location;

	private GetClassLocation() {

		ClassLoader loader = GetClassLocation.class.getClassLoader();
		if (loader == null) {
			System.out.println("Cannot load the class.");
		} else {
			location = loader.getResource(GetClassLocation.class.getName().replace('.', '/') + ".class");
			System.out.println("Class Location: " + location);
		}
	}

	public static GetClassLocation getInstance() {
		if (classLocation == null) {
			classLocation = new GetClassLocation();
		}
		return classLocation;
	}

	public static URL getLocation() {
		getInstance();
		return location;
	}

}
