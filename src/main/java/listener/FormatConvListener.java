package listener;

/**
 * What FormatConvDialog.setListener takes. The dialog keeps no listener and calls none, so the
 * interface has no methods.
 */
public interface FormatConvListener {
}
