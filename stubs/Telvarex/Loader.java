// Stand-in for the Telvarex runtime.
package Telvarex;

public class Loader {
	public static native void registerNativesForClass(int index, Class<?> cls);
}
