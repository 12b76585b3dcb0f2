/*
 * Declares three static native methods, each taking a Class, with no Java bodies; MxDialog's
 * static initializer calls special_clinit_2_00.
 */
package Telvarex.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_2_00(Class<?> cls);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_1_20(Class<?> cls);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_0_30(Class<?> cls);
}
