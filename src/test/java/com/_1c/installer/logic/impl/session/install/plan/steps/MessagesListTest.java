/*
 * Checks that the Messages instances of the actions, base and arc message interfaces fill their
 * default texts with the call's arguments. The expectations keep quotes and trailing periods as
 * written, and a Path argument appears as its string form.
 */
package com._1c.installer.logic.impl.session.install.plan.steps;

import static org.junit.Assert.assertEquals;

import java.nio.file.Paths;

import org.junit.Test;

public class MessagesListTest {

    @Test
    public void messagesFillTheirDefaultStrings() {
        assertEquals("Cannot remove directory \"/opt/a/bin\" from PATH environment variable: \"denied\".",
                com._1c.installer.logic.impl.session.install.plan.steps.actions.IMessagesList.Messages
                        .cannotRemovePathFromPath("/opt/a/bin", "denied"));
        com._1c.installer.logic.impl.session.install.plan.steps.base.IMessagesList base =
                com._1c.installer.logic.impl.session.install.plan.steps.base.IMessagesList.Messages;
        // The arguments go in as class "A", then method "m", yet the text names the method first,
        // so the template places its slots by index, not by order of appearance.
        assertEquals("Override method m of class A: it should contain recovery instructions addressed to users",
                base.overrideGetUserRecoveryInstructions("A", "m"));
        assertEquals("Unexpected exception.", base.unexpectedException());
        assertEquals("File \"/tmp/f\" has been created.",
                com._1c.installer.logic.impl.session.install.plan.steps.arc.IMessagesList.Messages
                        .fileCreated(Paths.get("/tmp/f")));
    }
}
