// Stand-in for a JDK-internal annotation.
package java.lang.invoke;

public @interface LambdaForm$Hidden {
}
