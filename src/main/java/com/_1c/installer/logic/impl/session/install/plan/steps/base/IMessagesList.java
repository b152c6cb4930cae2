/*
 * Supplies localized texts for the base installation step machinery. They cover apply and rollback
 * progress, cancellation, partial rollback, broken lifecycle and untracked progress. Each method
 * yields its default string with the arguments filling the numbered slots, reached through the
 * shared Messages instance built by LocalizableFactory.
 */
package com._1c.installer.logic.impl.session.install.plan.steps.base;

import com._1c.g5.i18n.DefaultString;
import com._1c.g5.i18n.Localizable;
import com._1c.g5.i18n.LocalizableFactory;

@Localizable
public interface IMessagesList {

    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("Unexpected exception.")
    String unexpectedException();

    @DefaultString("Installation is cancelled.")
    String installationInterrupted();

    @DefaultString("Rollback of action \"{0}\" has been interrupted.")
    String rollbackInterrupted(String actionName);

    /**
     * Placeholder order differs from parameter order here: {0} takes actionName and is shown as
     * the class, and {1} takes methodName, which the text names first.
     */
    @DefaultString("Override method {1} of class {0}: "
            + "it should contain recovery instructions addressed to users")
    String overrideGetUserRecoveryInstructions(String actionName, String methodName);

    /**
     * Reports that at least one subaction failed during rollback, not which one; {0} is the parent
     * action's name.
     */
    @DefaultString("At least one subaction of \"{0}\" has failed to rollback.")
    String partialRollback(String actionName);

    @DefaultString("Lifecycle of installation action \"{0}\" is broken.")
    String brokenStepLifecycle(String actionName);

    @DefaultString("Installation progress can not be tracked because of executor shutdown.")
    String cantTrackProgress();

    @DefaultString("Action \"{0}\" has not been activated.")
    String applyHasNotBeenActivated(String actionName);

    @DefaultString("Action \"{0}\" has not been rolled back.")
    String rollbackHasNotBeenActivated(String actionName);

    /**
     * The apply and rollback messages from here on come in activated, completed and failed sets,
     * each taking only the action name as {0}.
     */
    @DefaultString("Action \"{0}\" has been activated.")
    String applyHasBeenActivated(String actionName);

    @DefaultString("Action \"{0}\" has completed.")
    String applyHasCompleted(String actionName);

    @DefaultString("Action \"{0}\" has failed.")
    String applyHasFailed(String actionName);

    @DefaultString("Rollback \"{0}\" has been activated.")
    String rollbackHasBeenActivated(String actionName);

    @DefaultString("Rollback \"{0}\" has completed.")
    String rollbackHasCompleted(String actionName);

    @DefaultString("Rollback \"{0}\" has failed.")
    String rollbackHasFailed(String actionName);
}
