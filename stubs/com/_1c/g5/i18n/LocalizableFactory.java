/*
 * Stand-in for the maker's i18n library: builds an instance of a localizable interface whose every
 * method formats its DefaultString with the call's arguments.
 */
package com._1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

public final class LocalizableFactory {

    private LocalizableFactory() {
    }

    public static <T> T create(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> MessageFormat.format(method.getAnnotation(DefaultString.class).value(),
                        args)));
    }
}
