/*
 * Class with no members; DialogController keeps one in its delegate field.
 */
package dialogs;

public class DialogDelegate {
}
