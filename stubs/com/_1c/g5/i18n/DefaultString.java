/*
 * Stand-in for the maker's i18n library: the text a localizable method yields, with {0}, {1}...
 * slots for its arguments.
 */
package com._1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultString {

    String value();
}
