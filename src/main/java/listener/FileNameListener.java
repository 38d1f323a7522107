package listener;

/**
 * What FileNameDialog takes as its listener. The dialog reads the video format screen through the
 * VideoFormatFieldListener that implements it, so the interface has no methods of its own.
 */
public interface FileNameListener {
}
