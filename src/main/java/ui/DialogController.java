/*
 * Holds one public, mutable DialogDelegate reference and nothing else.
 */
package ui;

import dialogs.DialogDelegate;

public class DialogController {
    public DialogDelegate delegate;
}
