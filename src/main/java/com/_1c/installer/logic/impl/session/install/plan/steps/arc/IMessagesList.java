/*
 * Holds the single localized message reporting a created file, where the Path argument fills {0};
 * callers reach it through the shared Messages instance.
 */
package com._1c.installer.logic.impl.session.install.plan.steps.arc;

import com._1c.g5.i18n.DefaultString;
import com._1c.g5.i18n.Localizable;
import com._1c.g5.i18n.LocalizableFactory;

import java.nio.file.Path;

@Localizable
public interface IMessagesList {

    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("File \"{0}\" has been created.")
    String fileCreated(Path file);
}
