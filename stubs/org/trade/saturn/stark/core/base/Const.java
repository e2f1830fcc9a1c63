// Stand-in for the stark SDK's constants: the log tag of a class.
package org.trade.saturn.stark.core.base;

public class Const {

    public static String getTag(Class<?> cls) {
        return "Stark_" + cls.getSimpleName();
    }
}
