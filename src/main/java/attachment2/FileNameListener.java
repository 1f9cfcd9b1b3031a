package attachment2;

/**
 * What the attachment sheet's send button hands the chosen file name to.
 */
public interface FileNameListener {
    void onFileNameSelected(String fileName);
}
