/*
 * Stand-in for the maker's i18n library: marks an interface whose methods yield localized texts.
 */
package com._1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Localizable {
}
