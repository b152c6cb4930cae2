/*
 * Declares localized message texts for the installer's file and PATH actions. The Messages
 * constant is built by LocalizableFactory from this interface, and each method yields its text
 * with the arguments placed into the numbered slots of its default string.
 */
package com._1c.installer.logic.impl.session.install.plan.steps.actions;

import com._1c.g5.i18n.DefaultString;
import com._1c.g5.i18n.Localizable;
import com._1c.g5.i18n.LocalizableFactory;

@Localizable
public interface IMessagesList {

    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("IO error.")
    String ioException();

    /**
     * Used by the append action's rollback when removing a path fails; {0} is the directory and
     * {1} the exception message.
     */
    @DefaultString("Cannot remove directory \"{0}\" from PATH environment variable: \"{1}\".")
    String cannotRemovePathFromPath(String path, String message);

    /**
     * Used by the delete action's rollback when re-adding a path fails, with the same argument
     * order: directory first, then the exception message.
     */
    @DefaultString("Cannot append directory \"{0}\" to PATH environment variable: \"{1}\".")
    String cannotAppendPathToPath(String path, String message);

    @DefaultString("Cannot delete file \"{0}\".")
    String cannotDeleteFile(String fileName);

    @DefaultString("Cannot detect if file \"{0}\" was changed. File will not be deleted.")
    String cannotDigestFile(String fileName);

    @DefaultString("Cannot delete directory \"{0}\".")
    String cannotDeleteDirectory(String fileName);

    @DefaultString("File \"{0}\" has been changed since it was installed. The file will not be deleted.")
    String fileChanged(String fileName);

    @DefaultString("File \"{0}\" deleted.")
    String fileDeleted(String fileName);

    @DefaultString("Unchanged files search has been interrupted.")
    String collectUnchangedFilesInterrupted();

    @DefaultString("Rollback of action \"{0}\" has been interrupted.")
    String rollbackInterrupted(String actionDescription);

    @DefaultString("Failed to calculate digest of file \"{0}\".")
    String failedToCalculateDigest(String file);
}
