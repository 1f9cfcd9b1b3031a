package callbacks;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.FileUtil;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The attachment sheet's share action: hands the downloaded file to the system's share sheet under
 * the name that the action built. kind is the merged lambda's case (1 is the only one called).
 */
public final class SharedFileCallback implements Function1 {
    public final int kind;
    public final MultiAttachment owner;
    public final String fileName;

    public SharedFileCallback(int kind, MultiAttachment owner, String fileName) {
        this.kind = kind;
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object file) {
        FileUtil.INSTANCE.shareFile(this.owner.getContext(), (File) file, this.fileName);
        return Unit.INSTANCE;
    }
}
